/*
 * Carries only the signed order string, which the payment step passes on unchanged.
 */
package com.live.jk.net.response;

/**
 * An Alipay order made by live_user/ali_pay; sign is the signed order string handed to
 * PayTask.payV2.
 */
public class AliPayOrderResponse {

    public String sign;

    public String getSign() {
        return sign;
    }
}
