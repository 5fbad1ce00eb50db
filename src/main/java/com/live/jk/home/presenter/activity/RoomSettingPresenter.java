/*
 * Backs a room settings screen with an older set of calls. start() loads the choice of room
 * backgrounds, setRoom checks and saves name, image, lock and welcome text, uploadBackground sends
 * a picked image through CosManager, and closeRoom shuts the room. Loading and saving both show an
 * indicator for as long as the request runs.
 */
package com.live.jk.home.presenter.activity;

import android.text.TextUtils;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.activity.RoomSettingContract;
import com.live.jk.home.entity.CloseRoomResponse;
import com.live.jk.home.views.activity.RoomNewSettingsActivity;
import com.live.jk.manager.cos.CosManager;
import com.live.jk.manager.cos.UploadCallback;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.RoomBackgroundResponse;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.ToastUtils;

public class RoomSettingPresenter extends BasePresenter<RoomNewSettingsActivity> implements RoomSettingContract.Presenter {

    public RoomSettingPresenter(RoomNewSettingsActivity view) {
        super(view);
    }

    @Override
    public void closeRoom(String roomId) {
        ApiFactory.getInstance().closeRoom(roomId, new BaseEntityObserver<CloseRoomResponse>() {
            @Override
            public void success(CloseRoomResponse closeRoomResponse) {
                view.closeRoomSuccess(closeRoomResponse);
            }
        });
    }

    @Override
    public void getRoomBackground() {
        // Only the background list from the response goes to the view, and the indicator wraps the
        // request.
        ApiFactory.getInstance().getRoomBackground(new BaseEntityObserver<RoomBackgroundResponse>() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void success(RoomBackgroundResponse roomBackgroundResponse) {
                view.getRoomBackgroundSuccess(roomBackgroundResponse.getBackground());
            }
        });
    }

    @Override
    public void setRoom(String roomId, String name, String userId, boolean isLock, String intro, String lock) {
        // Three fields are checked in order: name, userId, then intro. An empty userId brings up
        // the background image prompt, and the first empty field stops the save before any request
        // is sent.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请先填写房间名称");
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.show("请添加背景图片");
            return;
        }
        if (TextUtils.isEmpty(intro)) {
            ToastUtils.show("请添加房间欢迎语");
            return;
        }

        // This setRoom overload takes no folder or backgroundId. Its start() and completed()
        // callbacks keep the screen blocked while the save runs.
        ApiFactory.getInstance().setRoom(roomId, name, userId, isLock, intro, lock, new BaseObserver() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void success() {
                view.setRoomSuccess();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }

    @Override
    public void start() {
        // Entering the screen loads the background choices.
        getRoomBackground();
    }

    @Override
    public void uploadBackground(List<LocalMedia> select) {
        // The compressed path of the first picked item is read before the upload. An empty list
        // throws IndexOutOfBoundsException here, although the whole list is passed to upload.
        final String path = select.get(0).getCompressPath();
        CosManager.getInstance().upload(select, new UploadCallback() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void uploadSuccess(String path1) {
                // The view gets both the local compressed path captured above and path1, the path
                // reported by the upload.
                view.uploadBackgroundSuccess(path, path1);
            }

            @Override
            public void error() {

            }
        });
    }
}
