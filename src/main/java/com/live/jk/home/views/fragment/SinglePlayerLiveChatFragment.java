/*
 * Shows a room's chat lines and forwards typed text to the presenter. The host may hand over a
 * history with setmChatList before the view is built, and init shows it. Later lines are added
 * from outside through getMessageAdapter and getLayoutManager. bind wires RoomMsgSendLayout to
 * call sendMsg back here.
 */
package com.live.jk.home.views.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.home.adapter.ChatMultiMessageAdapter;
import com.live.jk.home.contract.fragment.SinglePlayerLiveChatContract;
import com.live.jk.home.presenter.fragment.SinglePlayerLiveChatPresenter;
import com.live.jk.im.ChatMultiMessage;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.widget.RoomMsgSendLayout;
import com.live.syjy.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;

/**
 * Chat page of the single-anchor video room (left of the video page): the room's chat lines,
 * which the activity adds as IM messages arrive, and a bar to send a text line.
 */
public class SinglePlayerLiveChatFragment extends BaseMvpFragment<SinglePlayerLiveChatPresenter> implements SinglePlayerLiveChatContract.View, RoomMsgSendLayout.SendCallback {
    public RecyclerView recyclerView;
    public RoomMsgSendLayout sendLayout;
    /**
     * The adapter's first backing list; it is empty until a history or new lines arrive.
     */
    public List<ChatMultiMessage> messageList = new ArrayList<>();
    /**
     * History handed in before init. Only init reads it, so setting it afterwards does not change
     * the shown list.
     */
    public List<ChatMultiMessage> mChatList;
    public ChatMultiMessageAdapter messageAdapter;
    public LinearLayoutManager layoutManager;
    public EnterRoomResponse enterRoomResponse;

    @Override
    public int setLayoutRes() {
        return R.layout.fragment_single_player_live_chat;
    }

    @Override
    public SinglePlayerLiveChatPresenter initPresenter() {
        return new SinglePlayerLiveChatPresenter(this);
    }

    @Override
    public void init() {
        View root = getView();
        recyclerView = root.findViewById(R.id.rv_chat_message);
        sendLayout = root.findViewById(R.id.msg_send);
        layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        messageAdapter = new ChatMultiMessageAdapter(messageList, getContext());
        recyclerView.setAdapter(messageAdapter);
        // bind needs the host to be a BaseActivity; the cast throws otherwise.
        sendLayout.bind((BaseActivity) activity, this);
        root.findViewById(R.id.ll_msg_input).setOnClickListener(v -> sendLayout.show());
        // The history handed in by the activity is shown from its end.
        if (mChatList != null && mChatList.size() > 0) {
            messageAdapter.setList(mChatList);
            layoutManager.scrollToPositionWithOffset(messageAdapter.getData().size() - 1, Integer.MIN_VALUE);
        }
    }

    public void setmChatList(List<ChatMultiMessage> mChatList) {
        this.mChatList = mChatList;
    }

    /**
     * Only stored; nothing in this class reads it.
     */
    public void setData(EnterRoomResponse enterRoomResponse) {
        this.enterRoomResponse = enterRoomResponse;
    }

    /**
     * Returns null before init has run; the same holds for getLayoutManager.
     */
    public ChatMultiMessageAdapter getMessageAdapter() {
        return messageAdapter;
    }

    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public void sendMsg(String msg) {
        // The input is cleared and the keyboard hidden at once, without waiting for the
        // presenter's result.
        presenter.sendMsg(msg);
        sendLayout.clearInput();
        sendLayout.hideKeyboard();
    }
}
