/*
 * roomGiftDetails takes the room, type and time range, while refresh and loadMore take no
 * arguments. The view gets refreshed data through finishRefresh and further pages through
 * finishLoadMore, with a flag telling whether more remain.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.entity.GiftFlowBean;
import com.live.jk.home.presenter.activity.RoomGiftDetailsPresenter;

import unnamed.CallbackOwner;
import unnamed.BaseView;

public interface RoomGiftDetailsContract {

    interface Presenter extends CallbackOwner{
        void roomGiftDetails(String roomId, String type,String startTime, String endTime);

        void refresh();

        void loadMore();
    }

    interface View extends BaseView<RoomGiftDetailsPresenter> {
        void finishRefresh(GiftFlowBean bean);
        void finishLoadMore(GiftFlowBean bean, boolean hasMore);
    }
}
