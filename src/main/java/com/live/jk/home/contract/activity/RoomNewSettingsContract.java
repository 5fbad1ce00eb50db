/*
 * Declares room settings calls: closing the room, uploading a background, fetching backgrounds for
 * a label and saving settings. Each request has a success callback on the view, and closing
 * returns a CloseRoomResponse.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.entity.CloseRoomResponse;
import com.live.jk.home.presenter.activity.RoomNewSettingsPresenter;
import com.live.jk.room.entity.LableBgBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.CallbackOwner;
import unnamed.BaseView;

public interface RoomNewSettingsContract {

    interface Presenter extends CallbackOwner {
        void closeRoom(String roomId);

        void uploadBackground(List<LocalMedia> mediaList);

        /**
         * Compared with RoomSettingContract's setRoom, this one also carries background and
         * description, and keeps isLock as a boolean.
         */
        void setRoom(String roomId, String name, String background, String cover,String description,
                     boolean isLock, String password,String tagId);


        void getLableBackground(int labelid);
    }

    interface View extends BaseView<RoomNewSettingsPresenter> {
        void closeRoomSuccess(CloseRoomResponse closeRoomResponse);

        void uploadBackgroundSuccess(String url, String filePath);

        void setRoomSuccess();

        void getRoomBackgroundSuccess(String[] listBackground);
        void getLableBackgroundSuccess(LableBgBean bean);
    }
}
