/*
 * The presenter closes the room, uploads a background, saves the name, cover, lock state, password
 * and tag, and fetches background options. Each call reports back through a success callback on
 * the view, and none declares a failure callback.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.entity.CloseRoomResponse;
import com.live.jk.home.presenter.activity.RoomSettingPresenter;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.CallbackOwner;
import unnamed.BaseView;

public interface RoomSettingContract {

    interface Presenter extends CallbackOwner {
        void closeRoom(String roomId);

        void uploadBackground(List<LocalMedia> mediaList);

        void setRoom(String roomId, String name, String cover, boolean isLock, String password,String tagId);

        void getRoomBackground();

    }

    interface View extends BaseView<RoomSettingPresenter> {
        void closeRoomSuccess(CloseRoomResponse closeRoomResponse);

        /**
         * Gives both the uploaded image's URL and its local file path.
         */
        void uploadBackgroundSuccess(String url, String filePath);

        void setRoomSuccess();

        void getRoomBackgroundSuccess(String[] listBackground);

    }
}
