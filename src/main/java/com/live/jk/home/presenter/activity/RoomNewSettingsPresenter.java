/*
 * Backs the room settings screen. start() loads label backgrounds of type 1, setRoom checks the
 * form and then saves it, and closeRoom shuts the room. Each result goes to a matching success
 * method on the activity.
 */
package com.live.jk.home.presenter.activity;

import android.text.TextUtils;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.activity.RoomNewSettingsContract;
import com.live.jk.home.entity.CloseRoomResponse;
import com.live.jk.home.views.activity.RoomNewSettingsActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.room.entity.LableBgBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.ToastUtils;

public class RoomNewSettingsPresenter extends BasePresenter<RoomNewSettingsActivity> implements RoomNewSettingsContract.Presenter {

    public RoomNewSettingsPresenter(RoomNewSettingsActivity view) {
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
    public void getLableBackground(int type) {
        // type selects which group of label backgrounds the server returns, and start() always
        // asks for 1.
        ApiFactory.getInstance().lableBackground(type, new BaseEntityObserver<LableBgBean>() {
            @Override
            public void success(LableBgBean lableBgBean) {
                view.getLableBackgroundSuccess(lableBgBean);
            }
        });
    }

    @Override
    public void setRoom(String roomId, String name, String folder, String userId, String backgroundId, boolean isLock, String intro, String lock) {
        // The checks run in order: name, backgroundId, userId (with the cover prompt), then intro.
        // The first empty field shows its toast and returns. For example, with a name but no
        // backgroundId, only the background prompt appears and userId is never checked. folder and
        // lock are sent without checks.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请先填写房间名称");
            return;
        }
        if (TextUtils.isEmpty(backgroundId)) {
            ToastUtils.show("请添加背景图片");
            return;
        }
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.show("请添加封面");
            return;
        }
        if (TextUtils.isEmpty(intro)) {
            ToastUtils.show("请添加房间欢迎语");
            return;
        }
        // isLock and lock are both passed through unchanged, and only success is reported to the
        // view.
        ApiFactory.getInstance().setRoom(roomId, name, folder, userId, backgroundId, isLock,intro, lock, new BaseObserver() {
            @Override
            public void success() {
                view.setRoomSuccess();
            }
        });
    }

    @Override
    public void uploadBackground(List<LocalMedia> select) {
    }

    @Override
    public void start() {
        // Label backgrounds of type 1 are loaded as soon as the screen starts.
        getLableBackground(1);
    }
}
