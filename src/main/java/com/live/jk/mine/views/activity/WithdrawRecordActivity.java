/*
 * Lists the user's withdrawals. init builds an empty adapter, attaches it, then requests one page
 * of records and swaps the list in when the reply succeeds. Each row shows the amount, the
 * formatted creation time and the status. The page number is read once from the presenter, and no
 * further pages are requested.
 */
package com.live.jk.mine.views.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.mine.entity.WithdrawRecord;
import com.live.jk.net.ApiFactory;
import com.live.syjy.R;

import java.util.ArrayList;

import unnamed.BasePresenter;
import unnamed.ViewUtils;

/**
 * The user's withdrawals (GET Withdraw/payOut): amount, time and state of each.
 */
public class WithdrawRecordActivity extends BaseActivity<BasePresenter<WithdrawRecordActivity>> {

    /**
     * Kept as a field so the request callback, which runs later, can replace its data.
     */
    public BaseQuickAdapter<WithdrawRecord.Record, BaseViewHolder> adapter;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public BasePresenter<WithdrawRecordActivity> initPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public void init() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.rv_withdraw_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts from an empty list, so the screen shows no rows until the reply arrives.
        adapter = new BaseQuickAdapter<WithdrawRecord.Record, BaseViewHolder>(R.layout.layout_item_withdraw_record, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, WithdrawRecord.Record item) {
                helper.setText(R.id.tv_money_withdraw_record_item, item.getAmount())
                        .setText(R.id.tv_date_withdraw_record_item, ViewUtils.formatDate(item.getCreate_time()))
                        .setText(R.id.tv_status_withdraw_record_item, item.getStatus());
            }
        };
        recyclerView.setAdapter(adapter);
        ApiFactory.getInstance().getWithdraw(presenter.page, new BaseEntityObserver<WithdrawRecord>() {
            @Override
            public void success(WithdrawRecord data) {
                // setList replaces the data rather than appending to it, so the result of this
                // single request is all that is shown.
                adapter.setList(data.getList());
            }
        });
    }
}
