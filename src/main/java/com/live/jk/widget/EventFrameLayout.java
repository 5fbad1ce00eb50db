/*
 * A FrameLayout that adds nothing but the three standard constructors, for creation in code, from
 * XML, or from XML with a style attribute. Any tap handling has to be set on it from outside.
 */
package com.live.jk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame of the main screen's floating room bubble; a tap on it reopens the minimised room.
 */
public class EventFrameLayout extends FrameLayout {

    public EventFrameLayout(Context context) {
        super(context);
    }

    public EventFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EventFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
