/*
 * Shows labels in a three-column grid where the user may check at most two, then hands the whole
 * list to the presenter on commit. Taps toggle the checked flag on entries of labels, which is the
 * list the adapter was built on, and then redraw the grid. showLabels fills the grid. returnResult
 * shows a saved message and closes the activity with the chosen label.
 */
package com.live.jk.mine.views.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.mine.entity.ChooseLabelEntity;
import com.live.syjy.R;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import unnamed.ChooseLabelAdapter;
import unnamed.ChooseLabelPresenter;
import unnamed.ChooseLabelView;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import unnamed.ToastUtils;

public class ChooseLabelActivity extends BaseActivity<ChooseLabelPresenter> implements ChooseLabelView, OnItemClickListener {

    @BindView(R.id.rv_choose_label)
    public RecyclerView recyclerView;

    public List<ChooseLabelEntity> labels = new ArrayList<>();
    public ChooseLabelAdapter adapter;

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_choose_label;
    }

    @Override
    public ChooseLabelPresenter initPresenter() {
        return new ChooseLabelPresenter(this);
    }

    @Override
    public void init() {
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new ChooseLabelAdapter(labels);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @OnClick(R.id.btn_commit_choose_label)
    public void commit() {
        // Sends the full list, with checked and unchecked entries alike, so the checked flags
        // carry the user's choice.
        presenter.submit(labels);
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    public void showLabels(List<ChooseLabelEntity> entities) {
        adapter.replaceData(entities);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Unchecking is always allowed, but checking is refused once two entries are already
        // checked. For example, with two checked, tapping a third shows a limit toast and changes
        // nothing, while tapping one of the two unchecks it.
        ChooseLabelEntity entity = labels.get(position);
        if (entity.isChecked()) {
            entity.setChecked(false);
            adapter.notifyDataSetChanged();
        } else {
            int count = 0;
            for (ChooseLabelEntity e : labels) {
                if (e.isChecked()) count++;
            }

            if (count >= 2) {
                ToastUtils.show("最多仅能选择两个标签");
            } else {
                entity.setChecked(true);
                adapter.notifyDataSetChanged();
            }
        }
    }

    public void returnResult(String label) {
        ToastUtils.show("保存成功");
        Intent intent = new Intent();
        // The label is returned under extra key "0x009" with result code 274, so the caller has to
        // match both.
        intent.putExtra("0x009", label);
        setResult(274, intent);
        finish();
    }
}
