/*
 * Handler that turns a payment result message into a toast; for the one message code it handles,
 * it reads the resultStatus entry from the map in msg.obj and then shows a success, cancel or
 * failure toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.live.jk.mine.views.activity.PayActivity;
import com.live.jk.widget.RechargeDialog;

import java.util.Map;

public class PayResultHandler extends Handler {
    /**
     * None of the three constructors stores its argument, so the handler behaves the same for
     * every caller.
     */
    public PayResultHandler(PayActivity activity) {}

    public PayResultHandler(RechargeDialog dialog) {}

    public PayResultHandler(FirstChargeDialog dialog) {}

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2193: {
                String resultStatus = "";
                @SuppressWarnings("unchecked")
                Map<String, String> result = (Map<String, String>) msg.obj;
                if (null != result) {
                    for (String key : result.keySet()) {
                        if (TextUtils.equals(key, "resultStatus")) {
                            resultStatus = result.get(key);
                        } else if (TextUtils.equals(key, "result")) {
                            String    resultInfo = result.get(key);
                        } else if (TextUtils.equals(key, "memo")) {
                            String memo = result.get(key);
                        }
                    }
                }
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.show("支付成功");
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    // 判断resultStatus 为6001则代表支付宝交易取消
                    ToastUtils.showError("交易取消");
                } else {
                    // 其他值判断为支付失败
                    ToastUtils.showError("交易失败");
                }
            } break;
            // Messages with any other code are ignored.
            default:
                break;
        }
    }
}
