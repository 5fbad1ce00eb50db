/*
 * Shows a gift list received through the Intent in a four-column grid under a total line, and
 * closes on back. init writes to tvTotal and recyclerView, so it must run after the view binding
 * has filled them; the list and the count come only from the extras.
 */
package com.live.jk.broadcaster.views.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.net.response.PersonalResponse;
import com.live.syjy.R;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.GiftWallAdapter;

/**
 * A user's whole gift wall, handed over by the profile as the "0x002" extra with the gift count as
 * "0x004"; it asks the server for nothing.
 */
public class PersonalGiftListActivity extends BaseActivity<BasePresenter<PersonalGiftListActivity>> {

    @BindView(R.id.tv_total_gift_list)
    public TextView tvTotal;
    @BindView(R.id.rv_gift_list)
    public RecyclerView recyclerView;

    public GiftWallAdapter adapter;

    @Override
    public int setLayoutRes() {
        return R.layout.activity_personal_gift_list;
    }

    @Override
    public BasePresenter<PersonalGiftListActivity> initPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void init() {
        // Unchecked cast: the list's elements are not checked here, so a wrong element type fails
        // only later, when the adapter reads them; a missing extra yields null.
        List<PersonalResponse.BelowDetailBean.GiftWall.Gift> gifts =
                (List<PersonalResponse.BelowDetailBean.GiftWall.Gift>) getIntent().getSerializableExtra("0x002");
        // Falls back to 0 when the extra is absent.
        int total = getIntent().getIntExtra("0x004", 0);
        tvTotal.setText(getString(R.string.gift_total_text, String.valueOf(total)));
        // Four gifts per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new GiftWallAdapter(R.layout.gift_personal_wall_item, gifts);
        recyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }
}
