/*
 * Queries a room's gift flow by type in one call, with no time range or paging, and hands the
 * whole GiftFlowBean to the view.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.entity.GiftFlowBean;
import com.live.jk.home.presenter.activity.RoomGiftFlowPresenter;

import unnamed.CallbackOwner;
import unnamed.BaseView;

public interface RoomGiftFlowContract {

    interface Presenter extends CallbackOwner{
        void roomGiftDetails(String roomId, String type);
    }

    interface View extends BaseView<RoomGiftFlowPresenter> {
        void roomGiftSucces(GiftFlowBean giftFlowBean);
    }
}
