/*
 * Requests the mic detail of the room whose id RoomBaseNew currently holds, as soon as start() is
 * called.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.activity.RoomDetailContract;
import com.live.jk.home.views.activity.RoomDetailActivity;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;

import unnamed.BasePresenter;

/**
 * 房间详情
 */
public class RoomDetailPresenter extends BasePresenter<RoomDetailActivity> implements RoomDetailContract.Presenter {

    public RoomDetailPresenter(RoomDetailActivity view) {
        super(view);
    }

    @Override
    public void getRoomDetail() {
        // The room id is read from the RoomBaseNew singleton when this call runs rather than being
        // passed in, so a room must already be set there.
        ApiFactory.getInstance().getRoomMicDetail(RoomBaseNew.getInstance().getRoomId(), new BaseObserver() {
            @Override
            public void success() {

            }
        });
    }

    @Override
    public void start() {
        getRoomDetail();
    }
}
