/*
 * Starts RedPecketInfoActivity from the popup's context with the red packet id taken from the
 * popup's sessionResponse, then closes the popup.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.live.jk.message.views.activity.RedPecketInfoActivity;
import com.live.jk.message.views.popup.OpenRedPacketPopup;

/**
 * Tearing the red packet open receives it: its details screen opens marked as just opened, and
 * the popup closes.
 */
public class OpenRedPacketTearListener implements View.OnClickListener {
    public final OpenRedPacketPopup popup;

    public OpenRedPacketTearListener(OpenRedPacketPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(popup.context, RedPecketInfoActivity.class);
        intent.putExtra("red_bag_id", popup.sessionResponse.getExtra().getRedbag_id());
        intent.putExtra("red_bag_open_stag", "1");
        popup.context.startActivity(intent);
        // Dismissing comes last, so the popup and its sessionResponse stay in place while the
        // intent is built and started.
        popup.dismiss();
    }
}
