/*
 * Shows the summary that OneToOneChatActivity opens after a call, built only from Intent extras:
 * user_id, user_avatar, user_nickname, is_attention and callsec. init fills the views and sets the
 * follow icon from is_attention. Tapping the icon when not yet following sends an attention
 * request with a OneToOneEndObserver that gets this screen. setAttention and getImgAttention are
 * static accessors for the flag and the icon.
 */
package com.live.jk.single.views;

import android.widget.ImageView;
import android.widget.TextView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.net.ApiFactory;
import com.live.syjy.R;

import unnamed.BasePresenter;
import unnamed.OneToOneEndObserver;
import unnamed.ToastUtils;
import unnamed.ViewUtils;

/**
 * Summary after a 1-to-1 video call: the other user, how long the call lasted, and a button
 * to follow them.
 */
public class OneToOneEndActivity extends BaseActivity<BasePresenter<OneToOneEndActivity>> {
    public ImageView imgAttention;
    public boolean isAttention;
    public String userId;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_one_to_one_end;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public BasePresenter<OneToOneEndActivity> initPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public void init() {
        userId = getIntent().getStringExtra("user_id");
        // Only 1 counts as followed; a missing extra defaults to 0, not followed.
        isAttention = getIntent().getIntExtra("is_attention", 0) == 1;
        ImageView ivAvatar = findViewById(R.id.iv_avatar_one_to_one_end);
        TextView tvName = findViewById(R.id.tv_name_one_to_one_end);
        TextView tvTime = findViewById(R.id.tv_time_one_to_one_end);
        imgAttention = findViewById(R.id.img_attention_one_to_one_end);
        ViewUtils.loadAvatar(this, ivAvatar, getIntent().getStringExtra("user_avatar"));
        tvName.setText(getIntent().getStringExtra("user_nickname"));
        // callsec is whole seconds; times 1000 gives the milliseconds that formatTime takes, so 75
        // becomes 75000.
        tvTime.setText("通话时长 " + ViewUtils.formatTime(getIntent().getLongExtra("callsec", 0) * 1000));
        imgAttention.setImageResource(isAttention ? R.drawable.ic_attention : R.drawable.ic_unattention);
        imgAttention.setOnClickListener(v -> {
            // Already following: only a toast is shown and no second request is sent.
            if (isAttention) {
                ToastUtils.show("已关注");
            } else {
                ApiFactory.getInstance().attention(userId, new OneToOneEndObserver(this));
            }
        });
        findViewById(R.id.tv_close_one_to_one_end).setOnClickListener(v -> finish());
    }

    public static void setAttention(OneToOneEndActivity activity, boolean attention) {
        activity.isAttention = attention;
    }

    public static ImageView getImgAttention(OneToOneEndActivity activity) {
        return activity.imgAttention;
    }
}
