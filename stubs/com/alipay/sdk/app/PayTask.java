// Stand-in for the Alipay SDK (com.alipay.sdk), which cannot be had here: there is no Alipay app
// or cashier page to pay in, so every order comes back unpaid (resultStatus "6001", the payer left
// the cashier without paying). Only a test's own call to PayTask.setPaid(true) makes orders come
// back paid (resultStatus "9000").
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Pays one order through Alipay.
 */
public class PayTask {

    private static volatile boolean paid;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Test hook: true makes the orders paid from now on, false unpaid again.
     */
    public static void setPaid(boolean paid) {
        PayTask.paid = paid;
    }

    /**
     * Pays orderInfo (the signed order string from the app's server) and answers with the keys
     * resultStatus ("9000" paid, "6001" left unpaid), result (the order paid, empty when unpaid)
     * and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (paid) {
            result.put("resultStatus", "9000");
            // Alipay returns a JSON string here that holds its signed trade response. This stub
            // echoes orderInfo unchanged and ignores both the activity and isShowPayLoading.
            result.put("result", orderInfo);
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "操作已经取消。");
        }
        return result;
    }
}
