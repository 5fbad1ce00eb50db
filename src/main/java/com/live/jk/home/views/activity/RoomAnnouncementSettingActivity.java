/*
 * Fills an edit box with the announcement passed in; tapping the title's right text sends the
 * trimmed text, the room and the room type through the presenter. On success the screen shows a
 * toast, posts a MessageEvent and closes, and it stays open until then.
 */
package com.live.jk.home.views.activity;

import android.text.TextUtils;
import android.widget.EditText;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.home.contract.activity.RoomAnnouncementSettingContract;
import com.live.jk.home.presenter.activity.RoomAnnouncementSettingPresenter;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.syjy.R;

import unnamed.MessageEvent;
import unnamed.ToastUtils;
import unnamed.ViewUtils;

/**
 * The room owner's or admin's editor of the room announcement (live_room/set_room). Extras: "0x1111"
 * the current announcement, "room_id" the room (the current room when absent), "room_type" the
 * kind of room. Saving tells the room screens (event 2893) to reload the room detail.
 */
public class RoomAnnouncementSettingActivity extends BaseActivity<RoomAnnouncementSettingPresenter> implements RoomAnnouncementSettingContract.View {
    public EditText noticeEdit;
    public String roomId;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_room_announcement_setting;
    }

    @Override
    public RoomAnnouncementSettingPresenter initPresenter() {
        return new RoomAnnouncementSettingPresenter(this);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public void init() {
        roomId = getIntent().getStringExtra("room_id");
        // A missing or empty room_id falls back to the room that RoomBaseNew holds.
        if (TextUtils.isEmpty(roomId)) {
            roomId = RoomBaseNew.getInstance().getRoomId();
        }
        noticeEdit = findViewById(R.id.et_notice);
        // A missing extra gives null, which TextView shows as empty text.
        noticeEdit.setText(getIntent().getStringExtra("0x1111"));
        DefaultTitleLayout titleLayout = findViewById(R.id.title_announcement);
        // The text is trimmed, so an announcement of only spaces is sent as empty; room_type is
        // sent as text, and as "0" when the extra is missing.
        titleLayout.rightText.setOnClickListener(v -> presenter.setAnnouncement(roomId,
                noticeEdit.getText().toString().trim(), String.valueOf(getIntent().getIntExtra("room_type", 0))));
    }

    @Override
    public void setAnnouncementSuccess() {
        ToastUtils.show("公告设置成功");
        // The event is posted before finish, so open room screens receive it while this one
        // closes.
        ViewUtils.postEvent(new MessageEvent(2893));
        finish();
    }
}
