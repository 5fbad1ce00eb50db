/*
 * Key listener for the coin amount field. On an Enter key press it enables the send button only
 * when the trimmed text is non-empty, then hides the soft keyboard.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.live.jk.message.views.activity.SendRedPacketActivity;

//监听软件盘Enter键
public class SendRedPacketKeyListener implements View.OnKeyListener {
    public final SendRedPacketActivity activity;

    public SendRedPacketKeyListener(SendRedPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only ACTION_DOWN passes this check, so a single Enter press, which also sends an
        // ACTION_UP, runs this block once.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (!activity.etCoinNum.getText().toString().trim().isEmpty()) {
                activity.tvTurnRedPacket.setEnabled(true);
            } else {
                activity.tvTurnRedPacket.setEnabled(false);
            }
            com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(v);
        }
        // Returning false leaves every key event unconsumed, so the field still gets its normal
        // handling.
        return false;
    }


}
