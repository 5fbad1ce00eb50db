/*
 * Messages and seat changes are sent with empty success handlers, so only gifts report back to the
 * view. The batch sendGift fans out into the single-receiver methods, so each chosen receiver
 * costs one request and, on success, one sendGiftSuccess call.
 */
package com.live.jk.home.presenter.fragment;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.contract.fragment.SpeedAudioChatContract;
import com.live.jk.home.views.fragment.SpeedAudioChatFragment;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.ValueResponse;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.ToastUtils;

/**
 * Presenter of the speed-dating room's chat page: room messages, leaving a seat and gifts, one
 * request per receiver (as the voice room's chat page does).
 */
public class SpeedAudioChatPresenter extends BasePresenter<SpeedAudioChatFragment> implements SpeedAudioChatContract.Presenter {

    public SpeedAudioChatPresenter(SpeedAudioChatFragment fragment) {
        super(fragment);
    }

    @Override
    public void sendMsg(String msg) {
        ApiFactory.getInstance().sendRoomMsg(RoomBaseNew.getInstance().getRoomId(), msg, new BaseObserver() {
            @Override
            public void success() {
            }
        });
    }

    @Override
    public void seatDown(String roomId, String seatNo) {
        // Room and seat number are sent as strings, and success does nothing here.
        ApiFactory.getInstance().seatDown(roomId, seatNo, new BaseObserver() {
            @Override
            public void success() {
            }
        });
    }

    @Override
    public void sendGift(CheckGiftResponse checkGiftResponse, String giftNum, ToUser toUser) {
        ApiFactory.getInstance().sendGift(checkGiftResponse.getId(), giftNum, toUser.getUserId(),
                RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver<ValueResponse>() {
                    @Override
                    public void success(ValueResponse valueResponse) {
                        view.sendGiftSuccess(valueResponse.getValue());
                    }
                });
    }

    @Override
    public void sendBag(CheckGiftResponse checkGiftResponse, String giftNum, ToUser toUser) {
        ApiFactory.getInstance().sendBagGift(checkGiftResponse.getId(), giftNum, toUser.getUserId(),
                RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver<ValueResponse>() {
                    @Override
                    public void success(ValueResponse valueResponse) {
                        // Only the bag path shows this toast, which reports the gift as sent; the
                        // paid path leaves feedback to the view.
                        ToastUtils.show("赠送礼物成功");
                        view.sendGiftSuccess(valueResponse.getValue());
                    }
                });
    }

    /**
     * isGift picks paid gifts, otherwise bag items; the "whole room" entry is not a receiver.
     */
    @Override
    public void sendGift(boolean isGift, CheckGiftResponse checkGiftResponse, String giftNum, List<ToUser> toUsers) {
        // A null list returns silently, while an empty one shows a toast asking for at least one
        // receiver.
        if (toUsers == null) {
            return;
        }
        if (toUsers.size() <= 0) {
            ToastUtils.show("请至少选择一个送礼用户");
            return;
        }
        // Each receiver is sent separately. For example, three entries, one of them the whole-room
        // entry, make two requests, and a list holding only that entry sends nothing and shows no
        // toast.
        for (ToUser user : toUsers) {
            if (!user.isAll()) {
                if (isGift) {
                    // With one request per receiver, some may succeed while others fail, and
                    // sendGiftSuccess runs once for each success.
                    sendGift(checkGiftResponse, giftNum, user);
                } else {
                    sendBag(checkGiftResponse, giftNum, user);
                }
            }
        }
    }
}
