// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by Maven Central: the
// dialog frame shared by the options and time pickers.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * A bottom dialog with a bar of 取消 (cancel) and 确定 (confirm) above a row of wheels. Confirm
 * hands the wheels' current values to the picker's listener and closes the dialog; cancel only
 * closes it.
 */
public abstract class BasePickerView {
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";

    protected Context context;
    protected PickerOptions mPickerOptions;
    private final LinearLayout mWheelsLayout;
    private final Dialog mDialog;

    public BasePickerView(Context context) {
        this.context = context;
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setPadding(padding, padding, padding, padding);
        TextView btnCancel = new TextView(context);
        btnCancel.setText("取消");
        btnCancel.setTag(TAG_CANCEL);
        // Cancel only closes the dialog here, while Android-PickerView's cancel button also calls
        // a cancel listener set through its options, which these options have no field for.
        btnCancel.setOnClickListener(v -> dismiss());
        TextView btnSubmit = new TextView(context);
        btnSubmit.setText("确定");
        btnSubmit.setTag(TAG_SUBMIT);
        btnSubmit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        topBar.addView(btnCancel);
        topBar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1f));
        topBar.addView(btnSubmit);

        mWheelsLayout = new LinearLayout(context);
        mWheelsLayout.setOrientation(LinearLayout.HORIZONTAL);
        mWheelsLayout.setGravity(Gravity.CENTER);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(topBar);
        root.addView(mWheelsLayout);

        // The picker always shows in a Dialog of its own here, while Android-PickerView by default
        // adds its view to the activity's decor view and uses a dialog only when set to.
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Adds one wheel to the row; the wheels share its width equally.
     */
    protected NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mWheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /**
     * Shows the given texts on a wheel, keeping its selection where it still fits. An empty list
     * shows one blank entry.
     */
    protected static void setWheelItems(NumberPicker wheel, String[] items) {
        if (items.length == 0) {
            items = new String[]{""};
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(items.length - 1);
        wheel.setDisplayedValues(items);
    }

    /**
     * Called on confirm: passes the current selection to the listener.
     */
    protected abstract void returnData();

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }
}
