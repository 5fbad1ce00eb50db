/*
 * The presenter submits a name and announcement content for a room id; the view has only a
 * parameterless success callback and no failure callback.
 */
package com.live.jk.home.contract.activity;

import com.live.jk.home.presenter.activity.RoomAnnouncementSettingPresenter;

import unnamed.CallbackOwner;
import unnamed.BaseView;

public interface RoomAnnouncementSettingContract {

    interface Presenter extends CallbackOwner{
        void setAnnouncement(String name,String roomId,String content);
    }

    interface View extends BaseView<RoomAnnouncementSettingPresenter> {
        void setAnnouncementSuccess();
    }
}
