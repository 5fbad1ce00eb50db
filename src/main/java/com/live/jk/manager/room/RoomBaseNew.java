/*
 * Singleton that tracks the user's current live room. It checks camera and microphone permission,
 * calls the enter-room API, opens the screen that matches the room's type and category, and tears
 * the room down on exit. The room id lives in the static mRoomId and is mirrored in UserManager
 * through saveRoomId/removeRoomId. The enter-room success callbacks fill enterRoomResponse,
 * roomType, category and joinType; the exit methods later read category to pick the screen to
 * finish. A locked room opens an InputPwdDialog whose confirm calls joinRoom again with the typed
 * key. The exit variants differ in whether they send the leave request, log out of the Zego room
 * and write the exit_type marker.
 */
package com.live.jk.manager.room;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.live.jk.App;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.views.activity.MultiPlayerAudioLiveActivity;
import com.live.jk.home.views.activity.MultiPlayerLiveVideoActivity;
import com.live.jk.home.views.activity.SinglePlayerLiveVideoActivity;
import com.live.jk.home.views.activity.SpeedAudioLiveActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.widget.InputPwdDialog;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;

import unnamed.ActivityStack;
import unnamed.DisplayHelper;
import unnamed.HeartbeatHolder;
import com.blankj.utilcode.util.PermissionUtils;
import unnamed.RoomJoinType;
import unnamed.SpConfigHelper;
import unnamed.ToastUtils;

public class RoomBaseNew {
    /**
     * Volatile, so a thread that passes the unsynchronized null check in getInstance() sees a
     * fully constructed object rather than a partly initialised one.
     */
    public static volatile RoomBaseNew instance;
    /**
     * Static and shared by every caller; null means no room. joinRoom sets it, failures and most
     * exits clear it, and login() passes it to Zego.
     */
    public static String mRoomId;
    /**
     * Written only by setMinimize() and read only by isMini() within this class.
     */
    public boolean isMini=false;
    public String roomType;
    public String category;
    /**
     * Derived by RoomJoinType.of(roomType, category) when an enter request succeeds; it decides
     * which room activity is launched.
     */
    public RoomJoinType joinType;

    /**
     * Holds the last enter-room result; login() overwrites it with the response it is given.
     */
    public EnterRoomResponse enterRoomResponse;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each constructing one.
     */
    public static RoomBaseNew getInstance() {

        if (null == instance) {
            synchronized (RoomBaseNew.class) {
                if (null == instance) {
                    instance = new RoomBaseNew();
                }
            }
        }
        return instance;
    }

    /**
     * Clears the static room id only; the copy kept by UserManager is left as it is.
     */
    public void setRoomId() {
        RoomBaseNew.mRoomId = null;
    }

    /**
     * 重置房间静态内存数据
     */
    public void exitRoomNotRequire() {
        // Drops local state and the Zego session without sending any leave request to the server.
        // The exit marker is written first, then the category's screen is finished and the id is
        // cleared.
        SpConfigHelper spConfigHelper = SpConfigHelper.getInstance();
        spConfigHelper.editor.putString("exit_type", "exit_type");
        spConfigHelper.editor.commit();
        if (category != null) {
            if (category.equals("video")) {
                ActivityStack.finishActivity(SinglePlayerLiveVideoActivity.class);
            } else if (category.equals("audio_cp")) {
                ActivityStack.finishActivity(SpeedAudioLiveActivity.class);
            } else {
                ActivityStack.finishActivity(MultiPlayerAudioLiveActivity.class);
            }
        }

        RoomBaseNew.mRoomId = null;
        UserManager.getInstance().removeRoomId();
        ZegoLiveRoom zegoLiveRoom = ZGManager.getInstance().getZegoLiveRoom();
        zegoLiveRoom.logoutRoom();
    }

    /**
     * 退出音频直播房间，需要调用退出接口
     */
    public void exitRoom(String roomId, BaseObserver observer) {
        // Clears the id and finishes the screen before the leave request, so only the server's
        // answer reaches the caller's observer. The Zego room is not logged out here.
        RoomBaseNew.mRoomId = null;
        UserManager.getInstance().removeRoomId();
        if (category != null) {
            if (category.equals("video")) {
                ActivityStack.finishActivity(SinglePlayerLiveVideoActivity.class);
            } else if (category.equals("audio_cp")) {
                ActivityStack.finishActivity(SpeedAudioLiveActivity.class);
            } else {
                ActivityStack.finishActivity(MultiPlayerAudioLiveActivity.class);
            }
        }
        ApiFactory.getInstance().leaveRoom(roomId, observer);
    }

