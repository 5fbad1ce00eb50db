/*
 * Handles chat and gifting inside a multi-player audio room, whose id is read from the RoomBaseNew
 * singleton at call time. Messages and seat changes are fire-and-forget. Gifts report the server's
 * returned value to MultiPlayerAudioChatFragment. A list of recipients is split into one request
 * per user.
 */
package com.live.jk.home.presenter.fragment;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.contract.fragment.MultiPlayerAudioChatContract;
import com.live.jk.home.views.fragment.MultiPlayerAudioChatFragment;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.ValueResponse;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.ToastUtils;

public class MultiPlayerAudioChatPresenter extends BasePresenter<MultiPlayerAudioChatFragment>implements MultiPlayerAudioChatContract.Presenter {

    public MultiPlayerAudioChatPresenter(MultiPlayerAudioChatFragment multiPlayerAudioChatFragment) {
        super(multiPlayerAudioChatFragment);
    }

    /**
     * Success is ignored. The message goes to whichever room id RoomBaseNew holds when this is
     * called.
     */
    @Override
    public void sendMsg( String msg) {
        ApiFactory.getInstance().sendRoomMsg(RoomBaseNew.getInstance().getRoomId(), msg, new BaseObserver() {
            @Override
            public void success() {

            }
        });
    }

    @Override
    public void start() {

    }

    /**
     * Uses the bag endpoint and shows a success toast before passing the returned value on; the
     * single-user sendGift shows no toast.
     */
    @Override
    public void sendBag( CheckGiftResponse checkGiftResponse, String value, ToUser toUser) {
        ApiFactory.getInstance().sendBagGift(checkGiftResponse.getId(),value,
                toUser.getUserId(),RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver<ValueResponse>() {
            @Override
            public void success(ValueResponse valueResponse) {
                ToastUtils.show("赠送礼物成功");
                view.sendGiftSuccess(valueResponse.getValue());
            }
        });
    }

    @Override
    public void sendGift( CheckGiftResponse checkGiftResponse, String value, ToUser toUser) {
        ApiFactory.getInstance().sendGift(checkGiftResponse.getId(),value,
                toUser.getUserId(),RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver<ValueResponse>() {
                    @Override
                    public void success(ValueResponse valueResponse) {
                        view.sendGiftSuccess(valueResponse.getValue());
                    }
                });
    }

    @Override
    public void seatDown( String roomId, String mikeType) {
        ApiFactory.getInstance().seatDown(roomId, mikeType, new BaseObserver() {
            @Override
            public void success() {

            }
        });
    }

    /**
     * A null list is ignored silently, and an empty one shows a choose-a-recipient toast.
     * isGiftBack true routes to sendGift and false to sendBag. Recipients whose isAll is true are
     * skipped, and every other one gets its own request. So three users mean three calls and three
     * sendGiftSuccess callbacks, plus three toasts on the bag path.
     */
    @Override
    public void sendGift(boolean isGiftBack,CheckGiftResponse checkGiftResponse, String value, List<ToUser> toUser) {
        if (toUser == null){
            return;
        }
        if (toUser.size()<=0){
            ToastUtils.show("请至少选择一个送礼用户");
            return;
        }
        for (ToUser user :toUser){
            if (!user.isAll()){
                if (isGiftBack){
                    sendGift(checkGiftResponse,value,user);
                }else {
                    sendBag(checkGiftResponse, value, user);
                }
            }

        }
    }



}
