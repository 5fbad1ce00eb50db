/*
 * Loads a room's gift flow for one type and action and passes the result to the gift flow screen.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.contract.activity.RoomGiftFlowContract;
import com.live.jk.home.entity.GiftFlowBean;
import com.live.jk.home.views.activity.RoomGiftFlowActivity;
import com.live.jk.net.ApiFactory;

import unnamed.BasePresenter;

public class RoomGiftFlowPresenter extends BasePresenter<RoomGiftFlowActivity> implements RoomGiftFlowContract.Presenter {

    public RoomGiftFlowPresenter(RoomGiftFlowActivity view) {
        super(view);
    }

    @Override
    public void roomGiftDetails(String type, String actions) {
        // This uses the two-argument roomGiftLog overload, with no page or time range. Only
        // success is handled here, so failures are left to BaseEntityObserver.
        ApiFactory.getInstance().roomGiftLog(type, actions, new BaseEntityObserver<GiftFlowBean>() {
            @Override
            public void success(GiftFlowBean giftFlowBean) {
                view.roomGiftSucces(giftFlowBean);
            }
        });
    }
}
