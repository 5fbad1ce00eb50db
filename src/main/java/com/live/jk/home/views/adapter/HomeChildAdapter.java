/*
 * Fills home room rows from HomeRoomResponse items, with convert choosing one of three draw
 * routines from a label switch. Each routine sets the room name, host nickname, online count and
 * lock marker, then builds a label badge whose gradient comes from room_label_colors, and loads
 * the cover image or falls back to the user avatar. defaultDraw also passes its guide view out
 * through setHomeGuide to the listener stored by setOnItemGuideListener, which is the only state
 * shared across rows. Every routine resets the label view before drawing, because rows are
 * recycled.
 */
package com.live.jk.home.views.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.syjy.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.ViewUtils;

public class HomeChildAdapter extends BaseQuickAdapter<HomeRoomResponse,BaseViewHolder> {

/**
 * Padding in dp for the top of the label badge in defaultDraw and soundDraw; dp2px turns it into
 * pixels.
 */
public static final int MARGIN= 2;
/**
 * Registered through setOnItemGuideListener and may stay null; setHomeGuide checks it before each
 * call.
 */
public OnItemGuideListener mListener;

 public interface OnItemGuideListener{
     /**
      * Receives the guide target view, its resource id and the room label that triggered it.
      */
     void setHomeGuide(View view, int kt_circle, String room_label);
     }
     public void setOnItemGuideListener(OnItemGuideListener listener){
         this.mListener=listener;
     }
/**
 * A single row layout serves every item, so it should hold the view ids that the selected draw
 * routine looks up.
 */
public HomeChildAdapter(int layoutResId, List<HomeRoomResponse> data) {
        super(layoutResId, data);
        }

@Override
public void convert(BaseViewHolder helper, HomeRoomResponse item) {
        String room_label= "6";
        int i=-1;
    // The label is fixed at "6", whose hashCode is 54 (the char code of '6'); equals then confirms
    // the match and i becomes 0.
    switch (room_label.hashCode()){
        case 54:
            if(room_label.equals("6"))
                i=0;
                break;
    }
    // With i at 0, this switch calls soundDraw for each item.
    switch (i){
        case 0:
            soundDraw(helper,item);
            break;
        case 1:
            pinkDraw(helper,item);
            break;
        case 2:
            pinkDraw(helper,item);
            break;

        default:
            defaultDraw(helper,item);
            break;
    }
}

/**
 * 其他类型，默认类型
 */
    private void defaultDraw(BaseViewHolder helper, HomeRoomResponse item) {

        //设置新手引导
        setHomeGuide(helper, item);



        // contains is checked for "点唱" and "音乐", so any text holding them matches; the others need
        // an exact match, and unmatched text gets the jy background.
        if(!TextUtils.isEmpty(item.getRoom_label_text())){
        helper.setText(R.id.iv_type,item.getRoom_label_text());
        if(item.getRoom_label_text().contains("点唱")){
        helper.setBackgroundResource(R.id.iv_type,R.drawable.home_child_tablab_dc);
        }else if(item.getRoom_label_text().equals("娱乐")){
        helper.setBackgroundResource(R.id.iv_type,R.drawable.home_child_tablab_yl);
        }else if(item.getRoom_label_text().equals("相亲")){
        helper.setBackgroundResource(R.id.iv_type,R.drawable.home_child_tablab_xq);
        }else if(item.getRoom_label_text().equals("电台")){
        helper.setBackgroundResource(R.id.iv_type,R.drawable.home_child_tablab_dt);
        }else if(item.getRoom_label_text().contains("音乐")){
        helper.setBackgroundResource(R.id.iv_type,R.drawable.home_child_tablab_yy);
        }else {
        helper.setBackgroundResource(R.id.iv_type,R.drawable.home_child_tablab_jy);
        }


        }

        // The count is put into the count_num_01 string resource through String.format.
        if(!TextUtils.isEmpty(item.getRoom_online_count())){
        helper.setText(R.id.tv_room_online_count,
        String.format(getContext().getString(R.string.count_num_01),item.getRoom_online_count()));
        }
        if(!TextUtils.isEmpty(item.getRoom_name())){
        helper.setText(R.id.tv_name,item.getRoom_name());
        }
        // The lock layer is made visible only when the auth flag reads "0"; this routine never
        // hides it.
        if(!TextUtils.isEmpty(String.valueOf(item.getRoom_auth_flg())) && String.valueOf(item.getRoom_auth_flg()).equals("0")){
        helper.setVisible(R.id.rl_lock_content,true);
        }
        if(!TextUtils.isEmpty(item.getUser_nickname())){
        helper.setText(R.id.tv_room_host_user_id,item.getUser_nickname());
        }

        // The badge is cleared first so that a recycled row without colors or label text does not
        // show the previous item's badge.
        TextView textView = helper.getView(R.id.tv_lable);
        textView.setText("");
        textView.setBackground(null);
        List<String> list = item.getRoom_label_colors();
        // Colors are built only when the list is non-empty. A single entry fills both stops.
        if(list!=null&&list.size()>0){
        // Both stops start grey, so an entry that fails to parse keeps its stop grey.
        int colors[] = {
        Color.parseColor("#999999"),Color.parseColor("#999999")
        };
        List<String> colorStrList = new ArrayList<>();
        for (int i = 0;i<list.size();i++){
        // Each entry is trimmed and prefixed with "#", so " FF6699" becomes "#FF6699".
        // An entry that is not a valid hex color leaves its stop grey.
        colorStrList.add("#" + list.get(i).trim());
        }
        // Math.min maps stop 1 to the last entry: ["FF0000"] gives red for both stops, and with
        // three entries only the first two are used.
        for (int index = 0;index<colors.length;index++){
        try {
        colors[index] = Color.parseColor(colorStrList.get(Math.min(index, colorStrList.size() - 1)));
        } catch (IllegalArgumentException e) {
        // keep the default grey stop
        }
        }

        // The gradient badge is drawn only when there is label text; otherwise the view stays
        // blank from the reset above.
        if(!TextUtils.isEmpty(item.getRoom_label_text())){
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors);
            // A single radius rounds all four corners by 12dp.
            gradientDrawable.setCornerRadius(DensityUtil.dp2px(12f));
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        textView.setBackground(gradientDrawable);
        textView.setText(item.getRoom_label_text());
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        textView.setPadding(DensityUtil.dp2px(12),DensityUtil.dp2px(MARGIN),DensityUtil.dp2px(12),DensityUtil.dp2px(3));
        }
        // The avatar border takes the second stop color whenever the color list is non-empty, even
        // when the label text is empty.
        RoundedImageView img  = helper.getView(R.id.iv_avatar);
        img.setBorderColor(colors[1]);
        }


