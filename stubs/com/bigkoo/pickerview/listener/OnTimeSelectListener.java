// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by Maven Central: the time
// picker's result callback.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Receives the chosen date when the user confirms the time picker.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
