// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by Maven Central: the time
// picker.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Wheels for year (1900 to 2100), month, day, hour, minute and second, starting at now; the
 * options' type array says which are shown. Hidden wheels keep now's value. The day wheel follows
 * the length of the chosen month. Confirm reports the date to timeSelectListener.
 */
public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final NumberPicker mYear;
    private final NumberPicker mMonth;
    private final NumberPicker mDay;
    private final NumberPicker mHour;
    private final NumberPicker mMinute;
    private final NumberPicker mSecond;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions.context);
        mPickerOptions = pickerOptions;
        Calendar now = Calendar.getInstance();
        mYear = addTimeWheel(START_YEAR, END_YEAR, now.get(Calendar.YEAR), "年", 0);
        mMonth = addTimeWheel(1, 12, now.get(Calendar.MONTH) + 1, "月", 1);
        mDay = addTimeWheel(1, now.getActualMaximum(Calendar.DAY_OF_MONTH), now.get(Calendar.DAY_OF_MONTH), "日", 2);
        mHour = addTimeWheel(0, 23, now.get(Calendar.HOUR_OF_DAY), "时", 3);
        mMinute = addTimeWheel(0, 59, now.get(Calendar.MINUTE), "分", 4);
        mSecond = addTimeWheel(0, 59, now.get(Calendar.SECOND), "秒", 5);
        mYear.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
        mMonth.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
    }

    private NumberPicker addTimeWheel(int min, int max, int value, String label, int typeIndex) {
        NumberPicker wheel = addWheel();
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setFormatter(v -> v + label);
        wheel.setVisibility(mPickerOptions.type[typeIndex] ? View.VISIBLE : View.GONE);
        return wheel;
    }

    /**
     * Limits the day wheel to the days of the chosen month; a day past the end moves to the last.
     */
    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(mYear.getValue(), mMonth.getValue() - 1, 1);
        mDay.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar date = Calendar.getInstance();
            date.clear();
            date.set(mYear.getValue(), mMonth.getValue() - 1, mDay.getValue(),
                    mHour.getValue(), mMinute.getValue(), mSecond.getValue());
            // The picker is not shown from a view, so v is null.
            mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), null);
        }
    }
}
