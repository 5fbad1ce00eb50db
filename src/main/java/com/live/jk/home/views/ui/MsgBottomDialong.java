/*
 * Shows a bottom-anchored, full-width sheet listing the user's messages with pull-to-refresh and
 * paging. onStart sizes the window and wires the refresh layout, adapter and click handlers, then
 * starts an automatic refresh. Each refresh fetches page 1 and replaces the list with three fixed
 * entries (phone, gift, notification) followed by that page's items. Load-more appends later
 * pages. The page field is shared by both loads. A tap on an entry opens the activity that matches
 * its type. Deleting a conversation on the server triggers a full refresh.
 */
package com.live.jk.home.views.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.message.entity.GiftMessage;
import com.live.jk.message.entity.PhoneMessage;
import com.live.jk.message.entity.SessionMessage;
import com.live.jk.message.entity.message.Message;
import com.live.jk.message.views.activity.GiftRecordActivity;
import com.live.jk.message.views.activity.MessageNotificationActivity;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.MessageResponse;
import com.live.jk.net.response.NotificationResponse;
import com.live.jk.single.views.PhoneRecordActivity;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDialogFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.MessageAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 直聊消息弹出窗
 */

public class MsgBottomDialong extends BaseDialogFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    @BindView(R.id.srl_message_main)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_message_main)
    public RecyclerView recyclerView;
    /**
     * Handed to the adapter in onStart; onItemClick and msgClick index into it by adapter
     * position.
     */
    public List<Message> messages = new ArrayList<>();
    public MessageAdapter adapter;
    public View rootView;
    /**
     * The page last requested: onRefresh sets it to 1 and onLoadMore moves it forward.
     */
    public int page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.dialogStyle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true); //外部点击取消
        // Inflated with no parent; ButterKnife then fills refreshLayout and recyclerView, which
        // onStart uses later because onStart runs after onCreateView.
        rootView = inflater.inflate(R.layout.msg_bottom_dialog, null);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Message message = messages.get(position);
        // Types not listed here are ignored on tap.
        switch (message.getMessageType()) {
            case GIFT_MESSAGE:
                toGiftRecordActivity();
                break;
            case NOTIFICATION_MESSAGE:
                toNotificationActivity(message);
                break;
            case SESSION_MESSAGE:
                toSessionActivity(message);
                break;
            case PHONE_MESSAGE:
                startActivityForResult(new Intent(getContext(), PhoneRecordActivity.class), 1);
                break;
        }
    }

    private void toGiftRecordActivity() {
        startActivityForResult(new Intent(getActivity(), GiftRecordActivity.class), 0);
    }

    private void toNotificationActivity(Message message) {
        Intent intent = new Intent(getActivity(), MessageNotificationActivity.class);
        // The cast holds for the entry that onRefresh adds from
        // response.getNotificationResponse().
        NotificationResponse response = (NotificationResponse) message;
        // The unread extra is added only when the count is positive, so a zero count sends no
        // extra.
        if(response.getUnread() > 0){
            intent.putExtra("0x019", response.getUnread());
        }
        startActivityForResult(intent, 293);
    }

    private void toSessionActivity(Message message) {
        Intent intent = new Intent(getActivity(), MessageSessionActivity.class);
        // The cast needs a SessionMessage; msgClick calls this method without checking the type.
        SessionMessage message1 = (SessionMessage) message;
        intent.putExtra("0x001", message1.getReceive_user_id());
        intent.putExtra("CHAT_TYPE", message1.getUser_group_flg());
        intent.putExtra("ANCHOR_FLAG", message1.getAnchor_certification_flg());

        if (message1.getUnread() > 0) {
            intent.putExtra("0x020", message1.getUnread());
        }
        intent.putExtra("0x023", message1.getUser_nickname());
        intent.putExtra("0x024", message1.getUser_avatar());
        startActivityForResult(intent, 293);
    }
    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        // The page is advanced before the request and rolled back on error, so a failed page is
        // asked for again by the next load.
        page = page + 1;
        ApiFactory.getInstance().getMessageList(page, new BaseEntityObserver<MessageResponse>() {
            @Override
            public void error() {
                page = page - 1;
                refreshLayout.finishLoadMore(true);
            }

            @Override
            public void success(MessageResponse response) {
                // This local list hides the field of the same name; new items reach the screen
                // only through adapter.addData.
                ArrayList<Message> messages = new ArrayList<>(response.getData());
                // When the server reports no more data, the layout is marked as finished, which
                // stops further load-more calls.
                if (response.hasMoreData()) {
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                adapter.addData(messages);
            }
        });
    }
    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        // The page is reset before the request, so a later load-more asks for page 2.
        page = 1;
        ApiFactory.getInstance().getMessageList(page, new BaseEntityObserver<MessageResponse>() {
            @Override
            public void error() {
                refreshLayout.finishRefresh(false);
            }
            @Override
            public void success(MessageResponse response) {
                // For example, a page of 5 sessions gives 8 rows: the phone, gift and notification
                // entries at positions 0 to 2, then the sessions at 3 to 7.
                List<Message> messages = new ArrayList<>();
                messages.add(new PhoneMessage());
                messages.add(new GiftMessage());
                messages.add(response.getNotificationResponse());
                messages.addAll(response.getData());
                refreshLayout.finishRefresh(true);
                adapter.replaceData(messages);
            }
        });
    }
    @Override
    public void onStart() {
        super.onStart();
        // The dimAmount of 0 leaves the activity behind the sheet undimmed; together with
        // MATCH_PARENT width and bottom gravity, this pins the sheet to the bottom edge.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT; //设置横向全屏
        wlp.dimAmount = 0f; // 使用当前 Activity 背景亮度
        window.setWindowAnimations(R.style.DialogAnimation);  //添加动画
        window.setAttributes(wlp);

        getDialog().getWindow().setGravity(Gravity.BOTTOM);

        // This wiring runs on every onStart, so each start builds a new adapter over the same
        // messages list and refreshes again.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MessageAdapter(messages);
        adapter.setOnItemClickListener(this);
        adapter.setMessageActionListener(new MessageAdapter.MessageActionListener() {

            @Override
            public void delete(String user_id) {
                ApiFactory.getInstance().deleteMsg(user_id, new BaseObserver() {
                    @Override
                    public void success() {
                        // After a successful delete, the list reloads from page 1 rather than
                        // removing the row locally.
                        onRefresh(refreshLayout);
                    }
                });
            }

            @Override
            public void msgClick(int position) {
                Message message = messages.get(position);
                toSessionActivity(message);
            }
        });
        recyclerView.setAdapter(adapter);
        // autoRefresh triggers the refresh listener set above, so onRefresh performs the first
        // load.
        refreshLayout.autoRefresh();
    }


}
