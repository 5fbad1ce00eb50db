/*
 * Finishes dismissing a popup. It runs the popup's and the callback's dismiss hooks, then the
 * one-shot dismiss runnable, and marks the popup dismissed. It then pops the shared popup stack
 * and hands focus to the next popup or the activity content. Last, it detaches the view from its
 * parent.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;

import java.util.Stack;

public class PopupDismissTask implements Runnable {
    public final BasePopupView view;

    public PopupDismissTask(BasePopupView view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.onDismiss();
        if (this.view.popupInfo != null && this.view.popupInfo.popupCallback != null) {
            this.view.popupInfo.popupCallback.onDismiss();
        }

        if (this.view.dismissWithRunnable != null) {
            this.view.dismissWithRunnable.run();
            // Cleared after running, so a later dismissal cannot run the same action again.
            this.view.dismissWithRunnable = null;
        }

        this.view.popupStatus = PopupState.Dismiss;
        NavigationBarManager.getInstance().removeOnNavigationBarListener(this.view);
        if (!BasePopupView.stack.isEmpty()) {
            BasePopupView.stack.pop();
        }

        if (this.view.popupInfo != null && this.view.popupInfo.requestFocus) {
            if (!BasePopupView.stack.isEmpty()) {
                Stack<BasePopupView> stack = BasePopupView.stack;
                stack.get(stack.size() - 1).focusAndProcessBackPress();
            } else {
                // Requires the popup's context to be an Activity; otherwise this cast throws
                // ClassCastException.
                View contentView = ((Activity) this.view.getContext()).findViewById(android.R.id.content);
                contentView.setFocusable(true);
                contentView.setFocusableInTouchMode(true);
            }
        }

        if (this.view.popupInfo != null && this.view.popupInfo.parentView != null) {
            this.view.popupInfo.parentView.removeView(this.view);
            // Removal from the parent comes last, so every hook above runs while the view is still
            // attached.
            PopupManager.release(this.view.popupInfo.parentView, this.view);
        }

    }
}
