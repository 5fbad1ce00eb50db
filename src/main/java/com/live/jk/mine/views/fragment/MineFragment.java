/*
 * Shows the signed-in user's profile page and routes its taps to other screens. bindUserInfo fills
 * the header, counters, camera switch and labels from a UserInfoResponse, and caches values such
 * as coin, phone and certStatus that later click handlers pass on as intent extras. Each time the
 * fragment is shown again it asks the presenter for fresh user info. The camera toggle wired in
 * init reports changes through the presenter. EditActivity and BroadcasterCertificationActivity
 * are started with request code 152, and onActivityResult patches the header when one of them
 * returns result code 153.
 */
package com.live.jk.mine.views.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.broadcaster.views.activity.CloseListActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.message.views.activity.ContactActivity;
import com.live.jk.mine.views.activity.BagActivity;
import com.live.jk.mine.views.activity.BroadcasterCertificationActivity;
import com.live.jk.mine.views.activity.CertStatusActivity;
import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.activity.FeedbackActivity;
import com.live.jk.mine.views.activity.InviteActivity;
import com.live.jk.mine.views.activity.LevelActivity;
import com.live.jk.mine.views.activity.PayActivity;
import com.live.jk.mine.views.activity.SettingActivity;
import com.live.jk.mine.views.activity.SkinCareActivity;
import com.live.jk.mine.views.activity.WalletActivity;
import com.live.jk.net.response.CertifyResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.widget.LevelLayout;
import com.live.syjy.R;
import com.makeramen.roundedimageview.RoundedImageView;

import unnamed.BaseMvpFragment;
import unnamed.MineView;
import unnamed.ViewUtils;
import unnamed.ToastUtils;
import unnamed.MinePresenter;