    /**
     * 退出音频直播房间
     */
    public void exitAudioRoom() {
        // Removes the stored id and logs out of Zego, but leaves the static mRoomId set, so
        // getRoomId() still returns the previous id afterwards.
        UserManager.getInstance().removeRoomId();
        ZegoLiveRoom zegoLiveRoom = ZGManager.getInstance().getZegoLiveRoom();
        zegoLiveRoom.logoutRoom();
    }

    /**
     * 退出一对一房间
     */
    public void exitOneToOneRoom() {
        // Same steps as exitAudioRoom() plus clearing the static id; no activity is finished and
        // no server call is made.
        RoomBaseNew.mRoomId = null;
        UserManager.getInstance().removeRoomId();
        ZegoLiveRoom zegoLiveRoom = ZGManager.getInstance().getZegoLiveRoom();
        zegoLiveRoom.logoutRoom();
    }

    public String getRoomType() {
        return roomType;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getRoomId() {
        return mRoomId;
    }

    public InputPwdDialog inputPwdDialog;
    /**
     * Neither joinRoom overload uses this observer; each builds its own. On success it records
     * joinType and the response but does not set roomType or category, so the exit methods'
     * category check still sees the old value.
     */
    public BaseEntityObserver<EnterRoomResponse> enterObserver = new BaseEntityObserver<EnterRoomResponse>() {

        @Override
        public void error() {
            RoomBaseNew.this.dismissLoading();
        }

        @Override
        public void start() {
            RoomBaseNew.this.showLoading();
        }

        @Override
        public void success(EnterRoomResponse enterRoomResponse) {
            RoomBaseNew.this.joinType = RoomJoinType.of(enterRoomResponse.getRoom_detail().getRoom_type(), enterRoomResponse.getRoom_detail().getRoom_category());

            RoomBaseNew.this.enterRoomResponse = enterRoomResponse;
        }
    };

    /**
     * Its success runs into(), which reads enterRoomResponse and joinType. Those must already be
     * set, for example by enterObserver; when joinType is null the routing falls through to the
     * unknown-type toast.
     */
    public BaseObserver micDetailObserver = new BaseObserver() {
        @Override
        public void success() {
            into();
        }
        @Override
        public void completed() {
            RoomBaseNew.this.dismissLoading();
        }
    };

    private void getRoomMicDetail(){
    }

    /**
     * Passes the response to both mic managers before any screen opens, then routes on joinType
     * exactly as joinRoom's success callbacks do.
     */
    private void into() {

        VideoMicManager.getInstance().loginRoom(enterRoomResponse);

        MultiMicManager.getInstance().loginRoom(enterRoomResponse);


        // Launched from whatever activity is on top, so any activity result returns to that
        // activity.
        Activity activity = ActivityStack.getTopActivity();

        if (joinType == RoomJoinType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO) {
            ActivityStack.startActivityForResult(activity, MultiPlayerLiveVideoActivity.class, 295);
        } else if (joinType == RoomJoinType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO) {
            Intent intent = new Intent(activity, SinglePlayerLiveVideoActivity.class);
            // EnterRoomResponse travels as a Serializable extra. The speed-dating branch wraps it
            // in a Bundle first, which ends up in the same intent extras.
            intent.putExtra("0x025", enterRoomResponse);
            activity.startActivityForResult(intent,296);
        } else if (joinType == RoomJoinType.ROOM_TYPE_MULTI_SPEED_DATING_AUDIO_LIVE) {
            Intent intent = new Intent(activity, SpeedAudioLiveActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("0x025", enterRoomResponse);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (joinType == RoomJoinType.ROOM_TYPE_MULTI_PLAYER_AUDIO_LIVE) {
            Intent intent = new Intent(activity, MultiPlayerAudioLiveActivity.class);
            intent.putExtra("0x025", enterRoomResponse);
            activity.startActivityForResult(intent,297);
        } else {
            ToastUtils.showShort("未知类型");
        }
    }
    /**
     * Acts only when the top activity is a BaseActivity; with any other top activity, loading
     * show/hide calls do nothing.
     */
    public void dismissLoading() {
        if (ActivityStack.getTopActivity() instanceof BaseActivity) {
            ((BaseActivity) ActivityStack.getTopActivity()).dismissLoading();
        }
    }

    public void showLoading() {
        if (ActivityStack.getTopActivity() instanceof BaseActivity) {
            ((BaseActivity) ActivityStack.getTopActivity()).showLoading();
        }
    }
    public void setMinimize(boolean isMini){
        this.isMini=isMini;
    }

    public boolean isMini() {
        return isMini;
    }

    /**
     * 进入房间,用于初始化相关数据
     */
    public void joinRoom(String roomId, final String roomKey) {
        // Records the room id only after permission is granted, so a denial leaves any previous id
        // in place.
        permission(new PermissionCallback() {
            @Override
            public void onGranted() {
                mRoomId = roomId;
                UserManager.getInstance().saveRoomId(mRoomId);
                // Enter request with a room key. start shows loading and completed hides it; error
                // and roomLock both roll back the id recorded just above.
                ApiFactory.getInstance().enterRoom(roomId, roomKey, new BaseEntityObserver<EnterRoomResponse>() {
                    @Override
                    public void completed() {
                        RoomBaseNew.this.dismissLoading();
                    }

                    @Override
                    public void error() {
                        mRoomId = null;
                        UserManager.getInstance().removeRoomId();
                    }

                    @Override
                    public void roomLock() {
                        mRoomId = null;
                        UserManager.getInstance().removeRoomId();
                        // Built on the application context. The second position argument is a
                        // third of the screen height, e.g. 2400 px gives 800.
                        inputPwdDialog = new InputPwdDialog(App.context);
                        inputPwdDialog.setPosition(50, DisplayHelper.getScreenHeight(App.context)/3);
                        inputPwdDialog.setOnConfirmListener(new InputPwdDialog.OnConfirmListener() {
                            @Override
                            public void confirm(String content) {
                                inputPwdDialog.dismissDialog();
                                // Retries with the same roomId and the typed text as key. A wrong
                                // key triggers roomLock again, which creates a fresh dialog and
                                // reassigns the field.
                                joinRoom(roomId,content);
                            }
                        });
                    }

                    @Override
                    public void start() {
                        RoomBaseNew.this.showLoading();
                    }

                    @Override
                    public void success(EnterRoomResponse enterRoomResponse) {
                        // Stores the response and derives roomType, category and joinType from its
                        // room detail; category is what the exit methods later switch on.
                        RoomBaseNew.this.enterRoomResponse = enterRoomResponse;
                        Activity activity = ActivityStack.getTopActivity();

                        roomType = enterRoomResponse.getRoom_detail().getRoom_type();
                        category = enterRoomResponse.getRoom_detail().getRoom_category();
                        joinType = RoomJoinType.of(roomType, category);

                        // Same routing as into(), but the mic managers are not logged in on this
                        // path.
                        if (joinType == RoomJoinType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO) {
                            ActivityStack.startActivityForResult(activity, MultiPlayerLiveVideoActivity.class, 295);
                        } else if (joinType == RoomJoinType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO) {
                            Intent intent = new Intent(activity, SinglePlayerLiveVideoActivity.class);
                            intent.putExtra("0x025", RoomBaseNew.this.enterRoomResponse);
                            activity.startActivityForResult(intent,296);
                        } else if (joinType == RoomJoinType.ROOM_TYPE_MULTI_SPEED_DATING_AUDIO_LIVE) {
                            Intent intent = new Intent(activity, SpeedAudioLiveActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("0x025", RoomBaseNew.this.enterRoomResponse);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                        } else if (joinType == RoomJoinType.ROOM_TYPE_MULTI_PLAYER_AUDIO_LIVE) {
                            Intent intent = new Intent(activity, MultiPlayerAudioLiveActivity.class);
                            intent.putExtra("0x025", RoomBaseNew.this.enterRoomResponse);
                            activity.startActivityForResult(intent,297);
                        } else {
                            ToastUtils.showShort("未知类型");
                        }
                    }
                });
            }

            @Override
            public void onDenied() {
                ToastUtils.showLong("缺少必要权限，进入房间失败");
            }
        });
    }

    /**
     * Starts the heartbeat's seat updates and records the id before permission is checked, so both
     * stay in effect even if permission is denied or the request fails.
     */
    public void joinRoom(String mRoomId) {
        HeartbeatHolder.getInstance();
        HeartbeatHolder.beginUpdateSeat(mRoomId);
        RoomBaseNew.mRoomId = mRoomId;
        UserManager.getInstance().saveRoomId(RoomBaseNew.mRoomId);

        permission(new PermissionCallback() {
            @Override
            public void onGranted() {
                // Enter request without a room key; the callbacks mirror the two-argument
                // overload.
                ApiFactory.getInstance().enterRoom(mRoomId, new BaseEntityObserver<EnterRoomResponse>() {
                    @Override
                    public void completed() {
                        RoomBaseNew.this.dismissLoading();
                    }

                    @Override
                    public void error() {
                        RoomBaseNew.mRoomId = null;
                        UserManager.getInstance().removeRoomId();
                    }

                    @Override
                    public void roomLock() {
                        RoomBaseNew.mRoomId = null;
                        UserManager.getInstance().removeRoomId();
                        inputPwdDialog = new InputPwdDialog(App.context);
                        inputPwdDialog.setPosition(50, DisplayHelper.getScreenHeight(App.context)/3);
                        inputPwdDialog.setOnConfirmListener(new InputPwdDialog.OnConfirmListener() {
                            @Override
                            public void confirm(String content) {
                                inputPwdDialog.dismissDialog();
                                // The retry goes through the two-argument overload, which does not
                                // restart the heartbeat.
                                joinRoom(mRoomId,content);
                            }
                        });
                    }

                    @Override
                    public void start() {
                        RoomBaseNew.this.showLoading();
                    }

                    @Override
                    public void success(EnterRoomResponse enterRoomResponse) {
                        RoomBaseNew.this.enterRoomResponse = enterRoomResponse;
                        Activity activity = ActivityStack.getTopActivity();

                        roomType = enterRoomResponse.getRoom_detail().getRoom_type();
                        category = enterRoomResponse.getRoom_detail().getRoom_category();
                        joinType = RoomJoinType.of(roomType, category);

                        // Unlike the two-argument overload, single-video and multi-audio rooms
                        // open with startActivity here, so no request code or result comes back.
                        if (joinType == RoomJoinType.ROOM_TYPE_MULTI_PLAYER_LIVE_VIDEO) {
                            ActivityStack.startActivityForResult(activity, MultiPlayerLiveVideoActivity.class, 295);
                        } else if (joinType == RoomJoinType.ROOM_TYPE_SINGLE_PLAYER_LIVE_VIDEO) {
                            Intent intent = new Intent(activity, SinglePlayerLiveVideoActivity.class);
                            intent.putExtra("0x025", RoomBaseNew.this.enterRoomResponse);
                            activity.startActivity(intent);
                        } else if (joinType == RoomJoinType.ROOM_TYPE_MULTI_SPEED_DATING_AUDIO_LIVE) {
                            Intent intent = new Intent(activity, SpeedAudioLiveActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("0x025", RoomBaseNew.this.enterRoomResponse);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                        } else if (joinType == RoomJoinType.ROOM_TYPE_MULTI_PLAYER_AUDIO_LIVE) {
                            Intent intent = new Intent(activity, MultiPlayerAudioLiveActivity.class);
                            intent.putExtra("0x025", RoomBaseNew.this.enterRoomResponse);
                            activity.startActivity(intent);
                        } else {
                            ToastUtils.showShort("未知类型");
                        }
                    }
                });
            }

            @Override
            public void onDenied() {
                ToastUtils.showLong("缺少必要权限，进入房间失败");
            }
        });

    }

    /**
     * 退出房间，并关闭房间相关Activity
     */
    public void exitRoom() {
        // Each category finishes its own room screen. When category is null, no activity is
        // finished.
        if (category != null) {
            if (category.equals("video")) {
                ActivityStack.finishActivity(SinglePlayerLiveVideoActivity.class);
            } else if (category.equals("audio_cp")) {
                ActivityStack.finishActivity(SpeedAudioLiveActivity.class);
            } else {
                ActivityStack.finishActivity(MultiPlayerAudioLiveActivity.class);
            }
        }
        // The exit marker is committed after the screen is finished and before the leave request
        // is sent.
        SpConfigHelper spConfigHelper = SpConfigHelper.getInstance();
        spConfigHelper.editor.putString("exit_type", "exit_type");
        spConfigHelper.editor.commit();
        // Reads mRoomId before it is cleared on the following lines; clearing it first would send
        // null. The response is ignored.
        ApiFactory.getInstance().leaveRoom(mRoomId, new BaseObserver() {
            @Override
            public void success() {
            }
        });
        mRoomId = null;
        UserManager.getInstance().removeRoomId();
        ZegoLiveRoom zegoLiveRoom = ZGManager.getInstance().getZegoLiveRoom();
        zegoLiveRoom.logoutRoom();
    }

    /**
     * Stores the given response, then logs into Zego with the static room id, so a joinRoom call
     * must already have set mRoomId. After an exit, null is passed instead.
     */
    public void login(EnterRoomResponse enterRoomResponse, IZegoLoginCompletionCallback iZegoLoginCompletionCallback) {
        this.enterRoomResponse = enterRoomResponse;
        // room admins log in as anchor (1), everyone else as audience (2)
        int role = "house_admin".equals(enterRoomResponse.getIdentity()) ? 1 : 2;

        ZGManager.getInstance().loginRoom(RoomBaseNew.mRoomId, role, iZegoLoginCompletionCallback);
    }

    @SuppressLint("WrongConstant")
    private void permission(final PermissionCallback permissionCallback) {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        };
        if (!PermissionUtils.isGranted(permissions)) {
            PermissionUtils request = PermissionUtils.permission(permissions);
            request.callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    permissionCallback.onGranted();
                }

                @Override
                public void onDenied() {
                    permissionCallback.onDenied();
                }

            });
            request.request();
        } else {
            permissionCallback.onGranted();
        }
    }


    /**
     * Receives the outcome of permission(); both joinRoom overloads put the enter request in
     * onGranted and a toast in onDenied.
     */
    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }
}
