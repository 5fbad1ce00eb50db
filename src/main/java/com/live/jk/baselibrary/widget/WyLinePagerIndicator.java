/*
 * Adds no behaviour to LinePagerIndicator. The caller sets the line's height, colours and mode
 * through the inherited setters.
 */
package com.live.jk.baselibrary.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The app's line under the selected tab of a tab strip.
 */
public class WyLinePagerIndicator extends LinePagerIndicator {

    public WyLinePagerIndicator(Context context) {
        super(context);
    }
}
