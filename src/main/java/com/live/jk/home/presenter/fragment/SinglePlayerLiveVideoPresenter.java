/*
 * Each user action becomes one ApiFactory request, and its success calls back one view method; the
 * room id comes from RoomBaseNew at the time of the call. The only state is role, which setRole
 * stores before it hooks the Zego callbacks, and which the publish callback reads each time a
 * state change arrives. Until setRole runs, role is 0, which the publish check treats like a
 * viewer. Gifts from the gift page and from the bag all end in sendGiftSuccess with the value the
 * server returns.
 */
package com.live.jk.home.presenter.fragment;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.contract.fragment.SinglePlayerLiveVideoContract;
import com.live.jk.home.views.fragment.SinglePlayerLiveVideoFragment;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.InteractionBean;
import com.live.jk.net.response.InteractionResponse;
import com.live.jk.net.response.RoomDetailResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.net.response.ValueResponse;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.HashMap;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.ToastUtils;

/**
 * Presenter for the video page of the single-anchor room: gifts, follow, room detail,
 * interactions and room chat go to the server; the Zego room and publish callbacks go to the
 * fragment.
 */
public class SinglePlayerLiveVideoPresenter extends BasePresenter<SinglePlayerLiveVideoFragment> implements SinglePlayerLiveVideoContract.Presenter {
    //1 主播推流 2 观众
    public int role;

    public SinglePlayerLiveVideoPresenter(SinglePlayerLiveVideoFragment view) {
        super(view);
    }

    @Override
    public void sendGift(CheckGiftResponse checkGiftResponse, String giftNum, ToUser toUser) {
        // Buys a gift for one receiver in the current room, passing the gift id and count as the
        // response and the string give them.
        ApiFactory.getInstance().sendGift(checkGiftResponse.getId(), giftNum, toUser.getUserId(),
                RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver<ValueResponse>() {
                    @Override
                    public void success(ValueResponse valueResponse) {
                        view.sendGiftSuccess(valueResponse.getValue());
                    }
                });
    }

