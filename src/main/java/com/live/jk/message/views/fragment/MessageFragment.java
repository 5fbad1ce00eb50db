/*
 * Shows the message home list, which mixes gift, notification, session and phone-record entries,
 * with pull-to-refresh and paged load-more, and opens the matching screen when an entry is tapped.
 * Refresh, reload and becoming visible again all go to presenter.refresh, while load-more raises
 * presenter.page and requests that page here. finishRefresh and finishLoadMore end the layout's
 * animation and replace or append rows. Notification and session screens are opened for a result
 * with request code 293, and onActivityResult uses that result to zero the unread count of the
 * matching entry in place.
 */
package com.live.jk.message.views.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.message.entity.SessionMessage;
import com.live.jk.message.entity.message.EMessageType;
import com.live.jk.message.entity.message.Message;
import com.live.jk.message.views.activity.ContactActivity;
import com.live.jk.message.views.activity.GiftRecordActivity;
import com.live.jk.message.views.activity.MessageNotificationActivity;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.NotificationResponse;
import com.live.jk.single.views.PhoneRecordActivity;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseMvpFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.MessageAdapter;
import unnamed.MessageItemListener;
import unnamed.MessageLoadMoreCallback;
import unnamed.MessagePresenter;
import unnamed.MessageView;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MessageFragment extends BaseMvpFragment<MessagePresenter> implements MessageView, OnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.srl_message_main)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_message_main)
    RecyclerView recyclerView;
    private MessageAdapter adapter;
    /**
     * Backing list shared with the adapter and returned by getMessages; onItemClick and
     * onActivityResult read and change these entries in place, then redraw.
     */
    private List<Message> messages = new ArrayList<>();


    @Override
    public int setLayoutRes() {
        return R.layout.fragment_message;
    }

    @Override
    public MessagePresenter initPresenter() {
        return new MessagePresenter(this);
    }

    @OnClick(R.id.iv_contract_message_main)
    public void clickContract() {
        launchActivity(ContactActivity.class);
    }

    @Override
    public void init() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new MessageAdapter(messages);
        adapter.setOnItemClickListener(this);
        adapter.setItemListener(new MessageItemListener(this));
        recyclerView.setAdapter(adapter);
        // Starts the first load through onRefresh, so the list fills without a pull.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Message message = messages.get(position);
        // dispatch by the EMessageType ordinal
        switch (message.getMessageType().ordinal()) {
            // The cases follow the declaration order of EMessageType, so reordering its constants
            // changes which screen each entry opens; any ordinal past 3 does nothing.
            case 0:
                toGiftRecordActivity();
                break;
            case 1:
                toNotificationActivity(message);
                break;
            case 2:
                toSessionActivity(message);
                break;
            case 3:
                // The phone-record screen gets no data from the entry.
                startActivity(new Intent(getContext(),PhoneRecordActivity.class));
                break;
            default:
                break;
        }
    }

    public void toGiftRecordActivity() {
        launchActivity(GiftRecordActivity.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads each time the fragment is shown again after being hidden, so the list is current
        // when it appears.
        if (!hidden) presenter.refresh();
    }

    public void toNotificationActivity(Message message) {
        Intent intent = new Intent(activity, MessageNotificationActivity.class);
        // The cast requires every entry at ordinal 1 to be a NotificationResponse; any other class
        // here throws ClassCastException.
        NotificationResponse response = (NotificationResponse) message;
        // The unread count is sent only when positive, so for zero the opened screen finds no
        // extra at all.
        if (response.getUnread() > 0) {
            intent.putExtra("0x019", response.getUnread());
        }
        startActivityForResult(intent, 293);
    }

    public void toSessionActivity(Message message) {
        Intent intent = new Intent(activity, MessageSessionActivity.class);
        // The cast requires every entry at ordinal 2 to be a SessionMessage.
        SessionMessage sessionMessage = (SessionMessage) message;
        // onActivityResult later compares a returned "0x001" extra with this receiver id to clear
        // the session's unread count.
        intent.putExtra("0x001", sessionMessage.getReceive_user_id());
        intent.putExtra("CHAT_TYPE", sessionMessage.getUser_group_flg());
        intent.putExtra("ANCHOR_FLAG", sessionMessage.getAnchor_certification_flg());
        if (sessionMessage.getUnread() > 0) {
            intent.putExtra("0x020", sessionMessage.getUnread());
        }
        intent.putExtra("0x023", sessionMessage.getUser_nickname());
        intent.putExtra("0x024", sessionMessage.getUser_avatar());
        startActivityForResult(intent, 293);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh is left to the presenter, unlike load-more, which builds its request here.
        presenter.refresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request and rolled back if it fails.
        presenter.page++;
        // Only the page number is sent, and the callback is given the presenter.
        ApiFactory.getInstance().getMessageList(presenter.page, new MessageLoadMoreCallback(presenter));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results that carry no Intent are ignored.
        if (data == null) return;
        // Request and result code must both be 293. When "0x021" is true, only the first
        // notification entry has its unread count cleared, and the method returns without checking
        // the session case.
        if (requestCode == 293 && resultCode == 293 && data.getBooleanExtra("0x021", false)) {
            for (Message message : messages) {
                if (message.getMessageType() == EMessageType.NOTIFICATION_MESSAGE) {
                    ((NotificationResponse) message).setUnread(0);
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
            return;
        }

        if (requestCode == 293 && resultCode == 293 && data.getBooleanExtra("0x022", false)) {
            // A missing or empty id stops here. Otherwise only the first session entry whose
            // receiver id equals it is cleared, and any later duplicate keeps its count.
            String session_id = data.getStringExtra("0x001");
            if (TextUtils.isEmpty(session_id)) {
                return;
            }
            for (Message message : messages) {
                if (message.getMessageType() == EMessageType.SESSION_MESSAGE) {
                    SessionMessage sessionMessage = (SessionMessage) message;
                    if (session_id.equals(sessionMessage.getReceive_user_id())) {
                        sessionMessage.setUnread(0);
                        adapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Redraws every row after other code has changed entries in place.
     */
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Null data means the refresh failed and the old rows stay; otherwise every row is replaced.
     */
    public void finishRefresh(List<Message> data) {
        if (null == data) refreshLayout.finishRefresh(false);
        else {
            refreshLayout.finishRefresh(true);
            adapter.replaceData(data);
        }
    }

    @Override
    public void reload() {
        presenter.refresh();
    }

    /**
     * Null data ends load-more as failed. Otherwise the page is appended, and ifCanLoadMore false
     * puts the footer into its no-more-data state.
     */
    public void finishLoadMore(List<Message> data, boolean ifCanLoadMore) {
        if (null == data) refreshLayout.finishLoadMore(false);
        else {
            if (ifCanLoadMore) refreshLayout.finishLoadMore(true);
            else refreshLayout.finishLoadMoreWithNoMoreData();
            adapter.addData(data);
        }
    }

    /**
     * Returns the same list the adapter draws from, not a copy, so changes to it show after the
     * next redraw.
     */
    public List<Message> getMessages() {
        return messages;
    }

}
