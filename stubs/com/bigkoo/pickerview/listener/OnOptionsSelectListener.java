// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by Maven Central: the
// options picker's result callback.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Receives the chosen index of each of the three option wheels when the user confirms; a wheel
 * that was not shown reports 0.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
