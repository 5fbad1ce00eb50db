/*
 * Reads one serialized CloseRoomResponse from the launching intent and fills the views from it in
 * init. Nothing is requested from the server, and the presenter is created but never called in
 * this class. The only action is the back text, which finishes the screen.
 */
package com.live.jk.home.views.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.contract.activity.CloseRoomContract;
import com.live.jk.home.entity.CloseRoomResponse;
import com.live.jk.home.presenter.activity.CloseRoomPresenter;
import com.live.syjy.R;

import unnamed.ViewUtils;

/**
 * The summary shown after the owner closes the room (extra "0x001", a CloseRoomResponse): the
 * room and its owner, how long it was open, how many people came and the coins of the gifts
 * received. The button leaves it.
 */
public class CloseRoomActivity extends BaseActivity<CloseRoomPresenter> implements CloseRoomContract.View {

    public ImageView avatarView;
    public TextView nameView;
    public TextView nicknameView;
    public TextView durationView;
    public TextView visitorView;
    public TextView coinView;
    public TextView backView;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_close_room;
    }

    @Override
    public CloseRoomPresenter initPresenter() {
        return new CloseRoomPresenter(this);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public void init() {
        avatarView = findViewById(R.id.iv_close_room_avatar);
        nameView = findViewById(R.id.tv_close_room_name);
        nicknameView = findViewById(R.id.tv_close_room_nickname);
        durationView = findViewById(R.id.tv_close_room_duration);
        visitorView = findViewById(R.id.tv_close_room_visitor);
        coinView = findViewById(R.id.tv_close_room_coin);
        backView = findViewById(R.id.tv_close_room_back);
        // Back closes only this summary screen.
        backView.setOnClickListener(v -> finish());

        // The response is read once, after the views are found, and is not kept.
        CloseRoomResponse response = (CloseRoomResponse) getIntent().getSerializableExtra("0x001");
        ViewUtils.loadAvatar(this, avatarView, response.getUser_avatar());
        nameView.setText(response.getRoom_name());
        nicknameView.setText(response.getUser_nickname());
        // The duration is multiplied by 1000 before formatting, so formatTime gets 1000 times the
        // response's value: 90 becomes 90000.
        durationView.setText(ViewUtils.formatTime(response.getDuration() * 1000));
        // String.valueOf keeps a number from reaching TextView.setText(int), which would look it
        // up as a string resource id.
        visitorView.setText(String.valueOf(response.getVisitor_num()));
        coinView.setText(String.valueOf(response.getGift_coin()));
    }
}
