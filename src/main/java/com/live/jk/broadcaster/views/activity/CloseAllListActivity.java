/*
 * Shows one list of CloseResponse entries under a fixed title for the target id passed in the
 * intent. init copies that id into the presenter and sets up an adapter that starts empty.
 * fillList later swaps in the loaded entries, and the back button finishes the activity.
 */
package com.live.jk.broadcaster.views.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.net.response.CloseResponse;
import com.live.syjy.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.CloseAllListAdapter;
import unnamed.CloseAllListPresenter;
import unnamed.ListContract;

public class CloseAllListActivity extends BaseActivity<CloseAllListPresenter> implements ListContract {

    @BindView(R.id.content)
    public DefaultTitleLayout titleLayout;
    @BindView(R.id.rv_close_all_list)
    public RecyclerView recyclerView;

    public CloseAllListAdapter adapter;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_close_all_list;
    }

    public String targetId;

    @Override
    public void init() {
        // The extra stored under the key 0x001 is taken as the target id, and it is null when the
        // caller did not supply it.
        targetId = getIntent().getStringExtra("0x001");
        titleLayout.setTitle("\u4eb2\u5bc6\u603b\u699c");
        presenter.targetId = targetId;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new CloseAllListAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public CloseAllListPresenter initPresenter() {
        return new CloseAllListPresenter(this);
    }

    /**
     * Replaces every row with the given data. It needs the adapter created in init, so it must not
     * run before init.
     */
    public void fillList(List<CloseResponse> data) {
        adapter.replaceData(data);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }
}