    /**
     * Sends to every chosen user at once, their ids joined with commas; true (the gift page) buys
     * the gift, false sends it from the bag.
     */
    @Override
    public void sendGift(boolean isBag, CheckGiftResponse checkGiftResponse, String giftNum, List<ToUser> toUsers) {
        // A null list returns silently, while an empty list shows a toast asking the user to pick
        // at least one receiver.
        if (toUsers == null) {
            return;
        }
        if (toUsers.size() <= 0) {
            ToastUtils.show("请至少选择一个送礼用户");
            return;
        }
        // Commas go only between entries: ids 12 and 34 give "12,34", and a single id gives just
        // that id.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < toUsers.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(toUsers.get(i).getUserId());
        }
        // One observer serves whichever request is made below.
        BaseEntityObserver<ValueResponse> observer = new BaseEntityObserver<ValueResponse>() {
            @Override
            public void success(ValueResponse valueResponse) {
                view.sendGiftSuccess(valueResponse.getValue());
            }
        };
        if (isBag) {
            ApiFactory.getInstance().sendBatchGift(checkGiftResponse.getId(), giftNum, sb.toString(),
                    RoomBaseNew.getInstance().getRoomId(), observer);
        } else {
            ApiFactory.getInstance().sendBatchBagGift(checkGiftResponse.getId(), giftNum, sb.toString(),
                    RoomBaseNew.getInstance().getRoomId(), observer);
        }
    }

    @Override
    public void sendBag(CheckGiftResponse checkGiftResponse, String giftNum, ToUser toUser) {
        // Works like the single-receiver sendGift, but sends from the bag through sendBagGift.
        ApiFactory.getInstance().sendBagGift(checkGiftResponse.getId(), giftNum, toUser.getUserId(),
                RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver<ValueResponse>() {
                    @Override
                    public void success(ValueResponse valueResponse) {
                        view.sendGiftSuccess(valueResponse.getValue());
                    }
                });
    }

    @Override
    public void getUserInfo() {
        // Loads the current user's info and hands it to the view through getShareUserInfo.
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void success(UserInfoResponse userInfoResponse) {
                view.getShareUserInfo(userInfoResponse);
            }
        });
    }

    /**
     * Streams added to or removed from the room reach the fragment.
     */
    @Override
    public void setZegoRoomCallback() {
        // Only onStreamUpdated is passed on; kick-out, disconnect, reconnect, temporary-break,
        // extra-info and custom-command events are dropped here.
        ZGManager.getInstance().getZegoLiveRoom().setZegoRoomCallback(new IZegoRoomCallback() {
            @Override
            public void onKickOut(int reason, String roomID, String customReason) {
            }

            @Override
            public void onDisconnect(int errorCode, String roomID) {
            }

            @Override
            public void onReconnect(int errorCode, String roomID) {
            }

            @Override
            public void onTempBroken(int errorCode, String roomID) {
            }

            @Override
            public void onStreamUpdated(int type, ZegoStreamInfo[] streams, String roomID) {
                // type, streams and roomID reach the fragment unchanged, so the fragment decides
                // whether streams were added or removed.
                view.onStreamUpdated(type, streams, roomID);
            }

            @Override
            public void onStreamExtraInfoUpdated(ZegoStreamInfo[] streams, String roomID) {
            }

            @Override
            public void onRecvCustomCommand(String userID, String userName, String content, String roomID) {
            }
        });
    }

    /**
     * A viewer's stream that went out (state 0) means the viewer is now on the mic.
     */
    @Override
    public void setZegoLivePublisherCallback() {
        ZGManager.getInstance().getZegoLiveRoom().setZegoLivePublisherCallback(new IZegoLivePublisherCallback() {
            @Override
            public void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> streamInfo) {
                // role is read when the state arrives, not when the callback is set, so a later
                // setRole takes effect. For example, role 2 with state 0 calls
                // audiencePublishSuccess, while role 1 never does, and neither does any non-zero
                // state.
                if (stateCode == 0 && role != 1) {
                    view.audiencePublishSuccess();
                }
            }
        });
    }

    /**
     * Keeps whether this user publishes the room stream (1) or watches it (2) and listens to the
     * room's streams.
     */
    @Override
    public void setRole(int role) {
        this.role = role;
        // Both callbacks are hooked on every setRole call, after role is stored.
        setZegoRoomCallback();
        setZegoLivePublisherCallback();
    }

    @Override
    public void attention(String uid) {
        // The view hears only of success, and follow and unfollow each have their own success
        // method.
        ApiFactory.getInstance().attention(uid, new BaseObserver() {
            @Override
            public void success() {
                view.attentionSuccess();
            }
        });
    }

    @Override
    public void unAttention(String uid) {
        ApiFactory.getInstance().cancelAttention(uid, new BaseObserver() {
            @Override
            public void success() {
                view.unAttentionSuccess();
            }
        });
    }

    @Override
    public void getRoomDetail(String roomId) {
        // Here the room id is passed in rather than read from RoomBaseNew.
        ApiFactory.getInstance().getRoomDetail(roomId, new BaseEntityObserver<RoomDetailResponse>() {
            @Override
            public void success(RoomDetailResponse roomDetailResponse) {
                view.getRoomDetail(roomDetailResponse);
            }
        });
    }

    @Override
    public void getInteraction() {
        // Takes no room or user, and the whole interaction response goes to getInteractionSuccess.
        ApiFactory.getInstance().getInteration(new BaseEntityObserver<InteractionResponse>() {
            @Override
            public void success(InteractionResponse interactionResponse) {
                view.getInteractionSuccess(interactionResponse);
            }
        });
    }

    @Override
    public void sendMsg(String msg) {
        // As on the chat page, the room id is read at send time and success does nothing.
        ApiFactory.getInstance().sendRoomMsg(RoomBaseNew.getInstance().getRoomId(), msg, new BaseObserver() {
            @Override
            public void success() {
            }
        });
    }

    @Override
    public void report(String roomId, String userId, String type) {
        ApiFactory.getInstance().personalReport(userId, type, type, new BaseObserver() {
            @Override
            public void success() {
                view.reportSuccess();
            }
        });
    }

    /**
     * roomId here is the interaction's id and userId the room, as the fragment passes them.
     */
    @Override
    public void interaction(String roomId, String userId) {
        // The two strings go to ApiFactory.interaction in the order received, and the result bean
        // goes to interactionSuccess.
        ApiFactory.getInstance().interaction(roomId, userId, new BaseEntityObserver<InteractionBean>() {
            @Override
            public void success(InteractionBean interactionBean) {
                view.interactionSuccess(interactionBean);
            }
        });
    }
}
