/*
 * Shows a user's profile page. init reads the target user id and return-route extras from the
 * intent, stores the id in shared preferences and binds empty adapters for the photo banner and
 * tag lists. The presenter later passes the server response to showPersonalInfo, which fills the
 * views, sets the follow state and builds the tabs. Follow, gift, chat, more-menu and call actions
 * go to the presenter or to helper listener objects that hold this activity. Both exit paths first
 * check an "exit_type" preference, may reopen a room or contribution screen, then finish.
 */
package com.live.jk.broadcaster.views.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.broadcaster.views.PersonViewpager;
import com.live.jk.broadcaster.views.fragment.SkillFragment;
import com.live.jk.home.adapter.PersonBannerAdapter;
import com.live.jk.home.views.activity.ContributionActivity;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.home.views.activity.SpeedAudioLiveActivity;
import com.live.jk.manager.gift.GiftManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.EAttentionStatus;
import com.live.jk.manager.user.UserManager;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.PersonalResponse;
import com.live.jk.widget.LevelLayout;
import com.live.syjy.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import unnamed.CancelCallClickListener;
import unnamed.CallConfirmListener;
import unnamed.ClickOtherDialog;
import unnamed.ConfirmDialog;
import unnamed.DelayedBannerTask;
import unnamed.DensityUtil;
import unnamed.GiftDialog;
import unnamed.GiftDialogHelper;
import unnamed.GiftSendListener;
import unnamed.GiftSendListenerImpl;
import unnamed.GiftWallAdapter;
import unnamed.InRoomClickListener;
import unnamed.LabelTagAdapter;
import unnamed.ActivityJumper;
import unnamed.MoreMenuCallback;
import unnamed.MoreMenuClickListener;
import unnamed.MoreMenuDialog;
import unnamed.PageChangeListener;
import unnamed.PersonTabHolder;
import unnamed.ActionCallback;
import unnamed.PersonalDialogCallbackImpl;
import unnamed.PersonalInfoBinder;
import unnamed.PersonalPagerAdapter;
import unnamed.PersonalPresenter;
import unnamed.PersonalReportCallback;
import unnamed.PersonalView;
import unnamed.SpConfigHelper;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import unnamed.PersonalReportDialog;
import unnamed.TagFlowAdapter2;
import unnamed.ToastUtils;
import unnamed.ViewUtils;
import unnamed.VideoCallCallback;
import com.zhy.view.flowlayout.TagAdapter;

