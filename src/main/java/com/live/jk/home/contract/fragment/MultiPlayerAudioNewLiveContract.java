/*
 * Declares the live multi-player audio room: the presenter enters the room, loads room detail,
 * user info and interaction state, moves users on and off numbered seats, mutes mics, clears seat
 * charm values, reports users and sends gifts and messages, and the view receives the results.
 * Gifts go out in three forms: one recipient, a ToUser list with an isBag switch, or a roomId with
 * a uids string through sendBatchBag and sendBatchGift.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.entity.InviteBean;
import com.live.jk.home.presenter.fragment.MultiPlayerAudioLiveNewPresenter;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.InteractionBean;
import com.live.jk.net.response.InteractionResponse;
import com.live.jk.net.response.RoomDetailResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.net.response.UserInfoResponse;

import java.util.List;

import unnamed.CallbackOwner;
import unnamed.BaseView;

public interface MultiPlayerAudioNewLiveContract {

    /**
     * Seat numbers, mic status and report type all travel as strings.
     */
    interface Presenter extends CallbackOwner{
        //发送礼物
        void sendGift(CheckGiftResponse checkGiftResponse,String giftNum,ToUser toUser);
        //批量发送礼物
        void sendGift(boolean isBag,CheckGiftResponse checkGiftResponse,String giftNum,List<ToUser> toUsers);
        //发送背包礼物
        void sendBag(CheckGiftResponse checkGiftResponse,String giftNum,ToUser toUser);
        //批量发送背包礼物
        void sendBatchBag(CheckGiftResponse gift,String roomId,String uids);
        //批量发送礼物
        void sendBatchGift(CheckGiftResponse gift,String roomId,String uids);
        //根据userid和roomId获取用户信息
        void getRoomUserInfo(String roomId, String userId);
        /**
         * Takes no arguments, unlike getRoomUserInfo; the view has separate callbacks for a
         * RoomUserInfoResponse and for a UserInfoResponse.
         */
        void getUserInfo();
        //进入房间
        void enterRoom(String roomId);
        //获取房间详情
        void getRoomDetail(String roomId);
        //获取互动状态
        void getInteraction();
        //发送消息
        void sendMsg(String msg);
        //指定举报
        void report(String roomId,String userId,String type);
        //男嘉宾申请上麦
        void seatUp(String roomId, String seatNo);
        //邀请人上麦
        void hostSeatUp(String roomId);
        //嘉宾下麦
        void seatDown(String roomId, String seatNo);
        //主持人下麦
        void hostSeatDown(String roomId, String seatNo);
        // 抱人下麦
        void kickDown(String roomId, String seatNo, String userId);
        //主持人闭麦或解除闭麦
        void userMicPhone(String roomId, String seatNo, String status);
        //清除麦位魅力值
        void clearSweet(String roomId,String giftNum);
        //id互动
        void interaction(String roomId,String userId);
    }
    /**
     * The view declares no callback named for kickDown, userMicPhone or sendMsg.
     */
    interface View extends BaseView<MultiPlayerAudioLiveNewPresenter> {
        void enterRoomSuccess(EnterRoomResponse enterRoomResponse);

        void getInteractionSuccess(InteractionResponse interactionResponse);

        void getRoomDetail(RoomDetailResponse roomDetailResponse);

        void reportSuccess();

        void seatUpSuccess();

        void hostSeatUpSuccess();

        void seatDownSuccess();

        void hostSeatDownSuccess();

        void clearSweetSuccess();

        /**
         * Carries an InteractionBean, a different type from the InteractionResponse that
         * getInteractionSuccess delivers.
         */
        void interactionSuccess(InteractionBean response);

        void sendGiftSuccess(String giftId);

        void getUserInfoSuccess(RoomUserInfoResponse userInfoResponse);

        /**
         * Delivers an InviteBean rather than the bare signal that hostSeatUpSuccess gives.
         */
        void inviteSeatUpSuccess(InviteBean inviteBean);

        void getShareUserInfo(UserInfoResponse userInfoResponse);

    }
}
