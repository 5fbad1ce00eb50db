package com.live.jk.manager.room;

import com.live.jk.im.ApplyMicrophone;
import com.live.jk.im.OpenMicrophone;
import com.live.jk.im.RoomRole;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.widget.VideoMicLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ToastUtils;

/**
 * Singleton that keeps the co-host mics of a single-anchor video room and their seat views in
 * step: the room's microphone list at entry, IM mic requests, granted mics and mic changes. Seat
 * views are numbered from 1; when no views are attached, each update only keeps the data.
 */
public class VideoMicManager {
    public static volatile VideoMicManager instance;
    // 连麦用户
    public List<EnterRoomResponse.MicrophoneBean> micList = new ArrayList<>();
    public List<VideoMicLayout> micLayoutList;
    public Object page;
    public RoomRole role;

    public static VideoMicManager getInstance() {
        if (instance == null) {
            synchronized (VideoMicManager.class) {
                if (instance == null) {
                    instance = new VideoMicManager();
                }
            }
        }
        return instance;
    }

    /**
     * 登录房间: keeps the room's co-hosts and shows them on the seat views attached, if any.
     */
    public void loginRoom(EnterRoomResponse data) {
        micList = data.getMicrophone() == null ? new ArrayList<>() : new ArrayList<>(data.getMicrophone());
        bindMics();
    }

    /**
     * Binds the seat views of the room page in order: the first co-host goes to the first
     * view, and so on; views without a co-host show the empty seat.
     */
    public void attachView(RoomRole role, Object page, VideoMicLayout... layouts) {
        this.role = role;
        this.page = page;
        micLayoutList = Arrays.asList(layouts);
        bindMics();
    }

    /**
     * Lets go of the seat views of page when it closes, unless a later page has attached its own.
     */
    public void detachView(Object page) {
        if (this.page == page) {
            this.page = null;
            micLayoutList = null;
        }
    }

    private void bindMics() {
        if (micLayoutList == null) return;
        for (int i = 0; i < micLayoutList.size(); i++) {
            micLayoutList.get(i).setMicrophone(i < micList.size() ? micList.get(i) : null);
        }
    }

    /**
     * Whether the current user is one of the room's co-hosts.
     */
    public boolean audienceIsMicOn() {
        String userId = UserManager.getInstance().getUserId();
        for (EnterRoomResponse.MicrophoneBean mic : micList) {
            if (userId != null && userId.equals(mic.getUser_id())) {
                return true;
            }
        }
        return false;
    }

    /**
     * IM "apply_microphone": a viewer asks to join the mic. Only the room owner is told.
     */
    public void applyMicrophone(ApplyMicrophone message) {
        if (role == RoomRole.ROOM_OWNER && message.getData() != null && message.getData().getFrom_account() != null) {
            ToastUtils.show(message.getData().getFrom_account().getUser_nickname() + " 申请连麦");
        }
    }

    /**
     * IM "open_microphone": the user in to_account is now on the mic and takes the first free
     * seat.
     */
    public void openMicrophone(OpenMicrophone message) {
        if (message.getData() == null || message.getData().getTo_account() == null) return;
        String userId = message.getData().getTo_account().getUser_id();
        for (EnterRoomResponse.MicrophoneBean mic : micList) {
            if (mic.getUser_id() != null && mic.getUser_id().equals(userId)) {
                return;
            }
        }
        EnterRoomResponse.MicrophoneBean mic = new EnterRoomResponse.MicrophoneBean();
        mic.setUser_id(userId);
        mic.setUser_nickname(message.getData().getTo_account().getUser_nickname());
        mic.setUser_avatar(message.getData().getTo_account().getUser_avatar());
        mic.setMicrophone_status(1);
        micList.add(mic);
        bindMics();
    }

    /**
     * IM "microphone_change": the room's co-hosts after a change replace the ones shown.
     */
    public void updateMicData(List<EnterRoomResponse.MicrophoneBean> list) {
        micList = list == null ? new ArrayList<>() : new ArrayList<>(list);
        bindMics();
    }

    /**
     * Frees seat number seat (counted from 1).
     */
    public void seatDown(int seat) {
        if (micLayoutList == null) return;
        for (VideoMicLayout micLayout : micLayoutList) {
            if (micLayout.getIndex() == seat) {
                String userId = micLayout.getUserId();
                for (int i = 0; i < micList.size(); i++) {
                    if (userId != null && userId.equals(micList.get(i).getUser_id())) {
                        micList.remove(i);
                        break;
                    }
                }
                micLayout.setMicrophone(null);
            }
        }
    }

    /**
     * Shows the interaction picture image on the seat of userId.
     */
    public void interactionFace(String userId, String image) {
        if (micLayoutList == null) return;
        for (VideoMicLayout micLayout : micLayoutList) {
            if (micLayout.getUserId() != null && micLayout.getUserId().equals(userId)) {
                micLayout.showFace(image);
            }
        }
    }
}
