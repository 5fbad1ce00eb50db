/*
 * Once the server has created an Alipay order, hands its signed order string to the Alipay SDK and
 * posts the SDK's result map back to the recharge dialog's handler, moving the outcome onto that
 * handler's thread.
 */
package unnamed;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.AliPayOrderResponse;
import com.live.jk.widget.RechargeDialog;

import java.util.Map;

/**
 * Pays an Alipay order of the recharge panel: PayTask.payV2 waits for the user, so it runs on its
 * own thread, and its result goes to the panel's handler (what 2193).
 */
public class AliPayOrderCallback extends BaseEntityObserver<AliPayOrderResponse> {
    public final RechargeDialog dialog;

    public AliPayOrderCallback(RechargeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success(AliPayOrderResponse response) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(dialog.getContext()).payV2(response.getSign(), true);
            Message msg = new Message();
            msg.what = 2193;
            // The receiving handler has to match what 2193 and cast obj back to Map<String,
            // String>.
            msg.obj = result;
            RechargeDialog.getHandler(dialog).sendMessage(msg);
        }).start();
    }
}
