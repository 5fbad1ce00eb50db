/*
 * Drives the create-room screen: it loads label and room backgrounds, checks whether the user may
 * create a room, uploads cover and background images, and validates and submits the room form.
 * Most requests show the view's loading state in start and hide it in completed, and hand results
 * back through view callbacks. Upload callbacks pair the local compressed path of the first picked
 * image with the remote path returned on success.
 */
package com.live.jk.home.presenter.activity;

import android.text.TextUtils;
import android.view.Gravity;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.contract.activity.CreateRoomContract;
import com.live.jk.home.views.activity.CreateRoomActivity;
import com.live.jk.manager.cos.CosManager;
import com.live.jk.manager.cos.UploadCallback;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.CreateRoomResponse;
import com.live.jk.net.response.RoomBackgroundResponse;
import com.live.jk.room.entity.LableBgBean;
import com.live.jk.widget.NoPermissonDialog;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import unnamed.BasePresenter;
import unnamed.ToastUtils;

public class CreateRoomPresenter extends BasePresenter<CreateRoomActivity> implements CreateRoomContract.Presenter {
    public CreateRoomPresenter(CreateRoomActivity createRoomActivity) {
        super(createRoomActivity);
    }

    @Override
    public void start() {
        // Loads backgrounds for label 1 when the presenter starts; this request shows no loading
        // indicator.
        getLableBackground(1);
    }

    @Override
    public void checkRoom() {
        ApiFactory.getInstance().checkCreateRoom(new BaseEntityObserver<CheckCreateResponse>() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void success(CheckCreateResponse checkCreateResponse) {
                view.checkRoomSuccess(checkCreateResponse);
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            // Shows a centered NoPermissonDialog built on the presenter's context when the server
            // reports no permission to create.
            @Override
            public void noPermission() {
                BasePopupWindow basePopupWindow = new NoPermissonDialog(context);
                basePopupWindow.setPopupGravity(Gravity.CENTER);
                basePopupWindow.showPopupWindow();
            }
        });
    }

    @Override
    public void uploadBackground(List<LocalMedia> localMedia) {
        // The first item's compressed path is read before uploading, so localMedia must hold at
        // least one item or get(0) throws.
        String loadPath = localMedia.get(0).getCompressPath();
        CosManager.getInstance().upload(localMedia, new UploadCallback() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void error() {

            }

            @Override
            public void uploadSuccess(String cosPath) {
                view.uploadBackgroundSuccess(loadPath, cosPath);

            }

            @Override
            public void completed() {
                view.dismissLoading();

            }
        });
    }

    @Override
    public void uploadCover(List<LocalMedia> localMedia) {
        // Same flow as uploadBackground, with success routed to uploadCoverSuccess.
        String mLoadPath = localMedia.get(0).getCompressPath();
        CosManager.getInstance().upload(localMedia, new UploadCallback() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void error() {

            }

            @Override
            public void uploadSuccess(String cosPath) {
                view.uploadCoverSuccess(mLoadPath, cosPath);
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }

    @Override
    public void getLableBackground(int labelId) {
        ApiFactory.getInstance().lableBackground(labelId, new BaseEntityObserver<LableBgBean>() {
            @Override
            public void success(LableBgBean lableBgBean) {
                view.getLableBackgroundSuccess(lableBgBean);

            }
        });
    }

    @Override
    public void getRoomBackground() {
        ApiFactory.getInstance().getRoomBackground(new BaseEntityObserver<RoomBackgroundResponse>() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void success(RoomBackgroundResponse roomBackgroundResponse) {
                view.getRoomBackgroundSuccess(roomBackgroundResponse.getBackground());
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }

    @Override
    public void createRoom(String mRoomName, String roomPassword, String local_cover, String final_room_category,
                           String roomNotice, String final_room_type, String local_background, String mLableBgBean) {
        String room_name = mRoomName;
        String room_password = roomPassword;
        String room_cover = "";
        String room_category = final_room_category;
        String room_notice = roomNotice;
        String room_type = final_room_type;
        String room_background = "";
        String label_type = mLableBgBean;

        // Checks stop at the first failure with a toast, in this order: name, cover, notice, then
        // category and type.
        if (TextUtils.isEmpty(room_name)) {
            ToastUtils.show("请填写房间名称");
            return;
        }

        // A video room of type solo needs no images, so cover and background are sent as null even
        // if local paths were given. Example: category "audio" with an empty local_cover shows the
        // add-cover toast and returns before the notice is checked.
        if ((room_category.equals("video") && room_type.equals("solo"))) {
            room_cover = null;
            room_background = null;
        } else {
            if (TextUtils.isEmpty(local_cover)) {
                ToastUtils.show("请添加封面图片");
                return;
            } else {
                room_cover = local_cover;
                // Only the cover is required; the background is passed on as given, even if empty.
                room_background = local_background;
            }
        }

        if (TextUtils.isEmpty(room_notice)) {
            ToastUtils.show("请填写房间公告");
            return;
        }
        if (TextUtils.isEmpty(room_category) || TextUtils.isEmpty(room_type)) {
            ToastUtils.show("请选择房间类型");
            return;
        }

        // label_type and room_password are sent without any check.
        ApiFactory.getInstance().createRoom(room_name, room_password, room_cover, room_category, room_notice, room_type, room_background, label_type, new BaseEntityObserver<CreateRoomResponse>() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void success(CreateRoomResponse createRoomResponse) {
                ToastUtils.show("房间创建成功");
                // The room id comes from the response, while category and type are the values this
                // method received.
                view.createRoomSuccess(createRoomResponse.getRoom_id(), final_room_category, final_room_type);
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });

    }
}
