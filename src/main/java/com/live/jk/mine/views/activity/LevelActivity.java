/*
 * Shows the user's level page from data the presenter passes to bindLevel. That method fills the
 * experience texts, the avatar and the level badge. It animates the progress bar and sets the
 * title's right button to open LevelInstructionActivity with the level list.
 */
package com.live.jk.mine.views.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.live.jk.baselibrary.baseUI.BaseActivity;
import com.live.jk.baselibrary.widget.DefaultTitleLayout;
import com.live.jk.mine.entity.LevelResponse;
import com.live.jk.widget.BarPercentView;
import com.live.jk.widget.LevelLayout;
import com.live.syjy.R;

import java.io.Serializable;

import unnamed.LevelPresenter;
import unnamed.LevelView;
import unnamed.StringHelper;
import unnamed.ViewUtils;

public class LevelActivity extends BaseActivity<LevelPresenter> implements LevelView {
    @BindView(R.id.user_avatar)
    public ImageView imgUserAvatar;
    @BindView(R.id.upgrade_tip)
    public TextView tvUpdateTip;
    @BindView(R.id.txt_exp)
    public TextView tvExp;
    @BindView(R.id.tv_end_exp)
    public TextView tvEndExp;
    @BindView(R.id.tv_start_exp)
    public TextView tvStartExp;
    @BindView(R.id.level_progress)
    public BarPercentView barPercentView;
    @BindView(R.id.level_layout)
    public LevelLayout levelLayout;
    @BindView(R.id.content)
    public DefaultTitleLayout defaultTitleLayout;

    @Override
    public LevelPresenter initPresenter() {
        return new LevelPresenter(this);
    }

    @Override
    public boolean isMarginStatusBar() {
        return true;
    }

    @Override
    public void bindLevel(LevelResponse levelResponse) {
        // Remaining experience to the next level, e.g. next_exp 500 and exp 320 display "180";
        // prefixing an empty string turns the number into text.
        tvExp.setText("" + (levelResponse.getUser().getNext_exp() - levelResponse.getUser().getExp()));
        tvUpdateTip.setText(StringHelper.newBuilder("每消费")
                .append(levelResponse.getUser().getExperience())
                .append("金币可获得")
                .append(levelResponse.getUser().getExperience())
                .append("经验值")
                .toString());
        ViewUtils.loadAvatar(this, imgUserAvatar, levelResponse.getUser().getUser_avatar());
        levelLayout.setLevel(levelResponse.getUser().getLevel());

        // The float cast makes this a fractional ratio, e.g. 320 / 500 gives 0.64; a next_exp of 0
        // would give Infinity, or NaN when exp is also 0.
        float exp = (float) levelResponse.getUser().getExp() / levelResponse.getUser().getNext_exp();
        tvStartExp.setText(StringHelper.newBuilder("经验值").append(levelResponse.getUser().getLevel_exp()).toString());
        tvEndExp.setText(StringHelper.newBuilder("经验值").append(levelResponse.getUser().getNext_exp()).toString());
        barPercentView.setPercentage(exp);
        // ObjectAnimator drives the "percentage" property through setPercentage, moving the bar
        // from 0 to the ratio over 1000 ms.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(barPercentView, "percentage", 0, exp);
        objectAnimator.setDuration(1000);
        objectAnimator.start();

        // The listener captures this levelResponse, so the instruction screen receives the level
        // list from the most recent bind.
        defaultTitleLayout.addRightClickListener(view -> {
            Intent intent = new Intent(mContext, LevelInstructionActivity.class);
            // The level list is cast to Serializable so it can travel as an intent extra under
            // "LEVEL_LIST".
            intent.putExtra("LEVEL_LIST", (Serializable) levelResponse.getLevel());
            startActivity(intent);
        });
    }

    @Override
    public int setLayoutRes() {
        return R.layout.activity_level;
    }

}
