/*
 * Re-checks after every edit: an empty, unparsable or too large amount disables tvTurnRedPacket
 * and a valid one enables it; only afterTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.live.jk.message.views.activity.SendRedPacketActivity;

/**
 * Keeps the send button of the red packet screen enabled only while an amount is typed that the
 * balance covers.
 */
public class CoinTextWatcher implements TextWatcher {
    public final SendRedPacketActivity activity;

    public CoinTextWatcher(SendRedPacketActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String amount = s.toString().trim();
        if (TextUtils.isEmpty(amount)) {
            activity.tvTurnRedPacket.setEnabled(false);
            return;
        }
        double value;
        try {
            // Parsing as double accepts decimals such as "1.5" and "1e3"; a lone "." throws and
            // disables the button.
            value = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            activity.tvTurnRedPacket.setEnabled(false);
            return;
        }
        // A null balance skips the comparison, so until the balance is known any number enables
        // sending.
        String coin = SendRedPacketActivity.getCoin(activity);
        // Strictly greater: with a balance of "100", 100 enables the button and 100.5 shows the
        // toast, which repeats on every keystroke while the amount stays over.
        if (coin != null && value > Double.parseDouble(coin)) {
            ToastUtils.show("金币余额不足");
            activity.tvTurnRedPacket.setEnabled(false);
            return;
        }
        activity.tvTurnRedPacket.setEnabled(true);
    }
}
