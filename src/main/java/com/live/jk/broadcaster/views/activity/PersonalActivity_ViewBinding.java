/*
 * Wires PersonalActivity to its layout. The constructor looks up each required view by id in
 * source, casts it to the field's type and stores it on the target. For each clickable view it
 * keeps the view in a field of its own and sets a listener that holds both this binding and the
 * target. unbind reverses this once: it clears the target's fields and removes every listener, so
 * the views no longer refer to the activity. A lookup fails at once, naming the field or method,
 * when a view is missing or has another type.
 */
package com.live.jk.broadcaster.views.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.broadcaster.views.PersonViewpager;
import com.live.jk.widget.LevelLayout;
import com.live.syjy.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.PersonalAttentionClickListener;
import unnamed.PersonalBackClickListener;
import unnamed.PersonalCloseListClickListener;
import unnamed.PersonalGiftListClickListener;
import unnamed.PersonalInRoomClickListener;
import unnamed.PersonalMoreClickListener;
import unnamed.PersonalSendGiftClickListener;
import unnamed.PersonalTalkClickListener;

/**
 * Binds the profile screen's views and its back, follow, gift, chat, intimacy, gift wall, room and
 * "more" clicks.
 */
public class PersonalActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null afterwards marks the binding as released.
     */
    public PersonalActivity target;

    /**
     * Clickable views are kept here so unbind can remove their listeners after the target's fields
     * are cleared. Back, talk, close list and all gift have no field on the target, so these
     * fields are their only reference.
     */
    public View viewSend;

    public View viewAttention;

    public View viewInRoom;

    public View viewMore;

    public View viewBack;

    public View viewTalk;

    public View viewCloseList;

    public View viewAllGift;

    public PersonalActivity_ViewBinding(PersonalActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found once, cast into the target's field, saved in
        // its own view field and then given its listener.
        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing from the layout, and also when the view has another type.
        target.fraSex = Utils.findRequiredViewAsType(source, R.id.fram_sex, "field 'fraSex'", FrameLayout.class);
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex_personal, "field 'ivSex'", ImageView.class);
        target.linCoin = Utils.findRequiredViewAsType(source, R.id.lin_coin, "field 'linCoin'", LinearLayout.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level_personal, "field 'tvLevel'", LevelLayout.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id_personal, "field 'tvId'", TextView.class);
        target.tflLabel = Utils.findRequiredViewAsType(source, R.id.tfl_personal_label_personal, "field 'tflLabel'", TagFlowLayout.class);
        target.tflDescription = Utils.findRequiredViewAsType(source, R.id.tfl_personal_description_personal, "field 'tflDescription'", TagFlowLayout.class);
        target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday_personal, "field 'tvBirthday'", TextView.class);
        target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation_personal, "field 'tvConstellation'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city_personal, "field 'tvCity'", TextView.class);
        // The description names both the field and the click method, so the error for a missing
        // view reports both.
        view = Utils.findRequiredView(source, R.id.tv_send_personal, "field 'tvSend' and method 'clickSendGift'");
        target.tvSend = Utils.castView(view, R.id.tv_send_personal, "field 'tvSend'", TextView.class);
        viewSend = view;
        // The listener keeps both this binding and the target and forwards the click to the
        // target.
        view.setOnClickListener(new PersonalSendGiftClickListener(this, target));
        target.rvGift = Utils.findRequiredViewAsType(source, R.id.rv_gift_list_personal, "field 'rvGift'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_attention_personal, "field 'imgPersonal' and method 'clickAttention'");
        // The view with this id is cast to ImageView, so the layout must declare an ImageView
        // under ll_attention_personal, or castView throws.
        target.imgPersonal = Utils.castView(view, R.id.ll_attention_personal, "field 'imgPersonal'", ImageView.class);
        viewAttention = view;
        view.setOnClickListener(new PersonalAttentionClickListener(this, target));
        target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention_personal, "field 'tvAttention'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner_head_personal, "field 'banner'", Banner.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator_broadcaster, "field 'indicator'", MagicIndicator.class);
        // The layout must use PersonViewpager for vp_broadcaster_main, or the cast fails.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_broadcaster_main, "field 'viewPager'", PersonViewpager.class);
        target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans_personal, "field 'tvFans'", TextView.class);
        target.llBottomMenu = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu_personal, "field 'llBottomMenu'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_in_room_personal, "field 'reInRoom' and method 'clickInRoom'");
        target.reInRoom = Utils.castView(view, R.id.rl_in_room_personal, "field 'reInRoom'", RelativeLayout.class);
        viewInRoom = view;
        view.setOnClickListener(new PersonalInRoomClickListener(this, target));
        target.ivRoomAvatar = Utils.findRequiredViewAsType(source, R.id.iv_room_avatar_personal, "field 'ivRoomAvatar'", ImageView.class);
        target.tvRoomName = Utils.findRequiredViewAsType(source, R.id.tv_room_name_personal, "field 'tvRoomName'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_personal, "field 'tvName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.more, "field 'ivMore' and method 'more'");
        target.ivMore = Utils.castView(view, R.id.more, "field 'ivMore'", ImageView.class);
        viewMore = view;
        view.setOnClickListener(new PersonalMoreClickListener(this, target));
        // Back has no target field because only its click matters, so the view is held only in
        // viewBack.
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new PersonalBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_talk, "method 'clickTalk'");
        viewTalk = view;
        view.setOnClickListener(new PersonalTalkClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_close_list, "method 'clickCloseList'");
        viewCloseList = view;
        view.setOnClickListener(new PersonalCloseListClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_all_gift, "method 'clickGiftList'");
        viewAllGift = view;
        view.setOnClickListener(new PersonalGiftListClickListener(this, target));
    }

    @Override
    public void unbind() {
        PersonalActivity target = this.target;
        // A second unbind throws instead of doing nothing, so each binding must be unbound exactly
        // once, as BaseActivity does in onDestroy.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so any later call hits the check above even if a step
        // below throws.
        this.target = null;

        // Nulling the fields drops the activity's references to the view tree; code that reads
        // them after unbind gets null.
        target.fraSex = null;
        target.ivSex = null;
        target.linCoin = null;
        target.tvLevel = null;
        target.tvId = null;
        target.tflLabel = null;
        target.tflDescription = null;
        target.tvBirthday = null;
        target.tvConstellation = null;
        target.tvCity = null;
        target.tvSend = null;
        target.rvGift = null;
        target.imgPersonal = null;
        target.tvAttention = null;
        target.banner = null;
        target.indicator = null;
        target.viewPager = null;
        target.tvFans = null;
        target.llBottomMenu = null;
        target.reInRoom = null;
        target.ivRoomAvatar = null;
        target.tvRoomName = null;
        target.tvName = null;
        target.ivMore = null;

        // Each listener holds both the binding and the activity, so removing the listeners cuts
        // the path from the views back to the activity before the view fields are nulled.
        viewSend.setOnClickListener(null);
        viewSend = null;
        viewAttention.setOnClickListener(null);
        viewAttention = null;
        viewInRoom.setOnClickListener(null);
        viewInRoom = null;
        viewMore.setOnClickListener(null);
        viewMore = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTalk.setOnClickListener(null);
        viewTalk = null;
        viewCloseList.setOnClickListener(null);
        viewCloseList = null;
        viewAllGift.setOnClickListener(null);
        viewAllGift = null;
    }
}
