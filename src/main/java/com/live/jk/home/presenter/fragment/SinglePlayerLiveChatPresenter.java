/*
 * Makes one request per send, reading the room id from RoomBaseNew at that moment rather than
 * storing it.
 */
package com.live.jk.home.presenter.fragment;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.home.contract.fragment.SinglePlayerLiveChatContract;
import com.live.jk.home.views.fragment.SinglePlayerLiveChatFragment;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.net.ApiFactory;

import unnamed.BasePresenter;

/**
 * Presenter for the chat page of the single-anchor video room: sends the typed line to the room.
 */
public class SinglePlayerLiveChatPresenter extends BasePresenter<SinglePlayerLiveChatFragment> implements SinglePlayerLiveChatContract.Presenter {

    public SinglePlayerLiveChatPresenter(SinglePlayerLiveChatFragment view) {
        super(view);
    }

    @Override
    public void sendMsg(String msg) {
        // The text goes out as given; empty text is not checked here.
        ApiFactory.getInstance().sendRoomMsg(RoomBaseNew.getInstance().getRoomId(), msg, new BaseObserver() {
            // Success does nothing, so this presenter never calls its view.
            @Override
            public void success() {
            }
        });
    }
}
