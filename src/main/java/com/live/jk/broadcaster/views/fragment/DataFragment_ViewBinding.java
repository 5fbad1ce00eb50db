/*
 * Connects DataFragment's fields to views in its layout and routes taps on the two arrow icons to
 * clickCloseList() and clickGiftList() through CloseListClickListener and GiftListClickListener.
 * Every lookup is required, so a missing id or a wrong view type in the layout throws while
 * binding. unbind() nulls each field the constructor set, removes both listeners and clears
 * target. A second call to unbind() therefore throws IllegalStateException.
 */
package com.live.jk.broadcaster.views.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.syjy.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

import unnamed.CloseListClickListener;
import unnamed.GiftListClickListener;

public class DataFragment_ViewBinding implements Unbinder {
    public DataFragment target;
    /**
     * Both arrow views are kept so that unbind() can remove the listeners set on them.
     */
    public View closeListView;
    public View giftListView;

    public DataFragment_ViewBinding(DataFragment target, View source) {
        this.target = target;

        target.ivRoomAvatarPersonal = Utils.findRequiredViewAsType(source, R.id.iv_room_avatar_personal, "field 'ivRoomAvatarPersonal'", RoundedImageView.class);
        target.tvRoomNamePersonal = Utils.findRequiredViewAsType(source, R.id.tv_room_name_personal, "field 'tvRoomNamePersonal'", TextView.class);
        // Requires btn_in_room_personal to exist as a Button; the view is held only in this local
        // variable.
        Button btnInRoom = Utils.findRequiredViewAsType(source, R.id.btn_in_room_personal, "field 'btnInRoomPersonal'", Button.class);
        target.rlInRoomPersonal = Utils.findRequiredViewAsType(source, R.id.rl_in_room_personal, "field 'rlInRoomPersonal'", RelativeLayout.class);
        target.rvCloseListPersonal = Utils.findRequiredViewAsType(source, R.id.rv_close_list_personal, "field 'rvCloseListPersonal'", RecyclerView.class);

        // findRequiredView checks only that the view exists; castView on the next line then
        // requires it to be an ImageView.
        closeListView = Utils.findRequiredView(source, R.id.iv_into_close_list_personal, "field 'ivIntoCloseListPersonal' and method 'clickCloseList'");
        ImageView CloseIg = Utils.castView(closeListView, R.id.iv_into_close_list_personal, "field 'ivIntoCloseListPersonal'", ImageView.class);
        // The listener gets both this binding and the fragment, and the description string ties it
        // to clickCloseList().
        closeListView.setOnClickListener(new CloseListClickListener(this, target));


        target.tflPersonalDescriptionPersonal = Utils.findRequiredViewAsType(source, R.id.tfl_personal_description_personal, "field 'tflPersonalDescriptionPersonal'", TagFlowLayout.class);
        target.rvGiftListPersonal = Utils.findRequiredViewAsType(source, R.id.rv_gift_list_personal, "field 'rvGiftListPersonal'", RecyclerView.class);
        // Same two-step lookup as the close-list arrow, here for the gift-list arrow, whose
        // listener leads to clickGiftList().
        giftListView = Utils.findRequiredView(source, R.id.iv_into_gift_list_personal, "field 'ivIntoGiftListPersonal' and method 'clickGiftList'");
        ImageView GiftIg = Utils.castView(giftListView, R.id.iv_into_gift_list_personal, "field 'ivIntoGiftListPersonal'", ImageView.class);
        giftListView.setOnClickListener(new GiftListClickListener(this, target));


        target.tvBirthdayPersonal = Utils.findRequiredViewAsType(source, R.id.tv_birthday_personal, "field 'tvBirthdayPersonal'", TextView.class);
        target.tvConstellationPersonal = Utils.findRequiredViewAsType(source, R.id.tv_constellation_personal, "field 'tvConstellationPersonal'", TextView.class);
        target.tvCityPersonal = Utils.findRequiredViewAsType(source, R.id.tv_city_personal, "field 'tvCityPersonal'", TextView.class);
        target.tvSignaturePersonal = Utils.findRequiredViewAsType(source, R.id.tv_signature_personal, "field 'tvSignaturePersonal'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    public void unbind() {
        DataFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind fail at the check above.
        this.target = null;

        target.ivRoomAvatarPersonal = null;
        target.tvRoomNamePersonal = null;
        target.rlInRoomPersonal = null;
        target.rvCloseListPersonal = null;
        target.tflPersonalDescriptionPersonal = null;
        target.rvGiftListPersonal = null;
        target.tvBirthdayPersonal = null;
        target.tvConstellationPersonal = null;
        target.tvCityPersonal = null;
        target.tvSignaturePersonal = null;
        target.tvNum = null;

        // Removing both listeners stops taps on the arrows from reaching the fragment after its
        // fields are cleared.
        closeListView.setOnClickListener(null);
        closeListView = null;
        giftListView.setOnClickListener(null);
        giftListView = null;

    }
}
