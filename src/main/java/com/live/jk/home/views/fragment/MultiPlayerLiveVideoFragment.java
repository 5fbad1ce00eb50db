/*
 * Reads the room that RoomBaseNew holds as entered and shows its name and host. It then logs into
 * the room through the shared ZGManager instance and plays every stream the login callback
 * reports. Only the first stream is given the preview surface. onDestroyView logs out only when
 * init got as far as logging in, and the non-null enterRoomResponse is what marks that.
 */
package com.live.jk.home.views.fragment;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.live.jk.home.contract.fragment.MultiPlayerLiveVideoContract;
import com.live.jk.home.presenter.fragment.MultiPlayerLiveVideoPresenter;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.syjy.R;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import unnamed.BaseMvpFragment;
import unnamed.ToastUtils;

/**
 * Page of the multi-player video room (hosted by MultiPlayerLiveVideoActivity's layout): shows the
 * room entered (name, host) and plays the streams published in it, the first one large.
 */
public class MultiPlayerLiveVideoFragment extends BaseMvpFragment<MultiPlayerLiveVideoPresenter> implements MultiPlayerLiveVideoContract.View {
    public SurfaceView preview;
    public TextView tvRoomName;
    public TextView tvHost;
    /**
     * Stays null when no room had been entered. Then init stops early and onDestroyView skips the
     * logout.
     */
    public EnterRoomResponse enterRoomResponse;

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_multi_player_live_video;
    }

    @Override
    public MultiPlayerLiveVideoPresenter initPresenter() {
        return new MultiPlayerLiveVideoPresenter(this);
    }

    @Override
    public void init() {
        View root = getView();
        preview = root.findViewById(R.id.preview);
        tvRoomName = root.findViewById(R.id.tv_room_name);
        tvHost = root.findViewById(R.id.tv_host_name);
        // The room was entered just before this screen opened (RoomBaseNew.joinRoom).
        enterRoomResponse = RoomBaseNew.getInstance().enterRoomResponse;
        // With no room entered, the views stay empty and no login happens.
        if (enterRoomResponse == null) {
            return;
        }
        tvRoomName.setText(enterRoomResponse.getRoom_detail().getRoom_name());
        // The host user may be absent. The host text is then left unset.
        if (enterRoomResponse.getRoom_host_user() != null) {
            tvHost.setText(enterRoomResponse.getRoom_host_user().getUser_nickname());
        }
        ZegoLiveRoom zegoLiveRoom = ZGManager.getInstance().getZegoLiveRoom();
        // The callback reports an error code and the streams already in the room. It is the only
        // place streams are started here.
        zegoLiveRoom.loginRoom(RoomBaseNew.getInstance().getRoomId(), 2, (errorCode, streams) -> {
            if (errorCode == 0) {
                // Only index 0 gets the preview surface; the others start with a null view. For
                // example, three streams put the first on preview and start the other two without
                // a view.
                for (int i = 0; i < streams.length; i++) {
                    zegoLiveRoom.startPlayingStream(streams[i].streamID, i == 0 ? preview : null);
                }
            } else {
                // A failed login shows a toast and is not retried.
                ToastUtils.show("登录房间失败");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the login in init: it logs out only when enterRoomResponse was set, which is the
        // case where login was attempted.
        if (enterRoomResponse != null) {
            ZGManager.getInstance().getZegoLiveRoom().logoutRoom();
        }
    }
}
