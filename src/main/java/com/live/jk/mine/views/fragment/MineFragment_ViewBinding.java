/*
 * Attaches MineFragment to its inflated layout. The constructor looks up each view the fragment
 * declares with @BindView and stores it in the fragment's public fields. It then finds each
 * clickable row and gives it a listener object built from this binding and the fragment; the
 * description string passed with each lookup names the fragment method that row is for. unbind
 * undoes all of this exactly once: it clears the target, nulls the fragment's view fields,
 * detaches every listener and drops the stored row references.
 */
package com.live.jk.mine.views.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.live.jk.widget.LevelLayout;
import com.live.syjy.R;
import com.makeramen.roundedimageview.RoundedImageView;

import unnamed.ComplaintClickListener;
import unnamed.SettingClickListener;
import unnamed.LevelClickListener;
import unnamed.MineEditClickListener;
import unnamed.MinePayClickListener;
import unnamed.FriendClickListener;
import unnamed.AttentionClickListener;
import unnamed.FansClickListener;
import unnamed.WalletClickListener;
import unnamed.BagClickListener;
import unnamed.IntimacyClickListener;
import unnamed.MineCertificationClickListener;
import unnamed.InviteClickListener;
import unnamed.BeautyClickListener;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind; a null value marks the bindings as
     * already released.
     */
    public MineFragment target;

    public View editView;
    public View payView;
    public View friendView;
    public View attentionView;
    public View fansView;
    public View walletView;
    public View bagView;
    public View intimacyView;
    public View certificationView;
    public View inviteView;
    public View beautyView;
    public View complaintView;
    public View settingView;
    public View levelView;

    /**
     * The source view must contain every id looked up here. The lookup helpers fail with an
     * exception naming the field or method from the description string when a view is missing or
     * of the wrong type.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar_mine, "field 'ivAvatar'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_mine, "field 'tvName'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level_mine, "field 'tvLevel'", LevelLayout.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id_mine, "field 'tvId'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money_value_mine, "field 'tvMoney'", TextView.class);
        target.tvDiamonds = Utils.findRequiredViewAsType(source, R.id.tv_diamonds_value_mine, "field 'tvDiamonds'", TextView.class);
        target.tvFriend = Utils.findRequiredViewAsType(source, R.id.tv_friend_mine, "field 'tvFriend'", TextView.class);
        target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention_mine, "field 'tvAttention'", TextView.class);
        target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans_mine, "field 'tvFans'", TextView.class);
        target.imgSwitch = Utils.findRequiredViewAsType(source, R.id.img_switch, "field 'imgSwitch'", ImageView.class);
        target.anchor_label_01 = Utils.findRequiredViewAsType(source, R.id.anchor_label_01, "field 'anchor_label_01'", TextView.class);
        target.anchor_label_02 = Utils.findRequiredViewAsType(source, R.id.anchor_label_02, "field 'anchor_label_02'", TextView.class);
        target.anchor_label_03 = Utils.findRequiredViewAsType(source, R.id.anchor_label_03, "field 'anchor_label_03'", TextView.class);
        target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
        // Each clickable view is found and then given its listener. Both the binding and the
        // target are passed, so the listener can reach the fragment's click method.
        editView = Utils.findRequiredView(source, R.id.iv_edit_mine, "method 'clickEdit'");
        editView.setOnClickListener(new MineEditClickListener(this, target));
        payView = Utils.findRequiredView(source, R.id.cl_money_mine, "method 'clickPay'");
        payView.setOnClickListener(new MinePayClickListener(this, target));
        friendView = Utils.findRequiredView(source, R.id.ll_friend_mine, "method 'friendMine'");
        friendView.setOnClickListener(new FriendClickListener(this, target));
        attentionView = Utils.findRequiredView(source, R.id.ll_attention_mine, "method 'attentionMine'");
        attentionView.setOnClickListener(new AttentionClickListener(this, target));
        fansView = Utils.findRequiredView(source, R.id.ll_fans_mine, "method 'fansMine'");
        fansView.setOnClickListener(new FansClickListener(this, target));
        walletView = Utils.findRequiredView(source, R.id.rl_wallet_mine, "method 'clickWallet'");
        walletView.setOnClickListener(new WalletClickListener(this, target));
        bagView = Utils.findRequiredView(source, R.id.rl_bag_mine, "method 'clickBag'");
        bagView.setOnClickListener(new BagClickListener(this, target));
        intimacyView = Utils.findRequiredView(source, R.id.rl_intimacy_list_mine, "method 'clickIntimacy'");
        intimacyView.setOnClickListener(new IntimacyClickListener(this, target));
        certificationView = Utils.findRequiredView(source, R.id.rl_broadcaster_certification_mine, "method 'clickBroadcasterCertification'");
        certificationView.setOnClickListener(new MineCertificationClickListener(this, target));
        inviteView = Utils.findRequiredView(source, R.id.rl_invite_make_money_mine, "method 'clickInviteMakeMoney'");
        inviteView.setOnClickListener(new InviteClickListener(this, target));
        beautyView = Utils.findRequiredView(source, R.id.rl_beauty_mine, "method 'clickBeauty'");
        beautyView.setOnClickListener(new BeautyClickListener(this, target));
        complaintView = Utils.findRequiredView(source, R.id.rl_complaint_mine, "method 'clickComplaint'");
        complaintView.setOnClickListener(new ComplaintClickListener(this, target));
        settingView = Utils.findRequiredView(source, R.id.rl_setting_mine, "method 'clickSetting'");
        settingView.setOnClickListener(new SettingClickListener(this, target));
        levelView = Utils.findRequiredView(source, R.id.rl_broadcaster_level_mine, "method 'clickLevel'");
        levelView.setOnClickListener(new LevelClickListener(this, target));
    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        // A second unbind reaches this check with target already null and throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so the guard above trips even if a later step
        // throws.
        this.target = null;

        target.ivAvatar = null;
        target.tvName = null;
        target.tvLevel = null;
        target.tvId = null;
        target.tvMoney = null;
        target.tvDiamonds = null;
        target.tvFriend = null;
        target.tvAttention = null;
        target.tvFans = null;
        target.imgSwitch = null;
        target.anchor_label_01 = null;
        target.anchor_label_02 = null;
        target.anchor_label_03 = null;
        target.ivSex = null;

        // Listeners are detached before the references are dropped, so the views stop holding
        // listener objects that reference the fragment.
        editView.setOnClickListener(null);
        editView = null;
        payView.setOnClickListener(null);
        payView = null;
        friendView.setOnClickListener(null);
        friendView = null;
        attentionView.setOnClickListener(null);
        attentionView = null;
        fansView.setOnClickListener(null);
        fansView = null;
        walletView.setOnClickListener(null);
        walletView = null;
        bagView.setOnClickListener(null);
        bagView = null;
        intimacyView.setOnClickListener(null);
        intimacyView = null;
        certificationView.setOnClickListener(null);
        certificationView = null;
        inviteView.setOnClickListener(null);
        inviteView = null;
        beautyView.setOnClickListener(null);
        beautyView = null;
        complaintView.setOnClickListener(null);
        complaintView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        levelView.setOnClickListener(null);
        levelView = null;
    }
}
