/*
 * A centred LinearLayout holding one white text view with the bg_level_layout background; setLevel
 * writes "Lv" and the number into it.
 */
package com.live.jk.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.live.syjy.R;

/**
 * The level badge beside a user's name: a small rounded label reading "Lv" and the level.
 */
public class LevelLayout extends LinearLayout {
    public TextView levelView;

    /**
     * Only the AttributeSet constructor exists, so the view is meant to be inflated from XML.
     */
    public LevelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        levelView = new TextView(context);
        levelView.setTextColor(Color.WHITE);
        // setTextSize(float) uses sp, so the text is 10sp. The padding below is in raw pixels, 12
        // on each side.
        levelView.setTextSize(10);
        levelView.setBackgroundResource(R.drawable.bg_level_layout);
        levelView.setPadding(12, 0, 12, 0);
        addView(levelView);
    }

    public void setLevel(int level) {
        // setLevel(5) shows "Lv5"; negative levels show as "Lv-5".
        levelView.setText("Lv" + level);
    }
}
