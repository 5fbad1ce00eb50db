/*
 * Checks and saves a room announcement, and tells the settings screen when the server accepts it.
 */
package com.live.jk.home.presenter.activity;

import android.text.TextUtils;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.activity.RoomAnnouncementSettingContract;
import com.live.jk.home.views.activity.RoomAnnouncementSettingActivity;
import com.live.jk.net.ApiFactory;

import unnamed.BasePresenter;
import unnamed.ToastUtils;

public class RoomAnnouncementSettingPresenter extends BasePresenter<RoomAnnouncementSettingActivity> implements RoomAnnouncementSettingContract.Presenter {

    public RoomAnnouncementSettingPresenter(RoomAnnouncementSettingActivity view) {
        super(view);
    }

    @Override
    public void setAnnouncement(String roomId, String content,String type) {
        // Null or empty content stops here with a toast prompt, so no request is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入公告内容");
            return;
        }
        // Only roomId and content go to the server.
        ApiFactory.getInstance().noticeSet(roomId, content, new BaseObserver() {
            @Override
            public void success() {
                view.setAnnouncementSuccess();
            }
        });
    }
}
