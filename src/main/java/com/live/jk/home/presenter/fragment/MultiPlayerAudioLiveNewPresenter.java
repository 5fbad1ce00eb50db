/*
 * Drives the multi-player audio room screen: seat moves for guests and the host, chat, gifting,
 * room entry, user cards, reporting, kicking and interactions. Most methods send one ApiFactory
 * request and, on success, usually call a matching method on MultiPlayerAudioLiveNewFragment.
 * Several requests read the current room id from RoomBaseNew instead of taking it as an argument.
 * Gifting to several users is folded into a single batch request that carries a comma-separated id
 * list.
 */
package com.live.jk.home.presenter.fragment;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.contract.fragment.MultiPlayerAudioNewLiveContract;
import com.live.jk.home.views.fragment.MultiPlayerAudioLiveNewFragment;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.CheckGiftResponse;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.InteractionBean;
import com.live.jk.net.response.InteractionResponse;
import com.live.jk.net.response.RoomDetailResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.net.response.ValueResponse;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.SpConfigHelper;
import unnamed.ToastUtils;

public class MultiPlayerAudioLiveNewPresenter extends BasePresenter<MultiPlayerAudioLiveNewFragment> implements MultiPlayerAudioNewLiveContract.Presenter {

    public MultiPlayerAudioLiveNewPresenter(MultiPlayerAudioLiveNewFragment multiPlayerAudioLiveFragment) {
        super(multiPlayerAudioLiveFragment);
    }

    @Override
    public void start() {

    }

