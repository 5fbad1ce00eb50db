/*
 * Turns a report-reason pick on the chat screen into a report call on that screen's presenter.
 */
package unnamed;

import com.live.jk.message.views.activity.MessageSessionActivity;

/**
 * Reports the chat peer with the reason picked in the report menu; "other" asks for a text first.
 */
public class ActivityCallback implements ActionCallback {
    public final MessageSessionActivity activity;

    public ActivityCallback(MessageSessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void clickType(String type) {
        // A listed reason passes the same string as both type and content.
        activity.presenter.report(type, type);
    }

    @Override
    public void clickOther() {
        ClickOtherDialog dialog = new ClickOtherDialog(activity);
        // Here the dialog supplies its own type together with the text the user typed.
        dialog.clickCallback = (type, content) -> activity.presenter.report(type, content);
        dialog.show();
    }
}
