/*
 * Pages through a room's gift log for the gift details screen. The filters are stored first by
 * roomGiftDetails, and then refresh and loadMore both read them from the public fields. refresh
 * starts again at page 1, while loadMore moves the page counter forward one step per call.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.home.contract.activity.RoomGiftDetailsContract;
import com.live.jk.home.entity.GiftFlowBean;
import com.live.jk.home.views.activity.RoomGiftDetailsActivity;
import com.live.jk.net.ApiFactory;

import unnamed.BasePresenter;

public class RoomGiftDetailsPresenter extends BasePresenter<RoomGiftDetailsActivity> implements RoomGiftDetailsContract.Presenter {

    public RoomGiftDetailsPresenter(RoomGiftDetailsActivity view) {
        super(view);
    }

    /**
     * These filters are set only by roomGiftDetails. They stay null until it is called, and
     * whatever they hold is sent with every refresh and loadMore.
     */
    public String room;
    public String s_time;
    public String e_time;
    public String actions;

    /**
     * page is advanced before the request and rolled back if it fails, so a failed load asks for
     * that page again.
     */
    @Override
    public void loadMore() {
        page++;
        // The page number is sent as a string. For example, after a refresh, the first loadMore
        // sends "2".
        ApiFactory.getInstance().roomGiftLog(page + "", actions, room, s_time, e_time, new BaseEntityObserver<GiftFlowBean>() {
            @Override
            public void success(GiftFlowBean giftFlowBean) {
                view.finishLoadMore(giftFlowBean, false);
            }

            @Override
            public void error() {
                page--;
                // On failure, only the load-more indicator is closed, with false, and the list is
                // left as it was.
                view.refreshLayout.finishLoadMore(false);
            }
        });
    }

    @Override
    public void refresh() {
        // Resetting to 1 means the next loadMore asks for page 2 no matter how far paging had
        // gone.
        page = 1;
        ApiFactory.getInstance().roomGiftLog(page + "", actions, room, s_time, e_time, new BaseEntityObserver<GiftFlowBean>() {
            @Override
            public void success(GiftFlowBean giftFlowBean) {
                view.finishRefresh(giftFlowBean);
            }

            @Override
            public void error() {
                // A failed refresh closes the indicator with false and leaves page at 1.
                view.refreshLayout.finishRefresh(false);
            }
        });
    }

    /**
     * This only stores the filters and sends no request, so the screen must call refresh or
     * loadMore afterwards to load data.
     */
    @Override
    public void roomGiftDetails(String room, String actions, String s_time, String e_time) {
        this.room = room;
        this.s_time = s_time;
        this.e_time = e_time;
        this.actions = actions;
    }
}