    /**
     * Shows the loader in start and hides it in onComplete. Overriding onComplete replaces the
     * base implementation, so completed is called explicitly to keep that hook running.
     */
    @Override
    public void seatUp(String roomId, String seatNo) {
        ApiFactory.getInstance().seatUp(roomId, seatNo, new BaseObserver() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void onComplete() {
                completed();
                view.dismissLoading();
            }

            @Override
            public void success() {
                view.seatUpSuccess();
            }
        });
    }

    /**
     * Only success is forwarded, to seatDownSuccess, and no loader is shown.
     */
    @Override
    public void seatDown(String roomId, String mikeType) {

        ApiFactory.getInstance().seatDown(roomId, mikeType,new BaseObserver() {
            @Override
            public void success() {
               view.seatDownSuccess();
            }
        });
    }

    /**
     * Success is ignored. The message goes to the room id RoomBaseNew holds at call time.
     */
    @Override
    public void sendMsg( String msg) {
        ApiFactory.getInstance().sendRoomMsg(RoomBaseNew.getInstance().getRoomId(), msg, new BaseObserver() {
            @Override
            public void success() {

            }
        });
    }

    /**
     * Single-recipient gift with no toast. The value returned by the server goes to
     * sendGiftSuccess.
     */
    @Override
    public void sendGift(CheckGiftResponse checkGiftResponse, String value, ToUser toUser) {
        ApiFactory.getInstance().sendGift(checkGiftResponse.getId(),value,
                toUser.getUserId(),RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver<ValueResponse>() {
                    @Override
                    public void success(ValueResponse valueResponse) {
                        view.sendGiftSuccess(valueResponse.getValue());
                    }
                });
    }

    /**
     * A null list is ignored, and an empty one shows a choose-a-recipient toast. Every entry's id
     * is joined with commas and no trailing comma, so users 12, 34 and 56 become "12,34,56".
     * isGiftBack then chooses sendBatchGift, and otherwise sendBatchBag, making one request for
     * all recipients.
     */
    @Override
    public void sendGift(boolean isGiftBack, CheckGiftResponse checkGiftResponse, String value, List<ToUser> toUser) {
        if (toUser == null) {
            return;
        }
        if (toUser.size() <= 0) {
            ToastUtils.show("请至少选择一个送礼用户");
            return;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < toUser.size(); i++) {
            ToUser user = toUser.get(i);
            // The last index gets no separator, which keeps the list free of an empty final id.
            if (i != (toUser.size() - 1)) {
                sb.append(user.getUserId()).append(",");
            } else {
                sb.append(user.getUserId());
            }
        }
        if (isGiftBack) {
            sendBatchGift(checkGiftResponse, value, sb.toString());
        } else {
            sendBatchBag(checkGiftResponse, value, sb.toString());
        }
    }

    /**
     * Batch variant of sendGift. userIDs is expected to be the comma-joined list built above, and
     * one toast and one sendGiftSuccess cover all the recipients.
     */
    @Override
    public void sendBatchGift(CheckGiftResponse checkGiftResponse, String value, String userIDs) {
        ApiFactory.getInstance().sendBatchGift(checkGiftResponse.getId(),value,
                userIDs,RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver<ValueResponse>() {
                    @Override
                    public void success(ValueResponse valueResponse) {
                        ToastUtils.show("赠送礼物成功");
                        view.sendGiftSuccess(valueResponse.getValue());
                    }
                });
    }


    /**
     * Bag variant for a single recipient; unlike sendGift, it shows a success toast.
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

    /**
     * Batch bag request for the comma-joined ids, reporting once for the whole batch.
     */
    @Override
    public void sendBatchBag(CheckGiftResponse checkGiftResponse, String value, String userIDs) {
        ApiFactory.getInstance().sendBatchBagGift(checkGiftResponse.getId(),value,
                userIDs,RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver<ValueResponse>() {
                    @Override
                    public void success(ValueResponse valueResponse) {
                        ToastUtils.show("赠送礼物成功");
                        view.sendGiftSuccess(valueResponse.getValue());
                    }
                });
    }

    /**
     * An empty seatType picks the overload that sends only the room id; otherwise the type is sent
     * too. seatType must not be null, because isEmpty is called on it. Both paths end in
     * hostSeatDownSuccess.
     */
    @Override
    public void hostSeatDown( String roomId, String seatType) {
        if (seatType.isEmpty()){
            ApiFactory.getInstance().hostSeatDown(roomId,new BaseObserver() {
                @Override
                public void success() {
                    view.hostSeatDownSuccess();
                }
            });
        }else {
            ApiFactory.getInstance().hostSeatDown(roomId,seatType, new BaseObserver() {
                @Override
                public void success() {
                    view.hostSeatDownSuccess();
                }
            });
        }
    }

    /**
     * Success is reported through hostSeatUpSuccess, and no loader is shown.
     */
    @Override
    public void hostSeatUp( String roomId) {
        ApiFactory.getInstance().hostSeatUp(roomId, new BaseObserver() {
            @Override
            public void success() {
                view.hostSeatUpSuccess();
            }
        });
    }

    /**
     * Passwordless entry with the loader shown while the request runs. roomLock is not overridden
     * here, so a locked room takes whatever path the base observer defines.
     */
    @Override
    public void enterRoom( String roomId) {
        ApiFactory.getInstance().enterRoom(roomId, new BaseEntityObserver<EnterRoomResponse>() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void success(EnterRoomResponse enterRoomResponse) {
                view.enterRoomSuccess(enterRoomResponse);
            }
        });
    }

    /**
     * Sends uid and mikeType to micControl. Success is ignored, so the fragment gets no callback
     * from this call.
     */
    @Override
    public void userMicPhone(String roomId, String uid, String mikeType) {
        ApiFactory.getInstance().micControl(uid,mikeType, new BaseObserver() {
            @Override
            public void success() {
            }
        });
    }

    /**
     * No loader is shown, and only success is forwarded.
     */
    @Override
    public void clearSweet( String roomId, String uid) {

        ApiFactory.getInstance().clearSweet(roomId,uid, new BaseObserver() {
            @Override
            public void success() {
                view.clearSweetSuccess();
            }
        });
    }

    /**
     * Loads another user's info for this room while the loader is shown, then hands it to
     * getUserInfoSuccess.
     */
    @Override
    public void getRoomUserInfo( String roomId, String userId) {
        ApiFactory.getInstance().getRoomUserInfo(roomId, userId, new BaseEntityObserver<RoomUserInfoResponse>() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void success(RoomUserInfoResponse roomUserInfoResponse) {
                view.getUserInfoSuccess(roomUserInfoResponse);
            }
        });
    }

    /**
     * The current user's info goes to getShareUserInfo, separate from the per-room
     * getUserInfoSuccess path, and no loader is shown.
     */
    @Override
    public void getUserInfo() {
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void success(UserInfoResponse userInfoResponse) {
                view.getShareUserInfo(userInfoResponse);
            }
        });
    }

    /**
     * Only success reaches the fragment, through reportSuccess.
     */
    @Override
    public void report( String userId, String reason, String desc) {
        ApiFactory.getInstance().personalReport(userId, reason, desc, new BaseObserver() {
            @Override
            public void success() {
                view.reportSuccess();
            }
        });
    }

    /**
     * Looks the room up by the roomNumber argument rather than the RoomBaseNew id, and passes the
     * detail to the fragment.
     */
    @Override
    public void getRoomDetail( String roomNumber) {
        ApiFactory.getInstance().getRoomDetail(roomNumber, new BaseEntityObserver<RoomDetailResponse>() {
            @Override
            public void success(RoomDetailResponse roomDetailResponse) {
                view.getRoomDetail(roomDetailResponse);
            }
        });
    }

    /**
     * Kicks userId from the RoomBaseNew room with the given reason. On success the user id is
     * saved under the "kick_seat" preference key. The fragment gets no callback, so the outcome is
     * left in that key.
     */
    @Override
    public void kickDown( String mike, String reason, String userId) {
        ApiFactory.getInstance().kick(RoomBaseNew.getInstance().getRoomId(),reason,userId, new BaseObserver() {
            @Override
            public void success() {
                // Only the last kicked id is kept, since each success overwrites the same key.
                SpConfigHelper helper = SpConfigHelper.getInstance();
                helper.editor.putString("kick_seat", userId);
                helper.editor.commit();
            }
        });
    }

    /**
     * Takes no arguments and forwards the InteractionResponse unchanged.
     */
    @Override
    public void getInteraction() {
        ApiFactory.getInstance().getInteration(new BaseEntityObserver<InteractionResponse>() {
            @Override
            public void success(InteractionResponse interactionResponse) {
                view.getInteractionSuccess(interactionResponse);
            }
        });
    }

    /**
     * Passes the InteractionBean returned for this room and user straight to interactionSuccess.
     */
    @Override
    public void interaction( String roomId, String userId) {
        ApiFactory.getInstance().interaction(roomId, userId, new BaseEntityObserver<InteractionBean>() {
            @Override
            public void success(InteractionBean interactionBean) {
                view.interactionSuccess(interactionBean);
            }
        });
    }
}
