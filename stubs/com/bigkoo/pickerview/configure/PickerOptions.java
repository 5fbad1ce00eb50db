// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by Maven Central: the
// settings shared by the options and time pickers.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * Settings a picker view is built from: the context its dialog shows in, the listener that gets
 * the result, and for the time picker which of year, month, day, hour, minute and second are shown.
 */
public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    /** Shown wheels: year, month, day, hour, minute, second. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Context context;

    /**
     * buildType is TYPE_PICKER_OPTIONS or TYPE_PICKER_TIME. The library picks its layout from it;
     * here each picker view builds its own wheels, so it is not kept.
     */
    public PickerOptions(int buildType) {
    }
}