public class PersonalActivity extends BaseActivity<PersonalPresenter> implements PersonalView,
        GiftDialog.GiftDialogListener, SkillFragment.OnSkillActionListener {
    @BindView(R.id.fram_sex)
    FrameLayout fraSex;
    @BindView(R.id.iv_sex_personal)
    ImageView ivSex;
    @BindView(R.id.lin_coin)
    LinearLayout linCoin;
    @BindView(R.id.tv_level_personal)
    LevelLayout tvLevel;
    @BindView(R.id.tv_id_personal)
    TextView tvId;
    @BindView(R.id.tfl_personal_label_personal)
    TagFlowLayout tflLabel;
    @BindView(R.id.tfl_personal_description_personal)
    public TagFlowLayout tflDescription;
    @BindView(R.id.tv_birthday_personal)
    TextView tvBirthday;
    @BindView(R.id.tv_constellation_personal)
    TextView tvConstellation;
    @BindView(R.id.tv_city_personal)
    TextView tvCity;
    @BindView(R.id.tv_send_personal)
    TextView tvSend;
    @BindView(R.id.rv_gift_list_personal)
    RecyclerView rvGift;
    @BindView(R.id.ll_attention_personal)
    ImageView imgPersonal;
    @BindView(R.id.tv_attention_personal)
    TextView tvAttention;
    @BindView(R.id.banner_head_personal)
    public Banner banner;
    @BindView(R.id.indicator_broadcaster)
    MagicIndicator indicator;
    @BindView(R.id.vp_broadcaster_main)
    public PersonViewpager viewPager;
    @BindView(R.id.tv_fans_personal)
    TextView tvFans;
    @BindView(R.id.ll_bottom_menu_personal)
    LinearLayout llBottomMenu;
    @BindView(R.id.rl_in_room_personal)
    RelativeLayout reInRoom;
    @BindView(R.id.iv_room_avatar_personal)
    ImageView ivRoomAvatar;
    @BindView(R.id.tv_room_name_personal)
    TextView tvRoomName;
    @BindView(R.id.tv_name_personal)
    TextView tvName;
    @BindView(R.id.more)
    ImageView ivMore;
    private String nickname;
    private String userId;
    private String avatarUrl;
    /**
     * Local copy of whether the viewer follows this user. It is set in showPersonalInfo,
     * attentionSuccess and setAttentionCancelled, and clickAttention reads it to choose follow or
     * unfollow.
     */
    private boolean attended = false;
    private List<String> labelList = new ArrayList<>(); // 个人标签
    private List<String> descriptionList = new ArrayList<>(); // 个人描述
    private TagAdapter<String> labelAdapter;
    private TagAdapter<String> descriptionAdapter;
    private PersonBannerAdapter bannerAdapter;
    /**
     * Milliseconds before DelayedBannerTask runs after the profile is bound: 4000 ms, or 4 s.
     */
    private int bannerDelay = 4000;
    /**
     * Filled by showPersonalInfo and passed to PersonalGiftListActivity. Before the profile loads,
     * the list is null and the total is 0.
     */
    private List<PersonalResponse.BelowDetailBean.GiftWall.Gift> giftList;
    private int giftTotal;
    private Typeface typeface;
    private MoreMenuDialog moreMenuDialog;
    public ClickOtherDialog dataHelper;
    public PersonalReportDialog callHelper;
    private GiftWallAdapter giftAdapter;
    /**
     * Null until showPersonalInfo runs. openChat checks it and shows a toast while it is still
     * null.
     */
    public PersonalResponse personalInfo;
    private GiftDialog giftDialog;
    private GiftDialogHelper giftDialogHelper;

    @Override
    public void init() {
        // The font file is read from the APK assets. It is applied to the three counter texts.
        typeface = Typeface.createFromAsset(getAssets(), "DIN-Medium.otf");
        tvAttention.setTypeface(typeface);
        tvFans.setTypeface(typeface);
        tvSend.setTypeface(typeface);
        // The target user id arrives under the key "0x001". It must be present, because equals is
        // called on it below.
        userId = getIntent().getStringExtra("0x001");
        // A non-empty pageFlag sends back navigation to ContributionActivity. Otherwise roomType
        // picks which live-room screen to reopen.
        pageFlag = getIntent().getStringExtra("contribution_type");
        roomType = getIntent().getStringExtra("room_type");
        SpConfigHelper preferenceHelper = SpConfigHelper.getInstance();
        // commit() writes the id synchronously. onStop blanks the same key, and onStart does not
        // restore it.
        preferenceHelper.editor.putString("0x001", userId);
        preferenceHelper.editor.commit();
        presenter.userId = userId;
        // On the viewer's own profile, true is passed, which hides the more button, follow button
        // and bottom menu. For any other user, false shows them.
        if (userId.equals(UserManager.getInstance().getUserId())) {
            presenter.view.setOperationVisible(true);
        } else {
            presenter.view.setOperationVisible(false);
        }
        // The banner starts with an empty list. showPersonalInfo replaces the list through
        // updateData.
        bannerAdapter = new PersonBannerAdapter(new ArrayList<>());
        banner.setAdapter(bannerAdapter);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Each tag adapter keeps the list object it is given. Later updates clear and refill those
        // lists in place and call notifyDataChanged, so the fields must never be reassigned.
        labelAdapter = new LabelTagAdapter(this, labelList, layoutInflater);
        tflLabel.setAdapter(labelAdapter);
        // DensityUtil.dp converts 15 dp and 3 dp to pixel sizes for the description tag layout.
        int paddingSize = DensityUtil.dp(15.0f);
        int moreInfoSize = DensityUtil.dp(3.0f);
        descriptionAdapter = new TagFlowAdapter2(this, labelList, layoutInflater, paddingSize, moreInfoSize);
        tflDescription.setAdapter(descriptionAdapter);
    }

    @Override
    public PersonalPresenter initPresenter() {
        return new PersonalPresenter(this);
    }

    @OnClick(R.id.back)
    public void back() {
        // A non-empty "exit_type" is removed and the page just finishes. Otherwise a set pageFlag
        // opens ContributionActivity. Failing that, roomType chooses the room screen: "solo" gives
        // single video, "voice" gives multi-player audio, and any other value gives speed audio. A
        // null roomType finishes without navigating.
        if (!TextUtils.isEmpty(SpConfigHelper.getInstance().prefs.getString("exit_type", ""))) {
            SpConfigHelper.getInstance().removeKeyFrom(this, "exit_type");
        } else {
            if (!TextUtils.isEmpty(pageFlag)) {
                // The contribution screen gets the current room id from RoomBaseNew, not the
                // viewed user's id.
                startActivity(new Intent(this, ContributionActivity.class)
                        .putExtra("0x001", RoomBaseNew.getInstance().getRoomId())
                        .putExtra("0x025", nickname).putExtra("room_type", roomType));
            } else {
                if (roomType != null) {
                    if (roomType.equals("solo")) {
                        ActivityJumper.start(this, SinglePlayerLiveVideoActivity.class);
                    } else if (roomType.equals("voice")) {
                        ActivityJumper.start(this, MultiPlayerAudioLiveActivity.class);
                    } else {
                        ActivityJumper.start(this, SpeedAudioLiveActivity.class);
                    }
                }
            }
        }
        finish();
    }

    @OnClick(R.id.ll_attention_personal)
    public void clickAttention() {
        // The flag is not changed here. It changes only through attentionSuccess,
        // setAttentionCancelled or a fresh showPersonalInfo.
        if (attended) {
            presenter.cancelAttention2();
        } else {
            presenter.attention2();
        }
    }

    @OnClick(R.id.tv_send_personal)
    public void clickSendGift() {
        // The dialog is created once and reused. Its listener is this activity, so sends arrive in
        // sendGiftClickCallback.
        if (giftDialog == null) {
            giftDialog = new GiftDialog();
            giftDialog.setListener(this);
        }
        // The recipient is rebuilt on every click from the current fields. Before the profile
        // loads, avatarUrl and nickname are null.
        giftDialog.setToUser(new ToUser(userId, avatarUrl, nickname));
    }

    @OnClick(R.id.ll_talk)
    public void clickTalk() {
        openChat();
    }

    @OnClick(R.id.ll_close_list)
    public void clickCloseList() {
        startActivity(new Intent(this, CloseListActivity.class)
                .putExtra("0x001", userId)
                .putExtra("0x025", nickname));
    }

    @OnClick(R.id.rl_all_gift)
    public void clickGiftList() {
        Intent intent = new Intent(this, PersonalGiftListActivity.class);
        // The list is cast to Serializable so it can travel as an extra. It is null if the profile
        // has not loaded.
        intent.putExtra("0x002", (Serializable) giftList);
        intent.putExtra("0x004", giftTotal);
        startActivity(intent);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_personal;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner autoplay follows visibility: it starts here and stops in onStop.
        banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stop();
        // Blanks the id that init stored under the same key.
        SpConfigHelper preferenceHelper = SpConfigHelper.getInstance();
        preferenceHelper.editor.putString("0x001", "");
        preferenceHelper.editor.commit();
    }

    public void showPersonalInfo(PersonalResponse personalResponse) {
        this.personalInfo = personalResponse;
        PersonalResponse.DetailBean detailBean = personalResponse.getDetail();
        PersonalResponse.BelowDetailBean belowDetailBean = personalResponse.getBelow_detail();
        // A new horizontal layout manager and gift wall adapter are created on every call,
        // replacing earlier ones.
        rvGift.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        giftAdapter = new GiftWallAdapter(R.layout.gift_personal_wall_item, personalResponse.getBelow_detail().getGift_wall().getList());
        rvGift.setAdapter(giftAdapter);
        // The follow state and icon come from the server status. Any value other than
        // USER_ATTENTION_STATUS counts as not followed.
        if (detailBean.getStatus() == EAttentionStatus.USER_ATTENTION_STATUS) {
            attended = true;
            imgPersonal.setImageResource(R.mipmap.ic_per_attention);
        } else {
            attended = false;
            imgPersonal.setImageResource(R.mipmap.ic_per_unattention);
        }
        // 性别
        ViewUtils.show(new View[]{ivSex, tvLevel});
        // Icon and level are re-shown first. The NOT case then hides the whole gender frame, and
        // an unmatched gender keeps the previous icon.
        switch (personalResponse.getDetail().getUser_gender()) {
            case MALE:
                ivSex.setImageResource(R.drawable.ic_search_male);
                break;
            case FEMALE:
                ivSex.setImageResource(R.drawable.ic_search_female);
                break;
            case NOT:
                ViewUtils.hide(new View[]{fraSex});
                break;
        }
        avatarUrl = personalResponse.getDetail().getUser_avatar();
        // The avatar is always the first page, followed by any extra images. For example, two
        // images give three pages, while a null or empty array gives one. So the size check below
        // always passes.
        List<String> bannerImages = new ArrayList<>();
        if (personalResponse.getDetail().getImages() != null) {
            bannerImages.add(avatarUrl);
            if (personalResponse.getDetail().getImages().length > 0) {
                bannerImages.addAll(Arrays.asList(personalResponse.getDetail().getImages()));
            }
        } else {
            bannerImages.add(avatarUrl);
        }
        bannerAdapter.updateData(bannerImages);
        if (bannerImages.size() > 0) {
            banner.setIndicatorGravity(1);
            banner.setIndicator(new CircleIndicator(this, null, 0));
            banner.setIndicatorNormalColor(Color.parseColor("#ffffff"));
            banner.setIndicatorSelectedColor(Color.parseColor("#d885c9"));
            banner.start();
        }
        nickname = detailBean.getUser_nickname();
        tvName.setText(detailBean.getUser_nickname());
        // The level arrives as a string and is parsed. A non-numeric value throws
        // NumberFormatException.
        tvLevel.setLevel(Integer.parseInt(detailBean.getIntLevel()));
        tvId.setText(detailBean.getUser_number());
        // The list is cleared and refilled in place so the adapter bound in init sees the new
        // labels.
        labelList.clear();
        labelList.addAll(belowDetailBean.getAnchor_label());
        labelAdapter.notifyDataChanged();
        tvAttention.setText(detailBean.getAttention());
        tvFans.setText(detailBean.getFans());
        tvSend.setText(detailBean.getConsume());
        // Same in-place refresh for the second tag list.
        descriptionList.clear();
        descriptionList.addAll(belowDetailBean.getAnchor_label());
        descriptionAdapter.notifyDataChanged();
        tvBirthday.setText(detailBean.getUser_birth());
        tvConstellation.setText(detailBean.getUser_constellation());
        tvCity.setText(detailBean.getUser_city());
        giftList = personalResponse.getBelow_detail().getGift_wall().getList();
        giftTotal = personalResponse.getBelow_detail().getGift_wall().getTotal_number();
        // Each call to showPersonalInfo posts one more DelayedBannerTask, which runs bannerDelay
        // (4000 ms) later.
        new Handler().postDelayed(new DelayedBannerTask(this), bannerDelay);
        // 主播是否在房间
        if (!personalResponse.getDetail().getUser_enter_room_id().equals("0")) {
            // Any room id other than "0" means the user is in a room. The card then shows their
            // avatar and name and takes taps through InRoomClickListener. This method never hides
            // the card again.
            ViewUtils.loadImage(mContext, ivRoomAvatar, personalResponse.getDetail().getUser_avatar());
            tvRoomName.setText(personalResponse.getDetail().getUser_nickname() + "的房间");
            reInRoom.setVisibility(View.VISIBLE);
            reInRoom.setOnClickListener(new InRoomClickListener(this, personalResponse));
        }

        // Tabs are built only when the certification flag is non-null. With "Y", both tabs appear
        // only when the viewer is not an anchor. Any other value shows one tab and hides the coin
        // row. With a null flag, no tabs are built.
        if(personalResponse.getDetail().getAnchor_certification_flg()!=null){
            if(personalResponse.getDetail().getAnchor_certification_flg().equals("Y")){
                if(UserManager.getInstance().isAnchor()){
                    setupTabs(false);
                }else {
                    setupTabs(true);
                }
            }else {
                setupTabs(false);
                linCoin.setVisibility(View.GONE);
            }
        }

        // Passes the response, room type and user id on by casting the registered listener to
        // PersonalInfoBinder.
        if (loadListener != null) {
            ((PersonalInfoBinder) loadListener).bindPersonal(personalResponse, roomType, userId);
        }
    }

    private PersonalLoadListener loadListener;

    public void setLoadListener(PersonalLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @OnClick(R.id.rl_in_room_personal)
    public void clickInRoom() {

    }

    /**
     * true hides the more button, follow image and bottom menu, and false shows them.
     */
    public void setOperationVisible(boolean hide) {
        if (hide) {
            ViewUtils.hide(new View[]{ivMore, imgPersonal, llBottomMenu});
        } else {
            ViewUtils.show(ivMore, imgPersonal, llBottomMenu);
        }
    }

    /**
     * The same title list feeds both the navigator holder and the pager adapter, so the number of
     * tab headers matches the number of pages.
     */
    public final void setupTabs(boolean isAnchor) {
        List<String> tabs = new ArrayList<>();
//        只有认证为主播的才能显示这两个设置
        if(isAnchor){
            tabs.add("资料");
            tabs.add("技能");
        }else {
            tabs.add("资料");
        }

        PersonTabHolder navigatorHolder = new PersonTabHolder(tabs, viewPager);
        viewPager.setAdapter(new PersonalPagerAdapter(getSupportFragmentManager(), tabs, viewPager));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(navigatorHolder);
        // ViewPagerHelper makes the indicator follow pager scrolling. The navigator supplies the
        // tab views drawn in it.
        ViewPagerHelper.bind(indicator, viewPager);
        indicator.setNavigator(commonNavigator);
    }

    public interface PersonalLoadListener {
    }

    @OnClick(R.id.more)
    public void more() {
        // An empty nickname means the profile has not loaded yet, so the menu is not opened.
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.show("未获取到用户信息");
            return;
        }
        // The menu is created once. moreMenuListener is a field initializer, so it already exists
        // when this runs.
        if (moreMenuDialog == null) {
            moreMenuDialog = new MoreMenuDialog(this);
            moreMenuDialog.listener = moreMenuListener;
        }
        moreMenuDialog.show();
    }

    public void setAttentionCancelled() {
        attended = false;
        imgPersonal.setImageResource(R.mipmap.ic_per_unattention);
    }

    public void openChat() {
        // Chat needs the certification flag from the loaded profile, so it stops here with a toast
        // until then.
        if (personalInfo == null) {
            ToastUtils.show("未获取到用户信息");
            return;
        }
        Intent intent = new Intent(PersonalActivity.this, MessageSessionActivity.class);
        intent.putExtra("0x001", userId);
        intent.putExtra("0x023", nickname);
        intent.putExtra("0x024", avatarUrl);
        // Both extras carry the anchor certification flag. personalInfo has loaded by this point.
        intent.putExtra("CHAT_TYPE", personalInfo.getDetail().getAnchor_certification_flg());
        intent.putExtra("ANCHOR_FLAG", personalInfo.getDetail().getAnchor_certification_flg());

        startActivity(intent);
    }


    /**
     * Sets the flag and icon to followed, mirroring setAttentionCancelled.
     */
    public void attentionSuccess() {
        attended = true;
        imgPersonal.setImageResource(R.mipmap.ic_per_attention);
    }

    /**
     * These listener objects are built together with the activity, and each is given a reference
     * to it.
     */
    private MoreMenuCallback moreMenuListener = new MoreMenuClickListener(this);
    public ActionCallback actionListener = new PersonalDialogCallbackImpl(this);

    public PersonalReportCallback clickListener = new PersonalReportCallback(this);
    private String roomType;
    private String pageFlag;

    @Override
    public void sendGiftClickCallback(boolean toAll, CheckGiftResponse giftModel, String giftNumber, List<ToUser> toUserList) {
        // All gift-sending parameters are passed unchanged to the presenter.
        presenter.sendGift(toAll, giftModel, giftNumber, toUserList);
    }

    /**
     * The new coin balance string is stored in GiftManager and shown in the open gift dialog.
     */
    public void sendGiftSuccess(String coin) {
        GiftManager.getInstance().setCoin(coin);
        ToastUtils.show("赠送礼物成功");
        giftDialog.updateCoin(coin);
    }

    private GiftSendListener giftSendListener = new GiftSendListenerImpl(this);

    @Override
    public void onBackPressed() {
        // Same exit routing as back(), after which finish() and the default back handling both
        // run.
        if (!TextUtils.isEmpty(SpConfigHelper.getInstance().prefs.getString("exit_type", ""))) {
            SpConfigHelper.getInstance().removeKeyFrom(this, "exit_type");
        } else {
            if (!TextUtils.isEmpty(pageFlag)) {
                startActivity(new Intent(this, ContributionActivity.class)
                        .putExtra("0x001", RoomBaseNew.getInstance().getRoomId())
                        .putExtra("0x025", nickname).putExtra("room_type", roomType));
            } else {
                if (roomType != null) {
                    if (roomType.equals("solo")) {
                        ActivityJumper.start(this, SinglePlayerLiveVideoActivity.class);
                    } else if (roomType.equals("voice")) {
                        ActivityJumper.start(this, MultiPlayerAudioLiveActivity.class);
                    } else {
                        ActivityJumper.start(this, SpeedAudioLiveActivity.class);
                    }
                }
            }
        }
        finish();
        super.onBackPressed();
    }

    @Override
    public void onSkillSelected() {
        // When the user is in a room (id not "0"), a confirm dialog offers a call button and a
        // cancel button, each with its own listener. Otherwise a "video" call request is sent for
        // userId, and VideoCallCallback handles the reply.
        if (!personalInfo.getDetail().getUser_enter_room_id().equals("0")) {
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.setMessage("ta正在房间中互动,继续呼叫吗?");
            confirmDialog.setRightOnclick(new CallConfirmListener(this));
            confirmDialog.setRightText("去房间找他");
            confirmDialog.setLeftOnclick(new CancelCallClickListener(this, confirmDialog));
            confirmDialog.show();
        } else {
            ApiFactory.getInstance().videoToUser("video", userId,
                    new VideoCallCallback(this));
        }
    }
}
