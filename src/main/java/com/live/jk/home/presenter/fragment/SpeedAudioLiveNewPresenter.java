/*
 * Sends each room action for the audio live fragment to the server and passes the result back to
 * the view. Every public method makes one call through the `ApiFactory` singleton and gives it an
 * anonymous observer. On success, the observer forwards the response to a matching callback on the
 * view held by `BasePresenter`. Some calls also show and hide a loading view around the request.
 * Gift, message and kick requests take the room id from the `RoomBaseNew` singleton instead of a
 * parameter. `start()` does nothing, so the presenter is ready once it is built with its view.
 */
package com.live.jk.home.presenter.fragment;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.broadcaster.entity.ToUser;
import com.live.jk.home.contract.fragment.SpeedAudioNewLiveContract;
import com.live.jk.home.entity.ApplyUpSeatBean;
import com.live.jk.home.entity.UpSeatListBean;
import com.live.jk.home.views.fragment.SpeedAudioLiveNewFragment;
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
import com.live.jk.room.entity.StepCheckBean;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.SpConfigHelper;
import unnamed.ToastUtils;

/**
 * Presenter for the speed audio room screen; it holds no state of its own beyond the view passed
 * to the superclass.
 */
public class SpeedAudioLiveNewPresenter extends BasePresenter<SpeedAudioLiveNewFragment>
        implements SpeedAudioNewLiveContract.Presenter {

    public SpeedAudioLiveNewPresenter(SpeedAudioLiveNewFragment view) {
        super(view);
    }

    @Override
    public void start() {

    }

    @Override
    public void enterRoom(String rid) {
        // The loading view is shown in the observer's `start` hook and hidden in its `completed`
        // hook, so it spans the whole request.
        ApiFactory.getInstance().enterRoom(rid, new BaseEntityObserver<EnterRoomResponse>() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void success(EnterRoomResponse response) {
                view.enterRoomSuccess(response);
            }
        });
    }

    @Override
    public void roomKickHost(String rid) {
        ApiFactory.getInstance().roomKickHost(rid, new BaseEntityObserver() {
            @Override
            public void onNext(Object o) {

            }

            @Override
            public void success(Object o) {

            }
        });
    }

    @Override
    public void roomStepCheck(int step, String rid) {
        // `step` is captured by the observer and handed back with the response, so the view knows
        // which check step the answer belongs to.
        ApiFactory.getInstance().roomStepCheckout(step, rid, new BaseEntityObserver<StepCheckBean>() {
            @Override
            public void success(StepCheckBean response) {
                view.roomStepCheckSuccess(response, step);
            }
        });
    }

    @Override
    public void seatUp(String roomId, String seatUp) {
        // This override of `onComplete` does not call `super`, so it calls `completed()` itself
        // before hiding the loading view.
        ApiFactory.getInstance().seatUp(roomId, seatUp, new BaseObserver() {
            @Override
            public void success() {
                view.seatUpSuccess();
            }

            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void onComplete() {
                completed();
                view.dismissLoading();
            }
        });
    }

    @Override
    public void getInteraction() {
        ApiFactory.getInstance().getInteration(new BaseEntityObserver<InteractionResponse>() {
            @Override
            public void success(InteractionResponse response) {
                view.getInteractionSuccess(response);
            }
        });
    }

    @Override
    public void seatDown(String roomId, String seatDown) {
        ApiFactory.getInstance().seatDown(roomId, seatDown, new BaseObserver() {
            @Override
            public void success() {
                view.seatDownSuccess();
            }
        });
    }

    @Override
    public void applaySeatList(String roomId, int page) {
        // `page` is passed straight to the request; the view receives the whole page bean and
        // decides how to merge it.
        ApiFactory.getInstance().applayUpSeatList(roomId, page, new BaseEntityObserver<UpSeatListBean>() {
            @Override
            public void success(UpSeatListBean response) {
                view.applaySeatListSuccess(response);
            }
        });
    }

    @Override
    public void applyUpseat(String roomId) {
        ApiFactory.getInstance().applayUpSeat(roomId, new BaseEntityObserver<ApplyUpSeatBean>() {
            @Override
            public void success(ApplyUpSeatBean applyUpSeatBean) {
                view.applyUpSeatSuccess(applyUpSeatBean);
            }
        });
    }

    @Override
    public void getUserInfo() {
        // The profile result goes to `getShareUserInfo`, not `getUserInfoSuccess`; that other
        // callback is used by `getRoomUserInfo` below.
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void success(UserInfoResponse response) {
                view.getShareUserInfo(response);
            }
        });
    }

    @Override
    public void hostSeatUp(String roomId) {
        ApiFactory.getInstance().hostSeatUp(roomId, new BaseObserver() {
            @Override
            public void success() {
                view.hostSeatUpSuccess();
            }
        });
    }

    @Override
    public void getRoomDetail(String rid) {
        ApiFactory.getInstance().getRoomDetail(rid, new BaseEntityObserver<RoomDetailResponse>() {
            @Override
            public void success(RoomDetailResponse response) {
                view.getRoomDetail(response);
            }
        });
    }

    @Override
    public void hostSeatDown(String roomId, String position) {
        // An empty `position` selects the request overload without a seat position, and a
        // non-empty one sends it. A null `position` throws `NullPointerException` here before any
        // request is made.
        if (position.isEmpty()) {
            ApiFactory.getInstance().hostSeatDown(roomId, new BaseObserver() {
                @Override
                public void success() {
                    view.hostSeatDownSuccess();
                }
            });
        } else {
            ApiFactory.getInstance().hostSeatDown(roomId, position, new BaseObserver() {
                @Override
                public void success() {
                    view.hostSeatDownSuccess();
                }
            });
        }

    }

    @Override
    public void getRoomUserInfo(String rid, String uid) {
        // Wraps the request in the same show/dismiss loading pair as `enterRoom`, then passes the
        // per-room user info to the view.
        ApiFactory.getInstance().getRoomUserInfo(rid, uid, new BaseEntityObserver<RoomUserInfoResponse>() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }

            @Override
            public void success(RoomUserInfoResponse response) {
                view.getUserInfoSuccess(response);
            }
        });
    }

    @Override
    public void userMicPhone(String rid, String uid, String type) {
        ApiFactory.getInstance().micControl(uid, type, new BaseObserver() {
            @Override
            public void success() {

            }
        });
    }

    @Override
    public void sendBag(CheckGiftResponse response, String num, ToUser user) {
        // Sends one backpack gift to a single user in the current room. It shows a success toast,
        // then passes the response's value to `sendGiftSuccess`.
        ApiFactory.getInstance().sendBagGift(response.getId(), num, user.getUserId(), RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver<ValueResponse>() {
            @Override
            public void success(ValueResponse response) {
                ToastUtils.show("赠送礼物成功");
                view.sendGiftSuccess(response.getValue());

            }
        });
    }

    @Override
    public void sendBatchBag(CheckGiftResponse response, String num, String uids) {
        // Batch form of the backpack gift: `uids` is a comma-joined id list, as built by
        // `sendGift(boolean, ...)`.
        ApiFactory.getInstance().sendBatchBagGift(response.getId(), num, uids,
                RoomBaseNew.getInstance().getRoomId()
                , new BaseEntityObserver<ValueResponse>() {
                    @Override
                    public void success(ValueResponse response) {
                        ToastUtils.show("赠送礼物成功");
                        view.sendGiftSuccess(response.getValue());
                    }
                });
    }


    @Override
    public void kickDown(String room_id, String seatNo, final String userID) {
        // On success, the kicked user's id is saved under the key `"kick_seat"` through the shared
        // config helper's editor. `commit()` then writes it before the callback returns.
        ApiFactory.getInstance().kick(RoomBaseNew.getInstance().getRoomId(), seatNo, userID, new BaseObserver() {
            @Override
            public void success() {
                SpConfigHelper helper = SpConfigHelper.getInstance();
                helper.editor.putString("kick_seat", userID);
                helper.editor.commit();
            }
        });
    }

    @Override
    public void report(String userId, String reportType, String reason) {
        ApiFactory.getInstance().personalReport(userId, reportType, reason, new BaseObserver() {
            @Override
            public void success() {
                view.reportSuccess();
            }
        });
    }


    @Override
    public void sendBatchGift(CheckGiftResponse response, String num, String uids) {
        // Batch gift to several users in the current room. It ends with the same toast and
        // `sendGiftSuccess` value as the backpack variants.
        ApiFactory.getInstance().sendBatchGift(response.getId(), num, uids,
                RoomBaseNew.getInstance().getRoomId(),
                new BaseEntityObserver<ValueResponse>() {
                    @Override
                    public void success(ValueResponse response) {
                        ToastUtils.show("赠送礼物成功");
                        view.sendGiftSuccess(response.getValue());
                    }
                });
    }

    @Override
    public void sendGift(boolean isBag, CheckGiftResponse response, String num, List<ToUser> users) {
        // A null list returns silently, while an empty list shows a toast asking the user to
        // choose at least one gift recipient.
        if (users == null) {
            return;
        }
        if (users.size() <= 0) {
            ToastUtils.show("请至少选择一个送礼用户");
            return;
        }
        // Joins the recipient ids with commas and puts no separator after the last one. For
        // example, ids 12, 34 and 56 become `"12,34,56"`, and a single id 12 becomes `"12"`.
        StringBuilder strb = new StringBuilder();
        for (int i = 0; i < users.size(); i++) {
            ToUser user = users.get(i);
            if (i != users.size() - 1) {
                strb.append(user.getUserId()).append(",");
            } else {
                strb.append(user.getUserId());
            }
        }
        if (isBag) {
            sendBatchGift(response, num, strb.toString());
        } else {
            sendBatchBag(response, num, strb.toString());
        }
    }

    @Override
    public void sendGift(CheckGiftResponse response, String num, ToUser user) {
        // Single-recipient gift. Unlike the other gift calls, it shows no toast and only forwards
        // the response value to the view.
        ApiFactory.getInstance().sendGift(response.getId(), num, user.getUserId(), RoomBaseNew.getInstance().getRoomId(), new BaseEntityObserver<ValueResponse>() {
            @Override
            public void success(ValueResponse response) {


                view.sendGiftSuccess(response.getValue());
            }

        });

    }

    @Override
    public void sendMsg(String content) {

        // Posts a chat message to the room id held by `RoomBaseNew`; no view callback follows.
        ApiFactory.getInstance().sendRoomMsg(RoomBaseNew.getInstance().getRoomId(), content, new BaseObserver() {
            @Override
            public void success() {

            }
        });

    }

    @Override
    public void voiceCpselect(String roomId, String seatNo) {
        // The loading view is shown before the request and hidden both on success and in
        // `onError`. `super.onError` runs first so the base error handling still happens.
        view.showLoading();
        ApiFactory.getInstance().voiceCpSelect(roomId, seatNo, new BaseEntityObserver() {
            @Override
            public void success(Object response) {
                view.dismissLoading();
                view.voiceCpSelectSuccess();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissLoading();
            }
        });
    }

    @Override
    public void interaction(String rid, String type) {
        // Passes the interaction result for the given room and type straight to the view.
        ApiFactory.getInstance().interaction(rid, type, new BaseEntityObserver<InteractionBean>() {
            @Override
            public void success(InteractionBean response) {
                view.interactionSuccess(response);
            }
        });
    }

    @Override
    public void clearSweet(String roomId, String type) {
        // Clears the room's sweet value for the given type, then tells the view on success.
        ApiFactory.getInstance().clearSweet(roomId, type, new BaseObserver() {
            @Override
            public void success() {
                view.clearSweetSuccess();
            }
        });
    }
}
