/*
 * Declares the same presenter calls and the same gift callback as MultiPlayerAudioChatContract,
 * bound here to SpeedAudioChatPresenter: single, bag and batch gift sends, text messages and
 * seatDown.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.presenter.fragment.SpeedAudioChatPresenter;
import com.live.jk.net.response.CheckGiftResponse;

import java.util.List;

import unnamed.CallbackOwner;
import unnamed.BaseView;

public interface SpeedAudioChatContract {

    /**
     * The isBag overload of sendGift handles batches of either kind.
     */
    interface Presenter extends CallbackOwner{
        //发送礼物
        void sendGift(CheckGiftResponse checkGiftResponse,String giftNum,ToUser toUser);
        //发送背包礼物
        void sendBag(CheckGiftResponse checkGiftResponse,String giftNum,ToUser toUser);
        //批量发送礼物
        void sendGift(boolean isBag,CheckGiftResponse checkGiftResponse,String giftNum,List<ToUser> toUsers);
        //发送消息
        void sendMsg(String msg);
        void seatDown(String roomId, String seatNo);
    }
    interface View extends BaseView<SpeedAudioChatPresenter> {
        void sendGiftSuccess(String giftId);
    }
}
