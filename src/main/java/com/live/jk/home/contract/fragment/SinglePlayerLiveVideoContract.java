/*
 * Declares a single-host live video room built on the Zego live SDK: the presenter registers room
 * and publisher callbacks, switches the viewer's publishing role, follows and unfollows, loads
 * room detail and interaction state, reports, and sends gifts and messages. Stream changes reach
 * the view through onStreamUpdated with Zego stream info; the remaining callbacks carry follow,
 * unfollow, report, interaction, gift and share-user results.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.presenter.fragment.SinglePlayerLiveVideoPresenter;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.InteractionBean;
import com.live.jk.net.response.InteractionResponse;
import com.live.jk.net.response.RoomDetailResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.List;

import unnamed.CallbackOwner;
import unnamed.BaseView;

public interface SinglePlayerLiveVideoContract {

    /**
     * setRole takes an int role; audiencePublishSuccess is the only view callback about
     * publishing.
     */
    interface Presenter extends CallbackOwner{
        //发送礼物
        void sendGift(CheckGiftResponse checkGiftResponse,String giftNum,ToUser toUser);
        //批量发送礼物
        void sendGift(boolean isBag,CheckGiftResponse checkGiftResponse,String giftNum,List<ToUser> toUsers);
        //发送背包礼物
        void sendBag(CheckGiftResponse checkGiftResponse,String giftNum,ToUser toUser);
        void getUserInfo();
        //设置zego的房间回调
        void setZegoRoomCallback();
        //设置zego的推流回调
        void setZegoLivePublisherCallback();
        //设置观众是否推流
        void setRole(int role);
        //关注用户
        void attention(String uid);
        //取消关注
        void unAttention(String uid);
        //获取房间详情
        void getRoomDetail(String roomId);
        //获取互动状态
        void getInteraction();
        //发送消息
        void sendMsg(String msg);
        //指定举报
        void report(String roomId,String userId,String type);
        //id互动
        void interaction(String roomId,String userId);
    }
    interface View extends BaseView<SinglePlayerLiveVideoPresenter> {
        /**
         * type is a raw int, and the stream info arrives as an array together with a room id.
         */
        void onStreamUpdated(int type, ZegoStreamInfo[] streamInfo, String roomId);

        void audiencePublishSuccess();

        void attentionSuccess();

        void unAttentionSuccess();

        void getRoomDetail(RoomDetailResponse roomDetailResponse);

        void getInteractionSuccess(InteractionResponse interactionResponse);

        void reportSuccess();

        /**
         * Receives an InteractionBean, a different type from the InteractionResponse given to
         * getInteractionSuccess.
         */
        void interactionSuccess(InteractionBean interactionBean);

        void sendGiftSuccess(String from);

        void getShareUserInfo(UserInfoResponse userInfoResponse);
    }
}