        // The room cover wins over the user avatar; when both are empty, the image view is not
        // reloaded.
        if(!TextUtils.isEmpty(item.getRoom_cover())){
        ViewUtils.loadImage(helper.getView(R.id.iv_avatar),item.getRoom_cover());
        }else if(!TextUtils.isEmpty(item.getUser_avatar())){
        ViewUtils.loadImage(helper.getView(R.id.iv_avatar),item.getUser_avatar());
        }


        }

    /**
     * 设置新手引导的组件参数
     */
    private void setHomeGuide(BaseViewHolder helper, HomeRoomResponse item) {
        // Only rooms labelled "3" report their kt_circle view to the listener.
        if(item.getRoom_label().equals("3")){
            View view = helper.getView(R.id.kt_circle);
            if(mListener!=null){
                mListener.setHomeGuide(view,R.id.kt_circle,item.getRoom_label());
            }

        }
    }

    /**
 * 粉色背景的ui
 */
@SuppressLint("WrongConstant")
private void pinkDraw(BaseViewHolder helper, HomeRoomResponse item) {
        if(!TextUtils.isEmpty(item.getRoom_name())){
        helper.setText(R.id.tv_name,item.getRoom_name());
        }
        // Unlike defaultDraw, the block icon is set in both directions, so recycled rows stay
        // correct.
        if(!TextUtils.isEmpty(String.valueOf(item.getRoom_auth_flg())) && String.valueOf(item.getRoom_auth_flg()).equals("0")){
        helper.setVisible(R.id.iv_block,true);
        }else {
        helper.setGone(R.id.iv_block,true);
        }
        // The host line is shown with a "主持人:" prefix, or removed from layout when there is no
        // nickname.
        if(!TextUtils.isEmpty(item.getUser_nickname())){
        helper.setVisible(R.id.tv_room_host_user_id,true);
        helper.setText(R.id.tv_room_host_user_id,"主持人:"+item.getUser_nickname());
        }else {
        helper.setGone(R.id.tv_room_host_user_id,true);
        }
        // This uses the count_num resource rather than the count_num_01 resource used by the other
        // routines.
        if(!TextUtils.isEmpty(item.getRoom_online_count())){
        helper.setText(R.id.tv_count,
        String.format(getContext().getString(R.string.count_num),item.getRoom_online_count()));
        }
        if(!TextUtils.isEmpty(item.getRoom_cover())){
        ViewUtils.loadImage(getContext(),helper.getView(R.id.iv_avatar),item.getRoom_cover());
        }else if(!TextUtils.isEmpty(item.getUser_avatar())){
        ViewUtils.loadImage(getContext(),helper.getView(R.id.iv_avatar),item.getUser_avatar());
        }
        TextView room_type = helper.getView(R.id.tv_room_type);
        // Only "audio" and "video" change the type text and background; any other category leaves
        // the view as it was.
        if(item.getRoom_category()!=null){

        if(item.getRoom_category().equals("audio")){
        room_type.setText("音频派对");
        room_type.setBackground(getContext().getDrawable(R.drawable.room_voice_radius_bg));
        }else if(item.getRoom_category().equals("video")) {
        room_type.setText("直播派对");
        room_type.setBackground(getContext().getDrawable(R.drawable.room_live_radius_bg));
        }
        }


        TextView textView = helper.getView(R.id.tv_label);
        textView.setText("");
        textView.setBackground(null);
        List<String> list = item.getRoom_label_colors();
        // The stops are built the same way as in defaultDraw: grey defaults, trimmed entries with
        // "#" added, and the last entry reused for missing stops.
        if(list!=null&&list.size()>0){
        int colors[] = {
        Color.parseColor("#999999"),Color.parseColor("#999999")
        };
        List<String> colorStrList = new ArrayList<>();
        for (int i = 0;i<list.size();i++){
        colorStrList.add("#" + list.get(i).trim());
        }
        for (int index = 0;index<colors.length;index++){
        try {
        colors[index] = Color.parseColor(colorStrList.get(Math.min(index, colorStrList.size() - 1)));
        } catch (IllegalArgumentException e) {
        // keep the default grey stop
        }
        }

        if(!TextUtils.isEmpty(item.getRoom_label_text())){
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors);
        // The eight values are x and y radii for the four corners, all 12dp, so every corner is
        // rounded.
        gradientDrawable.setCornerRadii(new float[]{DensityUtil.dp2px(12),DensityUtil.dp2px(12),DensityUtil.dp2px(12),DensityUtil.dp2px(12),DensityUtil.dp2px(12),DensityUtil.dp2px(12),DensityUtil.dp2px(12),DensityUtil.dp2px(12)});
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        textView.setBackground(gradientDrawable);
        textView.setText(item.getRoom_label_text());
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        textView.setPadding(DensityUtil.dp2px(15),DensityUtil.dp2px(5),DensityUtil.dp2px(15),DensityUtil.dp2px(5));
        }
        }
        // The room id is shown with an "ID:" prefix when present.
        if(!TextUtils.isEmpty(item.getRoom_id())){
        helper.setText(R.id.tv_id,"ID:" + item.getRoom_id());
        }

        }


