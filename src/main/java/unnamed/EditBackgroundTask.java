/*
 * Gives the popup's input field a background that depends on its state. Two solid drawables are
 * built at the field's measured width, one grey and one in the theme's focused color, and combined
 * into a selector.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.appcompat.widget.AppCompatEditText;

import com.lxj.xpopup.impl.InputConfirmPopupView;

public class EditBackgroundTask  implements Runnable {
    public final InputConfirmPopupView view;

    public EditBackgroundTask(InputConfirmPopupView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // The width comes from the measured field, so this must run after layout; before
        // measuring, the width reads as zero.
        BitmapDrawable bg = Palette.createSolidDrawable(view.getResources(), view.et_input.getMeasuredWidth(), Color.parseColor("#888888"));
        BitmapDrawable focusBg = Palette.createSolidDrawable(view.getResources(), view.et_input.getMeasuredWidth(), PopupTheme.FOCUSED_COLOR);
        AppCompatEditText input = view.et_input;
        // focused state uses the theme color, every other state the grey line
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[]{android.R.attr.state_focused}, focusBg);
        // An empty state set matches every state, so it has to be added after the focused entry,
        // or it would shadow that entry.
        selector.addState(new int[0], bg);
        input.setBackgroundDrawable(selector);
    }
}
