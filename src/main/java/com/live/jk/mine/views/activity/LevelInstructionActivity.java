/*
 * Shows the level table passed in by the opening screen as a vertical list, one row per level with
 * its number and the experience it needs. Nothing is loaded here: the presenter is a bare
 * BasePresenter with no work of its own for this screen.
 */
package com.live.jk.mine.views.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.mine.entity.LevelResponse;
import com.live.syjy.R;

import java.util.List;

import unnamed.BasePresenter;

/**
 * The level rules: each level with the experience it needs, from the list the level screen passes
 * under "LEVEL_LIST".
 */
public class LevelInstructionActivity extends BaseActivity<BasePresenter<LevelInstructionActivity>> {

    @Override
    public int setLayoutRes() {
        return R.layout.activity_level_instruction;
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public BasePresenter<LevelInstructionActivity> initPresenter() {
        return new BasePresenter<>(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void init() {
        // The unchecked cast relies on the caller having put a serializable List of
        // LevelResponse.Level under this key.
        List<LevelResponse.Level> levels = (List<LevelResponse.Level>) getIntent().getSerializableExtra("LEVEL_LIST");
        RecyclerView recyclerView = findViewById(R.id.rv_level_instruction);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new BaseQuickAdapter<LevelResponse.Level, BaseViewHolder>(R.layout.layout_item_level_instruction, levels) {
            @Override
            protected void convert(BaseViewHolder helper, LevelResponse.Level item) {
                // For level 5 needing 1200 experience, the row reads "Lv5" and "1200经验值". The
                // suffix means experience points.
                helper.setText(R.id.tv_level_level_instruction_item, "Lv" + item.getLevel())
                        .setText(R.id.tv_exp_level_instruction_item, item.getExp() + "经验值");
            }
        });
    }
}
