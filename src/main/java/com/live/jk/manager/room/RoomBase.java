/*
 * Drives entry into a room. joinRoom checks camera and microphone permission and then requests the
 * room, enterObserver then requests the mic details, and into() passes the response to the video
 * and multi mic managers and starts the activity that fits joinType. tempRoomId holds the room
 * being entered, while roomId is only set once into() runs. login() separately logs into the Zego
 * room with a role taken from the response's identity.
 */
package com.live.jk.manager.room;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.MultiPlayerLiveVideoActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import unnamed.ActivityStack;
import unnamed.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import unnamed.RoomJoinType;
import unnamed.ToastUtils;

public class RoomBase {

    public String tempRoomId;
    public String roomId;
    public String roomType;
    public String category;
    public EnterRoomResponse enterRoomResponse;
    public RoomJoinType joinType;
    public static volatile RoomBase instance;

    /**
     * Double-checked locking on a volatile field, so every caller shares one instance.
     */
    public static RoomBase getInstance() {
        if (instance == null) {
            synchronized (RoomBase.class) {
                if (instance == null) {
                    instance = new RoomBase();
                }
            }
        }
        return instance;
    }


    public void joinRoom(final String roomId, final String type, String cat) {
        // Type and category are stored before the permission check and so change even when
        // permission is denied; joinType and tempRoomId change only once it is granted.
        this.roomType = type;
        category = cat;
        permission(new PermissionCallback() {
            public void onGranted() {
                joinType = RoomJoinType.from(type, cat);
                tempRoomId = roomId;
                ApiFactory.getInstance().enterRoom(tempRoomId, enterObserver);
            }

            public void onDenied() {
                ToastUtils.showError("缺少必要权限，进入房间失败");
            }
        });
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomType() {
        return roomType;
    }

    public String getCategory() {
        return category;
    }

    public BaseEntityObserver<EnterRoomResponse> enterObserver = new BaseEntityObserver<EnterRoomResponse>() {
        // Loading is hidden here only on failure; on success it stays up through the mic detail
        // request, whose completion hides it.
        public void error() {   // 如果进入房间失败
            dismissLoading();
        }

        public void start() {   // 开始
            showLoading();
        }

        public void success(EnterRoomResponse data) {
            enterRoomResponse = (EnterRoomResponse) data;
            getRoomMicDetail();
        }
    };

    private void getRoomMicDetail() {
        ApiFactory.getInstance().getRoomMicDetail(tempRoomId, micDetailObserver);
    }

    public BaseObserver micDetailObserver = new BaseObserver() {
        // Entering the room depends on both requests succeeding, since into() only runs from here.
        public void success() {
            into();
        }

        public void completed() {  // 请求结束后隐藏加载
            // Runs when the request ends, so loading is hidden whether the mic detail request
            // succeeded or not.
            dismissLoading();
        }
    };

    private void into() {
        VideoMicManager.getInstance().loginRoom(enterRoomResponse);
        MultiMicManager.getInstance().loginRoom(enterRoomResponse);
        // roomId is set only here, so getRoomId returns the last room fully entered while
        // tempRoomId may already hold a newer pending one.
        roomId = tempRoomId;
        Activity activity = ActivityStack.getTopActivity();
        String s = roomId + "=roomID";
        // The multi-player video room receives no response extra, while the single video room and
        // the audio room get it under "0x025". Any other joinType falls through to the audio room,
        // and each branch uses its own request code.
        if (joinType == RoomJoinType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO) {  // 多人视频房
            ActivityStack.startActivityForResult(activity, MultiPlayerLiveVideoActivity.class, 295);
        } else if (joinType == RoomJoinType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO) {    // 视频1v1房
            Intent intent = new Intent(activity, SinglePlayerLiveVideoActivity.class);
            intent.putExtra("0x025", enterRoomResponse);
            activity.startActivityForResult(intent, 296);
        } else {   // 音频台
            Intent intent = new Intent(activity, MultiPlayerAudioLiveActivity.class);
            intent.putExtra("0x025", enterRoomResponse);
            activity.startActivityForResult(intent, 297);
        }
    }

    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    /**
     * Needs enterRoomResponse from a successful enter and uses tempRoomId. An identity of
     * "house_admin" logs in with role 1, and any other identity with role 2.
     */
    public void login() {
        int role;
        if ("house_admin".equals(enterRoomResponse.getIdentity())) {// 如果是房主
            role = 1;
        } else {
            role = 2;
        }
        int loginResult = ZGManager.getInstance().loginRoom(tempRoomId, role, new IZegoLoginCompletionCallback() {
            @Override
            public void onLoginCompletion(int errorCode, ZegoStreamInfo[] zegoStreamInfos) {
                // An error code of 0 means success; both outcomes are shown through showError
                // toasts.
                if (errorCode == 0) {
                    LogUtils.logger.log("登录房间成功");
                    ToastUtils.showError("登录房间成功" );
                } else {
                    ToastUtils.showError("登录房间失败");
                }
            }
        });

        // Logs the value returned at once by loginRoom; the real outcome arrives later in the
        // callback.
        LogUtils.logger.log("loginResult" + loginResult);
    }

    @SuppressLint("WrongConstant")
    private void permission(final PermissionCallback permissionCallback) {
        // A request is made only when either permission is missing; when both are held, onGranted
        // runs at once on the calling thread.
        if (!PermissionUtils.isGranted( android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO)) {
            PermissionUtils request = PermissionUtils.permission(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
            request.callback(new PermissionUtils.SimpleCallback() {
                public void onGranted() {
                    permissionCallback.onGranted();
                }

                public void onDenied() {
                    permissionCallback.onDenied();
                }
            });
            request.request();
        } else {
            permissionCallback.onGranted();
        }
    }

    private void dismissLoading() {
        // Does nothing when the top activity is not a BaseActivity, and showLoading below follows
        // the same rule.
        if (ActivityStack.getTopActivity() instanceof BaseActivity) {
            ((BaseActivity) ActivityStack.getTopActivity()).dismissLoading();
        }
    }

    private void showLoading() {
        if (ActivityStack.getTopActivity() instanceof BaseActivity) {
            ((BaseActivity) ActivityStack.getTopActivity()).showLoading();
        }
    }
}
