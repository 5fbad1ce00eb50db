/*
 * Shows the details of one red packet. init reads the packet id from the intent and asks the
 * presenter for either the opened or the unopened packet's data. The presenter answers through
 * showRedPacket, which fills the sender's avatar and name. It then inflates one of two view stubs:
 * the status panel when the packet's user id matches the logged-in user, or the coin-and-times
 * panel otherwise. Each inflated panel gets its own holder, bound by ButterKnife.
 */
package com.live.jk.message.views.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.manager.user.UserManager;
import com.live.jk.message.entity.contact.RedPacketBean;
import com.live.syjy.R;
import com.makeramen.roundedimageview.RoundedImageView;

import unnamed.RedPacketInfoPresenter;
import unnamed.RedPacketInfoView;
import unnamed.ReturnClickListener;
import unnamed.ViewUtils;

public class RedPecketInfoActivity extends BaseActivity<RedPacketInfoPresenter> implements RedPacketInfoView {

    @BindView(R.id.title_contain)
    public DefaultTitleLayout title_contain;
    @BindView(R.id.iv_head)
    public RoundedImageView ivHead;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.user_layout)
    public ViewStub userVs;
    @BindView(R.id.other_layout)
    public ViewStub otherVs;
    public String redBagId;
    public String redBagOpenStag;
    public UserView userView;
    public OtherView otherView;

    @Override
    public void init() {
        // Both extras may be absent; a null open flag counts as empty and leads to the unopened
        // request.
        redBagId = getIntent().getStringExtra("red_bag_id");
        redBagOpenStag = getIntent().getStringExtra("red_bag_open_stag");
        title_contain.setLeftImg(R.mipmap.ic_white_back);
        // Any non-empty open flag selects the opened-packet request; its value is not otherwise
        // read.
        if (!TextUtils.isEmpty(redBagOpenStag)) {//已打开的红包
            presenter.getOpenedRedPacketInfo(redBagId);
        } else
            presenter.getRedPacketInfo(redBagId);
    }

    @Override
    public void showRedPacket(RedPacketBean bean) {
        ViewUtils.showImage(ivHead, bean.getUser_avatar());
        if (!TextUtils.isEmpty(bean.getUser_nickname()))
            tvName.setText(bean.getUser_nickname());
        // The user id is turned into text with String.valueOf, so it can be compared with the
        // string id held by UserManager.
        if (String.valueOf(bean.getUser_id()).equals(UserManager.getInstance().getUserId())) {
            // A ViewStub can be inflated only once, so this method is expected to run once per
            // screen.
            View view = userVs.inflate();
            userView = new UserView(view);
            // Status "0" means not yet claimed and "1" means claimed. Any other value falls
            // through to the expired text.
            if (bean.getBag_status().equals("0")) {//未领取
                userView.tvSatus.setText(getString(R.string.user_not_received_tips, bean.getCoin()));
            } else if (bean.getBag_status().equals("1")) {//已领取
                userView.tvSatus.setText(getString(R.string.user_received_tips, "1", bean.getCoin()));
                // Once the packet is claimed, the bottom tip is hidden, but it still keeps its
                // space in the layout.
                userView.tvBottomTimeTips.setVisibility(View.INVISIBLE);
            } else {//已过期
                userView.tvSatus.setText(getString(R.string.user_not_received_overdue_tips, bean.getCoin()));
            }
        } else {
            View view = otherVs.inflate();
            otherView = new OtherView(view);
            // If coin is null or empty, the layout's default text stays in place.
            if (!TextUtils.isEmpty(bean.getCoin()))
                otherView.tvRedPecketCoin.setText(bean.getCoin());
            if (!TextUtils.isEmpty(String.valueOf(bean.getCreate_time())))
                otherView.tvTransferTime.setText(getString(R.string.transfer_time_text, ViewUtils.formatDate(bean.getCreate_time())));
            if (!TextUtils.isEmpty(String.valueOf(bean.getUpdate_time())))
                otherView.tvCollectTime.setText(getString(R.string.collection_time_text, ViewUtils.formatDate(bean.getUpdate_time())));
            // The listener gets this activity so a tap on the return view can act on it.
            otherView.tvReturn.setOnClickListener(new ReturnClickListener(this));
        }
    }

    @Override
    public RedPacketInfoPresenter initPresenter() {
        return new RedPacketInfoPresenter(this);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_red_packet_info;
    }

    /**
     * Holds the views of the inflated user_layout stub, bound by ButterKnife in the constructor.
     */
    class UserView {
        @BindView(R.id.tv_status)
        public TextView tvSatus;
        @BindView(R.id.tv_bottom_time_tips)
        public TextView tvBottomTimeTips;

        public UserView(View userView) {
            ButterKnife.bind(this, userView);
        }
    }

    /**
     * Holds the views of the inflated other_layout stub. All four fields are set when the
     * constructor binds.
     */
    class OtherView {
        @BindView(R.id.tv_red_pecket_coin)
        public TextView tvRedPecketCoin;
        @BindView(R.id.tv_return)
        public TextView tvReturn;
        @BindView(R.id.tv_transfer_time)
        public TextView tvTransferTime;
        @BindView(R.id.tv_collection_time)
        public TextView tvCollectTime;

        public OtherView(View otherView) {
            ButterKnife.bind(this, otherView);
        }
    }

}
