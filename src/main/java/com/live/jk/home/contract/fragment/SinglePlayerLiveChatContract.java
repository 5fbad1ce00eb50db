/*
 * Declares a chat presenter whose single call sends a text message, and a view that adds no
 * methods of its own.
 */
package com.live.jk.home.contract.fragment;

import com.live.jk.home.presenter.fragment.SinglePlayerLiveChatPresenter;

import unnamed.CallbackOwner;
import unnamed.BaseView;

public interface SinglePlayerLiveChatContract {


    interface Presenter extends CallbackOwner{
        //发送消息
        void sendMsg(String msg);
    }
    interface View extends BaseView<SinglePlayerLiveChatPresenter> {
    }
}
