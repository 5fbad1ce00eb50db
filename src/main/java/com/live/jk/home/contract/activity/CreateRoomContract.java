/*
 * Declares the calls behind room creation: checking whether a room may be created, uploading cover
 * and background images, fetching background choices by label or in general, and creating the
 * room. Each presenter request has a matching success callback on the view.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.presenter.activity.CreateRoomPresenter;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.room.entity.LableBgBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import unnamed.CallbackOwner;
import unnamed.BaseView;

public interface CreateRoomContract {

    interface Presenter extends CallbackOwner {
        void checkRoom();

        void uploadCover(List<LocalMedia> mediaList);

        void uploadBackground(List<LocalMedia> mediaList);

        /**
         * isLock and password are passed as strings here, unlike the boolean isLock in the
         * settings contracts.
         */
        void createRoom(String type, String tags, String name, String cover, String background, String announcement, String isLock, String password);

        void getLableBackground(int labelid);
        void getRoomBackground();

    }

    interface View extends BaseView<CreateRoomPresenter> {
        void checkRoomSuccess(CheckCreateResponse checkCreateResponse);

        /**
         * Reports both the server URL and the local file path of the uploaded image.
         */
        void uploadCoverSuccess(String url, String filePath);

        void uploadBackgroundSuccess(String url, String filePath);

        void createRoomSuccess(String name, String background, String roomId);

        void getLableBackgroundSuccess(LableBgBean bean);
        void getRoomBackgroundSuccess(String[] listBackground);
    }
}