public class MineFragment extends BaseMvpFragment<MinePresenter>
        implements MineView {

    @BindView(R.id.iv_avatar_mine)
    public RoundedImageView ivAvatar;
    @BindView(R.id.tv_name_mine)
    public TextView tvName;
    @BindView(R.id.tv_level_mine)
    public LevelLayout tvLevel;
    @BindView(R.id.tv_id_mine)
    public TextView tvId;
    @BindView(R.id.tv_money_value_mine)
    public TextView tvMoney;
    @BindView(R.id.tv_diamonds_value_mine)
    public TextView tvDiamonds;
    @BindView(R.id.tv_friend_mine)
    public TextView tvFriend;
    @BindView(R.id.tv_attention_mine)
    public TextView tvAttention;
    @BindView(R.id.tv_fans_mine)
    public TextView tvFans;
    @BindView(R.id.img_switch)
    public ImageView imgSwitch;
    @BindView(R.id.anchor_label_01)
    public TextView anchor_label_01;
    @BindView(R.id.anchor_label_02)
    public TextView anchor_label_02;
    @BindView(R.id.anchor_label_03)
    public TextView anchor_label_03;
    @BindView(R.id.iv_sex)
    public ImageView ivSex;

    /**
     * Loaded from the assets font in init and reused by bindUserInfo for the numeric counters.
     */
    public Typeface typeface;
    public String coin;
    public String diamonds;
    public String nickname;
    public String userNumber;
    public String shareUrl;
    public String phone;
    public String wxOpenId;
    public String qqOpenId;

    /**
     * Compared against "N", "Y", "C" and "R" in clickBroadcasterCertification. It is written by
     * bindUserInfo, setCertifyResponse and onActivityResult, so whichever ran last decides the
     * branch taken there.
     */
    public String certStatus;

    //顶部信息 操作部分
    public CertifyResponse certifyResponse;
    /**
     * Null until the first bindUserInfo; clickSetting refuses to open settings while it is null.
     */
    public UserInfoResponse userInfo;

    /**
     * True only when the anchor certification flag equals exactly "Y".
     */
    public boolean isAnchorCertify = false;
    /**
     * Mirrors the camera switch: bindUserInfo sets it to true when the camera status is "D". The
     * toggle listener in init flips it.
     */
    public boolean cameraOpenStatus = false;




    @Override
    public int setLayoutRes() {
        return R.layout.fragment_mine;
    }

    @Override
    public void init() {
        // Font creation happens on every init, so a recreated view loads the asset again.
        typeface = Typeface.createFromAsset(getContext().getAssets(), "DIN-Medium.otf");
        tvFriend.setTypeface(typeface);
        tvMoney.setTypeface(typeface);
        tvDiamonds.setTypeface(typeface);
        tvAttention.setTypeface(typeface);
        tvFans.setTypeface(typeface);
        // The flag is flipped first and the new state is sent: off becomes "D" and on becomes "N".
        // The icon is not changed here; it only follows once refreshSwitch or bindUserInfo
        // repaints it from the flag.
        imgSwitch.setOnClickListener((view) -> {
            String status;
            if (cameraOpenStatus) {
                cameraOpenStatus = false;
                status ="N";
            } else {
                cameraOpenStatus = true;
                status ="D";
            }
            presenter.updateCameraStatus(status);
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result without an Intent, for example when the user backs out, changes nothing.
        if (data == null) {
            return;
        }

        // Only the pair request 152 and result 153 is handled. Request 152 is shared by clickEdit
        // and both certification launches, so any of them can return these extras.
        if (requestCode == 152 && resultCode == 153) {
            String newName = data.getStringExtra("0x005");
            String newAvatarUrl = data.getStringExtra("0x006");
            String newUserPhone = data.getStringExtra("0x028");
            String newUserSex = data.getStringExtra("0x039");

            // Each extra is applied only when non-empty, so a result carrying only a new name
            // leaves the avatar, sex icon, phone and certStatus untouched.
            if (!TextUtils.isEmpty(newName)) {
                tvName.setText(newName);
            }
            if (!TextUtils.isEmpty(newUserSex)) {
                // Any non-empty value other than "female" shows the male icon.
                if (newUserSex.equals("female")) {
                    ivSex.setImageResource(R.mipmap.iv_mine_women);
                } else {
                    ivSex.setImageResource(R.mipmap.iv_mine_man);
                }
            }
            if (!TextUtils.isEmpty(newAvatarUrl)) {
                ViewUtils.loadImage(activity, ivAvatar, newAvatarUrl);
            }
            if (!TextUtils.isEmpty(newUserPhone)) {
                phone = newUserPhone;
            }

            // Status from the result replaces the cached one, so the next tap on the certification
            // row follows the new state.
            String _certStatus = data.getStringExtra("0x016");
            if (!TextUtils.isEmpty(_certStatus)) {
                certStatus = _certStatus;
            }
        }

    }

    /**
     * Copies a fresh user snapshot into the header and caches. The certification flag, camera,
     * camera status and gender must be non-null, because equals is called on them directly. Label
     * views are only ever made visible here; a later bind with fewer or no labels leaves earlier
     * labels shown. Anchor labels are applied last, so the early return for empty labels skips
     * nothing else.
     */
    public void bindUserInfo(UserInfoResponse userInfo) {
        this.userInfo = userInfo;

        isAnchorCertify = userInfo.getAnchor_certification_flg().equals("Y");
        cameraOpenStatus = userInfo.getCamera().getStatus().equals("D");

        if (cameraOpenStatus) {
            imgSwitch.setImageResource(R.drawable.ic_switch_open);
        } else {
            imgSwitch.setImageResource(R.drawable.ic_switch_close);
        }

        if (userInfo.getUser_gender().equals("female")) {
            ivSex.setImageResource(R.mipmap.iv_mine_women);
        } else {
            ivSex.setImageResource(R.mipmap.iv_mine_man);
        }
        this.coin = userInfo.getCoin();
        this.diamonds = userInfo.getDot();
        this.nickname = userInfo.getUser_nickname();
        this.userNumber = userInfo.getUser_number();
        this.shareUrl = userInfo.getShare_url();
        this.phone = userInfo.getUser_phone();
        this.wxOpenId = userInfo.getUser_wx_openid();
        this.qqOpenId = userInfo.getUser_qq_openid();

        ViewUtils.styleViews(tvName);
        // A null or empty nickname shows the placeholder text instead.
        if (TextUtils.isEmpty(nickname)) {
            tvName.setText("未知");
        } else {
            tvName.setText(nickname);
        }
        // Level is passed as an int to LevelLayout, which draws it.
        int intLevel = userInfo.getIntLevel();
        tvLevel.setLevel(intLevel);
        tvId.setText(userInfo.getUser_number());
        tvMoney.setTypeface(typeface);
        tvDiamonds.setTypeface(typeface);
        tvMoney.setText(coin);
        tvDiamonds.setText(diamonds);
        tvFriend.setText(userInfo.getFriend());
        tvAttention.setText(userInfo.getAttention());
        tvFans.setText(userInfo.getFans());
        ViewUtils.loadAvatar(activity, ivAvatar, userInfo.getUser_avatar());

        String tag = certStatus + "=status";
        // certStatus is overwritten with the anchor certification flag, replacing any status set
        // by setCertifyResponse before this bind.
        certStatus = userInfo.getAnchor_certification_flg();
        // 华丽的设置具体标签 ====   标签用 | 隔开
        String anchorLablces = userInfo.getAnchor_label();
        // A null or empty label string leaves all three label views as they were.
        if (TextUtils.isEmpty(anchorLablces)) return;
        // Labels are separated by "|", escaped because split takes a regex. For example, "a|b|c"
        // fills all three views and "a|b" fills two. A string without "|" goes whole into the
        // first view. Because split drops trailing empty parts, "a|" has length 1 and shows "a|"
        // unchanged. Four or more parts match no case and show nothing.
        if (anchorLablces.contains("|")) {
            String[] strTags = anchorLablces.split("\\|");
            switch (strTags.length) {
                case 1:
                    anchor_label_01.setVisibility(View.VISIBLE);
                    anchor_label_01.setText(anchorLablces);
                    break;
                case 2:
                    anchor_label_01.setVisibility(View.VISIBLE);
                    anchor_label_01.setText(strTags[0]);
                    anchor_label_02.setVisibility(View.VISIBLE);
                    anchor_label_02.setText(strTags[1]);
                    break;
                case 3:
                    anchor_label_01.setVisibility(View.VISIBLE);
                    anchor_label_01.setText(strTags[0]);
                    anchor_label_02.setVisibility(View.VISIBLE);
                    anchor_label_02.setText(strTags[1]);
                    anchor_label_03.setVisibility(View.VISIBLE);
                    anchor_label_03.setText(strTags[2]);
                    break;
            }
        } else {
            anchor_label_01.setVisibility(View.VISIBLE);
            anchor_label_01.setText(anchorLablces);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // User info is fetched again whenever the fragment becomes visible after being hidden, so
        // values changed on other screens are picked up.
        if (!hidden) {
            presenter.getUserInfo();
        }
    }

    @Override
    public MinePresenter initPresenter() {
        return new MinePresenter(this);
    }

    @OnClick(R.id.iv_edit_mine)
    public void clickEdit() {
        Intent intent = new Intent(activity, EditActivity.class);
        // Request code 152 is what onActivityResult checks to apply the edited name, avatar, sex
        // and phone.
        startActivityForResult(intent, 152);
    }

    @OnClick(R.id.cl_money_mine)
    public void clickPay() {
        launchActivity(PayActivity.class);
    }

    @OnClick(R.id.ll_friend_mine)
    public void friendMine() {
        Intent intent = new Intent(getActivity(), ContactActivity.class);
        // The friend, attention and fans rows open the same ContactActivity, passing 0, 1 and 2
        // under the same key.
        intent.putExtra("0x003", 0);
        startActivity(intent);
    }

    @OnClick(R.id.ll_attention_mine)
    public void attentionMine() {

        Intent intent = new Intent(getActivity(), ContactActivity.class);
        intent.putExtra("0x003", 1);
        startActivity(intent);


    }

    @OnClick(R.id.ll_fans_mine)
    public void fansMine() {
        Intent intent = new Intent(getActivity(), ContactActivity.class);
        intent.putExtra("0x003", 2);
        startActivity(intent);

    }

    @OnClick(R.id.rl_wallet_mine)
    public void clickWallet() {
        launchActivity(WalletActivity.class);
    }

    @OnClick(R.id.rl_bag_mine)
    public void clickBag() {
        launchActivity(BagActivity.class);
    }

    @OnClick(R.id.rl_intimacy_list_mine)
    public void clickIntimacy() {
        // Id and nickname come from UserManager here, not from the fields cached by bindUserInfo.
        startActivity(new Intent(activity, CloseListActivity.class)
                .putExtra("0x001", UserManager.getInstance().getUserId())
                .putExtra("0x025", UserManager.getInstance().getNickName())
        );
    }

    @OnClick(R.id.rl_broadcaster_certification_mine)
    public void clickBroadcasterCertification() {
        // certifyResponse is passed as an extra, so the row does nothing but show a toast until
        // setCertifyResponse has run.
        if (certifyResponse == null) {
            ToastUtils.showToast("请先获取用户信息");
            return;
        }
        // Null, empty or "N" opens the certification form for a result. "Y" and "C" open the
        // status page. "R" reopens the form along with the status. Any other value only shows a
        // toast.
        if (TextUtils.isEmpty(certStatus) || "N".equals(certStatus)) {
            Intent intent = new Intent(activity, BroadcasterCertificationActivity.class);
            intent.putExtra("0x014", certifyResponse);
            startActivityForResult(intent, 152);
        } else {
            if ("Y".equals(certStatus)) {
                startActivity(new Intent(activity, CertStatusActivity.class)
                        .putExtra("0x015", certStatus)
                );
            } else if ("C".equals(certStatus)) {
                startActivity(new Intent(activity, CertStatusActivity.class)
                        .putExtra("0x015", certStatus)
                );
            } else if ("R".equals(certStatus)) {
                Intent intent = new Intent(activity, BroadcasterCertificationActivity.class);
                intent.putExtra("0x014", certifyResponse);
                intent.putExtra("0x015", certStatus);
                startActivityForResult(intent, 152);
            }else {
                ToastUtils.showToast("认证状态异常，请重新获取用户信息");
            }
        }
    }

    @OnClick(R.id.rl_invite_make_money_mine)
    public void clickInviteMakeMoney() {

        // Passes the cached values, which are null if bindUserInfo has not run yet.
        startActivity(new Intent(activity, InviteActivity.class)
                .putExtra("0x002", coin)
                .putExtra("0x003", diamonds)
                .putExtra("0x025", nickname)
                .putExtra("0x026", userNumber)
                .putExtra("0x027", shareUrl));
    }

    @OnClick(R.id.rl_beauty_mine)
    public void clickBeauty() {
        startActivity(new Intent(getActivity(), SkinCareActivity.class));
    }

    @OnClick(R.id.rl_complaint_mine)
    public void clickComplaint() {
        launchActivity(FeedbackActivity.class);
    }

    @OnClick(R.id.rl_setting_mine)
    public void clickSetting() {

        // Both branches send the same extras; the flag itself is also passed as "IS_AUTH".
        // Until userInfo has been bound the user is asked to load info first.
        if (userInfo == null) {
            ToastUtils.showToast("请先获取用户信息");
            return;
        }
        if (isAnchorCertify) {
            startActivity(new Intent(activity, SettingActivity.class)
                    .putExtra("0x028", phone)
                    .putExtra("0x029", wxOpenId)
                    .putExtra("AUTH_TAG", userInfo.getAnchor_certification_flg())
                    .putExtra("IS_AUTH", isAnchorCertify)
                    .putExtra("0x030", qqOpenId));
        } else {
            startActivity(new Intent(activity, SettingActivity.class)
                    .putExtra("0x028", phone)
                    .putExtra("0x029", wxOpenId)
                    .putExtra("AUTH_TAG", userInfo.getAnchor_certification_flg())
                    .putExtra("IS_AUTH", isAnchorCertify)
                    .putExtra("0x030", qqOpenId));
        }
    }

    @OnClick(R.id.rl_broadcaster_level_mine)
    public void clickLevel() {

        startActivity(new Intent(getContext(), LevelActivity.class));
    }

    /**
     * certifyResponse must be non-null, since its status is read at once. A later bindUserInfo
     * overwrites certStatus again.
     */
    public void setCertifyResponse(CertifyResponse certifyResponse) {
        this.certifyResponse = certifyResponse;
        this.certStatus = certifyResponse.getStatus();
    }

    /**
     * Repaints the switch icon from cameraOpenStatus without sending anything to the presenter.
     */
    public void refreshSwitch() {
        if (cameraOpenStatus) {
            imgSwitch.setImageResource(R.drawable.ic_switch_open);
        } else {
            imgSwitch.setImageResource(R.drawable.ic_switch_close);
        }
    }
}
