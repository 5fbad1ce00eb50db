/*
 * Chat-style notification list: the layout stacks from the end, new messages go to the bottom, and
 * pulling down fetches an older page that is inserted at the top. The presenter drives loading;
 * callbacks return through finishLoadMore, replaceMessages and addMessage. The activity
 * unregisters the presenter from ImManager on destroy, and on every finish it reports whether
 * markResultChanged was called.
 */
package com.live.jk.message.views.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.im.ImManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.MessageNotificationResponse;
import com.live.syjy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.MessageNotificationAdapter;
import unnamed.MessageNotificationObserver;
import unnamed.MessageNotificationPresenter;
import unnamed.MessageNotificationView;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MessageNotificationActivity extends BaseActivity<MessageNotificationPresenter> implements MessageNotificationView, OnRefreshListener {

    @BindView(R.id.srl_message_notification)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_message_notification)
    public RecyclerView recyclerView;

    public List<MessageNotificationResponse> messageList = new ArrayList<>();
    public MessageNotificationAdapter adapter;
    public LinearLayoutManager layoutManager;
    //自定义参数
    public boolean resultChanged;

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public MessageNotificationPresenter initPresenter() {
        return new MessageNotificationPresenter(this);
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_message_notification;
    }

    @Override
    public void init() {
        refreshLayout.setOnRefreshListener(this);
        layoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        // Stacking from the end keeps the newest messages in view at the bottom when the list is
        // shorter than the screen.
        layoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MessageNotificationAdapter(messageList);
        recyclerView.setAdapter(adapter);
        //传入数量大于0时加载数据
        if (getIntent().getIntExtra("0x019", 0) > 0) {
            // Only an intent extra "0x019" above 0 triggers the initial load; a missing extra
            // reads as 0 and skips it.
            presenter.loadData();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-down raises the page before requesting, so each gesture fetches the next older
        // page.
        presenter.page++;
        ApiFactory.getInstance().getNotificationDetail(presenter.page, new MessageNotificationObserver(presenter));
    }

    public void finishLoadMore(List<MessageNotificationResponse> data, boolean hasMore) {
        if (data == null) {
            refreshLayout.finishRefresh(false);
        } else {
            // Older rows are inserted at index 0 so they appear above the current ones.
            adapter.addData(0, data);
            refreshLayout.finishRefresh(true);
        }
    }

    public void replaceMessages(List<MessageNotificationResponse> data) {
        adapter.replaceData(data);
        // Scrolls to the last row after a full replace; data must be non-null here since its size
        // is read.
        layoutManager.scrollToPositionWithOffset(data.size() - 1, Integer.MIN_VALUE);
    }

    public void addMessage(MessageNotificationResponse response) {
        adapter.addData(response);
        // Uses messageList for the count, the list given to the adapter in init, so this relies on
        // the adapter adding into that same list.
        layoutManager.scrollToPositionWithOffset(messageList.size() - 1, Integer.MIN_VALUE);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //移除消息回调
        ImManager.getInstance().removeMessageCallback(presenter);
    }

    public void markResultChanged() {
        this.resultChanged = true;
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("0x021", resultChanged);
        // Every exit path, including back(), passes through here, so the caller always receives
        // result code 293 with the changed flag.
        setResult(293, intent);
        super.finish();
    }
}
