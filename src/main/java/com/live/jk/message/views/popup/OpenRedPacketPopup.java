/*
 * Centered popup that shows a red packet from a chat session and lets the user tear it open or
 * close it. The session response comes in through the constructor and is read in onCreate, after
 * ButterKnife has bound the three views. A bag status of "2" switches the layout to its expired
 * look and attaches no tear listener. Any other status wires the tear image to
 * OpenRedPacketTearListener. The close button dismisses the popup through onViewClicked.
 */
package com.live.jk.message.views.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.live.jk.net.response.MessageSessionResponse;
import com.live.syjy.R;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.OpenRedPacketTearListener;

public class OpenRedPacketPopup extends CenterPopupView {

    public MessageSessionResponse sessionResponse;
    public Context context;

    public OpenRedPacketPopup(Context context, MessageSessionResponse sessionResponse) {
        super(context);
        this.context = context;
        this.sessionResponse = sessionResponse;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.open_red_packet_popup;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        // setElevation takes pixels, so this is two raw pixels, not 2dp.
        getPopupImplView().setElevation(2);
    }

    @BindView(R.id.tv_tear_open)
    public ImageView tvTearOpen;
    @BindView(R.id.rl_overdue_contain)
    public RelativeLayout rlOverdueContain;
    @BindView(R.id.tv_pop_title)
    public TextView tvPopTitle;

    @Override
    public void onCreate() {
        // Binding must happen first, because the status branch below uses the bound fields, which
        // stay null until this call.
        ButterKnife.bind(this, this);

        // equals is called on the status itself, so a null extra or bag status throws here. An
        // expired packet gets no click listener, so tapping the grey image does nothing.
        if (sessionResponse.getExtra().getBag_status().equals("2")) {//已过期
            rlOverdueContain.setVisibility(VISIBLE);
            tvTearOpen.setImageResource(R.mipmap.iv_pop_tear_open_n);//把撕开红包的背景图变为灰色
            tvPopTitle.setVisibility(GONE);//隐藏掉标题
        } else {//未过期
            tvTearOpen.setOnClickListener(new OpenRedPacketTearListener(this));
        }
    }

    @OnClick({R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

}
