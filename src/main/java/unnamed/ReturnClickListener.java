/*
 * finish closes this screen and returns to whatever lies beneath it in the back stack.
 */
package unnamed;

import android.view.View;

import com.live.jk.message.views.activity.RedPecketInfoActivity;

/**
 * Leaves the red packet details for the chat.
 */
public class ReturnClickListener implements View.OnClickListener {
    public final RedPecketInfoActivity activity;

    public ReturnClickListener(RedPecketInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
