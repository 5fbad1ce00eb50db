/*
 * Lists call records through PhoneRecordPresenter: init builds the list and its adapter, then asks
 * the presenter to load. showRecords takes loaded data and removeRecord takes a deleted record.
 */
package com.live.jk.single.views;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.single.entity.PhoneRecordBean;
import com.live.syjy.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.PhoneRecordAdapter;
import unnamed.PhoneRecordPresenter;

/**
 * The user's one-to-one call records (camera/index); a record can be deleted (camera/del_call).
 */
public class PhoneRecordActivity extends BaseActivity<PhoneRecordPresenter> {
    public RecyclerView recyclerView;
    public PhoneRecordAdapter adapter;
    public List<PhoneRecordBean> records = new ArrayList<>();

    @Override
    public int setLayoutRes() {
        return R.layout.activity_phone_record;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public PhoneRecordPresenter initPresenter() {
        return new PhoneRecordPresenter(this);
    }

    @Override
    public void init() {
        recyclerView = findViewById(R.id.rv_phone_record);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PhoneRecordAdapter(records);
        adapter.addChildClickViewIds(R.id.tv_delete_phone_record);
        // The delete tap passes the record at that position of records, the list the adapter was
        // built with, to presenter.deleteCall. The row leaves the list only when removeRecord is
        // called.
        adapter.setOnItemChildClickListener((a, view, position) -> presenter.deleteCall(records.get(position)));
        recyclerView.setAdapter(adapter);
        // Loading starts only after the adapter is attached.
        presenter.loadRecords();
    }

    public void showRecords(List<PhoneRecordBean> data) {
        adapter.setList(data);
    }

    public void removeRecord(PhoneRecordBean record) {
        adapter.remove(record);
    }
}
