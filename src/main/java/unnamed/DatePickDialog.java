/*
 * Builds three NumberPickers from a layout and shows month and day with two digits. A change of
 * year or month reruns updateLimits, which keeps the month and day ranges within the latest
 * pickable date and the month's length. The constructor starts with today as both the upper bound
 * and the selection; setDefaultDate moves the bound, and setSelectedDate moves the wheels within
 * it. Confirm reads the wheels at the moment of the tap, and both actions dismiss the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.live.syjy.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Picks a date on three wheels (year, month, day) up to the default date; confirm hands the
 * picked date to the listener as text, month and day with two digits ("2024", "01", "05").
 */
public class DatePickDialog extends Dialog {

    /**
     * How many years before the default date's year the year wheel reaches.
     */
    public static final int YEARS_BACK = 10;

    public interface OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public TextView titleView;
    public View topDivider;
    public View bottomDivider;
    public NumberPicker yearPicker;
    public NumberPicker monthPicker;
    public NumberPicker dayPicker;
    public TextView cancelView;
    public TextView sureView;
    public OnDatePickListener listener;
    /**
     * The latest pickable date, with the month from 1 to 12; updateLimits compares the wheels
     * against it.
     */
    public int maxYear;
    public int maxMonth;
    public int maxDay;

    public DatePickDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_date_pick);
        titleView = findViewById(R.id.tv_date_pick_title);
        topDivider = findViewById(R.id.v_date_pick_divider_top);
        bottomDivider = findViewById(R.id.v_date_pick_divider_bottom);
        yearPicker = findViewById(R.id.np_date_pick_year);
        monthPicker = findViewById(R.id.np_date_pick_month);
        dayPicker = findViewById(R.id.np_date_pick_day);
        cancelView = findViewById(R.id.tv_date_pick_cancel);
        sureView = findViewById(R.id.tv_date_pick_sure);
        // A fixed locale keeps ASCII digits whatever the device language; %02d turns 5 into "05"
        // and leaves 12 as "12".
        NumberPicker.Formatter twoDigits = value -> String.format(Locale.CHINA, "%02d", value);
        monthPicker.setFormatter(twoDigits);
        dayPicker.setFormatter(twoDigits);
        // The day wheel has no listener because only a change of year or month can change how many
        // days are allowed.
        NumberPicker.OnValueChangeListener limit = (picker, oldVal, newVal) -> updateLimits();
        yearPicker.setOnValueChangedListener(limit);
        monthPicker.setOnValueChangedListener(limit);
        Calendar today = Calendar.getInstance();
        // Calendar counts months from 0, hence the +1 to match the 1 to 12 months used here.
        setDefaultDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        cancelView.setOnClickListener(v -> dismiss());
        sureView.setOnClickListener(v -> {
            if (listener != null) {
                // The listener may be null, and then confirm only closes the dialog. The year is
                // passed without padding.
                listener.onDatePicked(String.valueOf(yearPicker.getValue()),
                        String.format(Locale.CHINA, "%02d", monthPicker.getValue()),
                        String.format(Locale.CHINA, "%02d", dayPicker.getValue()));
            }
            dismiss();
        });
    }

    public void setCyclic(boolean cyclic) {
        // Turns wrap-around on or off for all three wheels at once.
        yearPicker.setWrapSelectorWheel(cyclic);
        monthPicker.setWrapSelectorWheel(cyclic);
        dayPicker.setWrapSelectorWheel(cyclic);
    }

    public void setShowTitle(boolean show) {
        titleView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The colour of the title and, where the platform can set it (Android 10 on), of the wheels.
     */
    public void setTextColor(int color) {
        titleView.setTextColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            yearPicker.setTextColor(color);
            monthPicker.setTextColor(color);
            dayPicker.setTextColor(color);
        }
    }

    public void setDividerColor(int color) {
        topDivider.setBackgroundColor(color);
        bottomDivider.setBackgroundColor(color);
    }

    /**
     * The colours of the two actions: confirm, then cancel.
     */
    public void setSelectedTextColors(int sureColor, int cancelColor) {
        sureView.setTextColor(sureColor);
        cancelView.setTextColor(cancelColor);
    }

    /**
     * The wheels' text size in pixels, where the platform can set it (Android 10 on); the title
     * and actions always take it.
     */
    public void setTextSize(float px) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        cancelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        sureView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            yearPicker.setTextSize(px);
            monthPicker.setTextSize(px);
            dayPicker.setTextSize(px);
        }
    }

    /**
     * The latest date that can be picked (month 1 to 12); the wheels start on it until
     * setSelectedDate moves them.
     */
    public void setDefaultDate(int year, int month, int day) {
        maxYear = year;
        maxMonth = month;
        maxDay = day;
        // The year wheel spans YEARS_BACK + 1 values: a default year Y gives Y - 10 to Y.
        yearPicker.setMinValue(year - YEARS_BACK);
        yearPicker.setMaxValue(year);
        yearPicker.setValue(year);
        monthPicker.setMinValue(1);
        // The month is capped at the default month because the year wheel is put on the default
        // year just above.
        monthPicker.setMaxValue(month);
        monthPicker.setValue(month);
        // Sets the day wheel's range before the day is placed, so the default day falls inside it.
        updateLimits();
        dayPicker.setValue(day);
    }

    /**
     * Moves the wheels to the date (month 1 to 12), kept within the pickable range.
     */
    public void setSelectedDate(int year, int month, int day) {
        // The order matters: the year goes first so that updateLimits can widen or narrow the
        // month range before the month is placed, and the same again before the day. For example,
        // choosing the year before the default year lifts the month maximum to 12, so month 12
        // fits.
        yearPicker.setValue(year);
        updateLimits();
        monthPicker.setValue(month);
        updateLimits();
        dayPicker.setValue(day);
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    /**
     * Months end at the default date's month in its year; days end at the month's length, or at
     * the default day in the default month.
     */
    private void updateLimits() {
        boolean lastYear = yearPicker.getValue() == maxYear;
        // Only the default date's own year is cut short; every earlier year offers all 12 months.
        monthPicker.setMaxValue(lastYear ? maxMonth : 12);
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, so only the year, month and day 1 set below
        // decide the month.
        calendar.clear();
        // Day 1 is set explicitly so the date cannot roll over into the next month before the
        // month length is read.
        calendar.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
        // The length of the chosen month: for example, February gives 29 in a leap year and 28
        // otherwise.
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayPicker.setMinValue(1);
        // In the default year and month the days stop at the default day; if the default day is
        // the 15th, only 1 to 15 can be picked.
        dayPicker.setMaxValue(lastYear && monthPicker.getValue() == maxMonth ? maxDay : days);
    }
}
