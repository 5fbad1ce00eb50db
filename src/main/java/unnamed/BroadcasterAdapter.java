/*
 * Binds each BroadcasterResponse to one row of layout_item_broadcaster. It loads the avatar and
 * picks a status label with a left-hand dot or room icon from the user and camera status. It shows
 * the nickname, level and intro only when they have text. BaseQuickAdapter calls convert each time
 * a row is bound, so every branch sets visibility both ways to undo what a recycled row showed
 * before.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.net.response.BroadcasterResponse;
import com.live.jk.widget.LevelLayout;
import com.live.syjy.R;

import java.util.List;

/**
 * 主播列表--适配器
 */
public class BroadcasterAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<BroadcasterResponse, BaseViewHolder> {

    public BroadcasterAdapter(List<BroadcasterResponse> broadcasterList) {
        super(R.layout.layout_item_broadcaster, broadcasterList);
    }

    @Override
    public void convert(BaseViewHolder holder, BroadcasterResponse broadcaster) {
        ImageView avatarImg = holder.getView(R.id.iv_avatar_broadcaster_item);
        ViewUtils.loadImage(getContext(), avatarImg, broadcaster.getUser_avatar());
        LinearLayout statusLayout = holder.getView(R.id.ll_status_broadcaster_item);

        TextView statusTv = holder.getView(R.id.tv_status_broadcaster_item);
        TextView onLineTx = holder.getView(R.id.tv_online);
        // Selects by the enum constant's ordinal position, not its name, so reordering the
        // constants changes which label a broadcaster gets. Ordinals 1, 2 and 3 have their own
        // labels; every other ordinal, including 0, gets the 勿扰 text with the offline dot.
        switch (broadcaster.getUser_status().ordinal()) {
            case 1:
                // With ordinal 1 the camera status string picks the text: "D" or any unmatched
                // value shows 在线, "B" shows 忙线中 and "Y" shows 通话中, all with the online dot.
                if ((broadcaster.getCamera_status()).equals("D")) {
                    Drawable onLineDrawable = getContext().getDrawable(R.drawable.shape_onlie_dot_bg);
                    onLineTx.setText("在线");
                    onLineTx.setCompoundDrawablesWithIntrinsicBounds(onLineDrawable, null, null, null);
                    // The padding argument is in pixels, so the gap between dot and text is 3 px
                    // on every screen density.
                    onLineTx.setCompoundDrawablePadding(3);
                } else if ((broadcaster.getCamera_status()).equals("B")) {
                    Drawable onLineDrawable = getContext().getDrawable(R.drawable.shape_onlie_dot_bg);
                    onLineTx.setText("忙线中");
                    onLineTx.setCompoundDrawablesWithIntrinsicBounds(onLineDrawable, null, null, null);
                    onLineTx.setCompoundDrawablePadding(3);
                } else if ((broadcaster.getCamera_status()).equals("Y")) {
                    Drawable onLineDrawable = getContext().getDrawable(R.drawable.shape_onlie_dot_bg);
                    onLineTx.setText("通话中");
                    onLineTx.setCompoundDrawablesWithIntrinsicBounds(onLineDrawable, null, null, null);
                    onLineTx.setCompoundDrawablePadding(3);

                } else {
                    Drawable onLineDrawable = getContext().getDrawable(R.drawable.shape_onlie_dot_bg);
                    onLineTx.setText("在线");
                    onLineTx.setCompoundDrawablesWithIntrinsicBounds(onLineDrawable, null, null, null);
                    onLineTx.setCompoundDrawablePadding(3);
                }
                break;
            case 2:
                Drawable onLineDrawable = getContext().getDrawable(R.drawable.shape_onlie_dot_bg);
                onLineTx.setText("勿扰");
                onLineTx.setCompoundDrawablesWithIntrinsicBounds(onLineDrawable, null, null, null);
                onLineTx.setCompoundDrawablePadding(3);
                break;
            case 3:
                // Ordinal 3 is the only case that uses a mipmap icon instead of a dot shape.
                Drawable onLineRoomDrawable = getContext().getDrawable(R.mipmap.iv_in_room);
                onLineTx.setText("房间");
                onLineTx.setCompoundDrawablesWithIntrinsicBounds(onLineRoomDrawable, null, null, null);
                onLineTx.setCompoundDrawablePadding(3);
                break;
            // Same text as ordinal 2 but with the offline dot, so only the dot tells these two
            // apart.
            default:
                Drawable drawable = getContext().getDrawable(R.drawable.shape_unonlie_dot_bg);
                onLineTx.setText("勿扰");
                onLineTx.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                onLineTx.setCompoundDrawablePadding(3);
                break;
        }

        String name = broadcaster.getUser_nickname();
        // TextUtils.isEmpty is true for both null and "", so either one hides the name view.
        if (!TextUtils.isEmpty(name)) {
            holder.setVisible(R.id.tv_name_broadcaster_item, true)
                    .setText(R.id.tv_name_broadcaster_item, name);
        } else {
            holder.setVisible(R.id.tv_name_broadcaster_item, false);
        }

        String level = broadcaster.getIntLevel();
        // A non-empty level must be decimal digits, because Integer.parseInt throws
        // NumberFormatException on anything else, such as "5a".
        if (!TextUtils.isEmpty(level)) {
            holder.setVisible(R.id.tv_level_broadcaster_item, true);
            LevelLayout levelItem = holder.getView(R.id.tv_level_broadcaster_item);
            levelItem.setLevel(Integer.parseInt(level));
        } else {
            holder.setVisible(R.id.tv_level_broadcaster_item, false);
        }


        String description = broadcaster.getUser_intro();
        if (!TextUtils.isEmpty(description)) {
            holder.setVisible(R.id.tv_description_broadcaster_item, true)
                    .setText(R.id.tv_description_broadcaster_item, description);
        } else {
            holder.setVisible(R.id.tv_description_broadcaster_item, false);
        }
    }
}
