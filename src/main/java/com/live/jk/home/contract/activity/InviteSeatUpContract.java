/*
 * The presenter sends an up status for a given seat index in a room, and the view is then told
 * that the invite state changed, with no payload.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.presenter.activity.InviteSeatUpPresenter;

import unnamed.CallbackOwner;
import unnamed.BaseView;

public interface InviteSeatUpContract {

    interface Presenter extends CallbackOwner{
        void setInviteUp(String roomId,String seatIndex,String upStatus);
    }

    interface View extends BaseView<InviteSeatUpPresenter> {
        void getInviteUpChange();
    }

}