/**
 * 声音背景的ui
 */
    private void soundDraw(BaseViewHolder helper, HomeRoomResponse item) {
        if(!TextUtils.isEmpty(item.getRoom_online_count())){
        helper.setText(R.id.tv_room_online_count,
        String.format(getContext().getString(R.string.count_num_01),item.getRoom_online_count()));
        }
        if(!TextUtils.isEmpty(item.getRoom_name())){
        helper.setText(R.id.tv_name,item.getRoom_name());
        }
        // The block icon is shown when the flag reads "0" and gone otherwise.
        if(!TextUtils.isEmpty(String.valueOf(item.getRoom_auth_flg())) && String.valueOf(item.getRoom_auth_flg()).equals("0")){
        helper.setVisible(R.id.iv_block,true);
        }else {
        helper.setGone(R.id.iv_block,true);
        }
        if(!TextUtils.isEmpty(item.getUser_nickname())){
        helper.setVisible(R.id.tv_room_host_user_id,true);
        helper.setText(R.id.tv_room_host_user_id,"主持人:"+item.getUser_nickname());
        }else {
        helper.setGone(R.id.tv_room_host_user_id,true);
        }


        // The label is reset before drawing so recycled rows do not keep a stale badge.
        TextView textView = helper.getView(R.id.tv_label);
        textView.setText("");
        textView.setBackground(null);
        List<String> list = item.getRoom_label_colors();
        if(list!=null&&list.size()>0){
        int colors[] = {
        Color.parseColor("#999999"),Color.parseColor("#999999")
        };
        List<String> colorStrList = new ArrayList<>();
        for (int i = 0;i<list.size();i++){
        colorStrList.add("#" + list.get(i).trim());
        }
        for (int index = 0;index<colors.length;index++){
        try {
        // Stop 1 falls back to the last entry, so a single color fills the whole badge.
        colors[index] = Color.parseColor(colorStrList.get(Math.min(index, colorStrList.size() - 1)));
        } catch (IllegalArgumentException e) {
        // keep the default grey stop
        }
        }

        if(!TextUtils.isEmpty(item.getRoom_label_text())){
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colors);
        // The radii are in order top-left, top-right, bottom-right, bottom-left: the left corners
        // are rounded 12dp, bottom-right is square, and top-right has a zero vertical radius.
        gradientDrawable.setCornerRadii(new float[]{DensityUtil.dp2px(12),DensityUtil.dp2px(12),DensityUtil.dp2px(12),0,0,0,DensityUtil.dp2px(12),DensityUtil.dp2px(12)});
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        textView.setBackground(gradientDrawable);
        textView.setText(item.getRoom_label_text());
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        // The padding is 12dp on each side, 2dp (MARGIN) on top and 3dp on the bottom.
        textView.setPadding(DensityUtil.dp2px(12),DensityUtil.dp2px(MARGIN),DensityUtil.dp2px(12),DensityUtil.dp2px(3));
        }
        }

        // The cover is preferred, with the avatar as fallback; this overload also passes the
        // adapter's context to ViewUtils.
        if(!TextUtils.isEmpty(item.getRoom_cover())){
        ViewUtils.loadImage(getContext(),helper.getView(R.id.iv_avatar),item.getRoom_cover());
        }else if(!TextUtils.isEmpty(item.getUser_avatar())){
        ViewUtils.loadImage(getContext(),helper.getView(R.id.iv_avatar),item.getUser_avatar());
        }






        }
        }
