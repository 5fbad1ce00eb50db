/*
 * Lets the user send a red packet of coins to one receiver. init reads the receiver's name, avatar
 * and id from the intent, then asks the presenter to check the red packet rules. The presenter
 * fills in the balance and the daily limits through showSendCheck. Tapping the send view passes
 * the receiver id and the trimmed amount to the presenter. On success, onSendSuccess stores the
 * new coin balance in GiftManager and closes the screen.
 */
package com.live.jk.message.views.activity;

import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.manager.gift.GiftManager;
import com.live.jk.message.entity.contact.CoinBean;
import com.live.jk.message.entity.contact.SendCheckBean;
import com.live.syjy.R;
import com.makeramen.roundedimageview.RoundedImageView;

import unnamed.CoinTextWatcher;
import unnamed.SendRedPacketKeyListener;
import unnamed.SendRedPacketPresenter;
import unnamed.SendRedPacketView;
import unnamed.ViewUtils;

/**
 * 红包发送
 */
public class SendRedPacketActivity extends BaseActivity<SendRedPacketPresenter> implements SendRedPacketView {

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_coin)
    public TextView tvCoin;
    @BindView(R.id.iv_head)
    public RoundedImageView ivHead;
    @BindView(R.id.et_coin_num)
    public EditText etCoinNum;
    @BindView(R.id.tv_turn_red_packet)
    public TextView tvTurnRedPacket;
    @BindView(R.id.tv_tips)
    public TextView tvTips;
    /**
     * Built while the field is initialised, so the watcher holds this activity before init
     * attaches it to the amount field.
     */
    public TextWatcher coinTextWatcher = new CoinTextWatcher(this);
    public String coin;
    public String receiverId;
    public String receiverName;
    public String avatarUrl;

    /**
     * Static accessor that returns the balance saved by showSendCheck. It stays null until that
     * callback has run.
     */
    public static String getCoin(SendRedPacketActivity sendRedPacketActivity) {
        return sendRedPacketActivity.coin;
    }

    @Override
    public SendRedPacketPresenter initPresenter() {
        return new SendRedPacketPresenter(this);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_send_red_packet;
    }

    @Override
    public void init() {
        receiverName = getIntent().getStringExtra("0x023");
        avatarUrl = getIntent().getStringExtra("0x024");
        receiverId = getIntent().getStringExtra("0x001");
        // receiverName must be present in the intent, because isEmpty is called on it directly.
        if (!receiverName.isEmpty())
            tvName.setText(receiverName);// 接收人姓名
        // The result comes back asynchronously through showSendCheck, which sets coin and the tips
        // text.
        presenter.checkRedPacket();// 检查红包配置
        etCoinNum.addTextChangedListener(coinTextWatcher);
        ViewUtils.showImage(ivHead, avatarUrl);
        etCoinNum.setOnKeyListener(new SendRedPacketKeyListener(this));
    }

    public void onSendSuccess(CoinBean coinBean) {
        // The returned value becomes the shared coin balance before the screen closes.
        GiftManager.getInstance().setCoin(coinBean.getValue());
        finish();
    }

    public void showSendCheck(SendCheckBean sendCheckBean) {
        // Keeps the balance as text so other code can read it through getCoin.
        coin = sendCheckBean.getCoin();
        tvCoin.setText(getString(R.string.redpacket_coin_text, sendCheckBean.getCoin()));
        // The tips show the daily coin limit, the coins left today, the daily count limit and the
        // count left today, in that order.
        tvTips.setText(getString(R.string.send_red_packet_tips, sendCheckBean.getDay_max_coin(), sendCheckBean.getDay_rest_coin(), sendCheckBean.getDay_max_num(), sendCheckBean.getDay_rest_num()));
    }


    @OnClick(R.id.tv_turn_red_packet)
    public void onViewClicked() {
        // The amount is sent as trimmed text; checking it is left to the presenter.
        presenter.sendRedPacket2(receiverId, etCoinNum.getText().toString().trim());
    }
}
