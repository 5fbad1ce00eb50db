/*
 * Sends a seat-invitation change for a user, seat number and state, then tells the invite screen
 * to refresh.
 */
package com.live.jk.home.presenter.activity;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.activity.InviteSeatUpContract;
import com.live.jk.home.views.activity.InviteSeatUpActivity;
import com.live.jk.net.ApiFactory;

import unnamed.BasePresenter;

public class InviteSeatUpPresenter extends BasePresenter<InviteSeatUpActivity> implements InviteSeatUpContract.Presenter {
    public InviteSeatUpPresenter(InviteSeatUpActivity seatUpActivity) {
        super(seatUpActivity);
    }

    @Override
    public void setInviteUp(String userId, String setUpNum, String state) {
        ApiFactory.getInstance().inViteSeatUp(userId, setUpNum, state, new BaseObserver() {
            @Override
            public void success() {

                // No result data is passed, so the view must reload whatever it shows.
                view.getInviteUpChange();
            }
        });
    }
}
