/*
 * Handles a successful order request from the recharge dialog by building a PayReq from the order
 * data and sending it through a WeChat API object. Only success is overridden, so failures follow
 * the BaseEntityObserver defaults.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.WXPayOrderResponse;
import com.live.jk.widget.RechargeDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Pays a WeChat order of the recharge panel: the order's fields go to WeChat as a PayReq.
 */
public class WxPayOrderCallback extends BaseEntityObserver<WXPayOrderResponse> {
    public final RechargeDialog dialog;

    public WxPayOrderCallback(RechargeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void success(WXPayOrderResponse response) {
        // The API object is built for the order's own appid, the same value that goes into
        // request.appId.
        IWXAPI api = WXAPIFactory.createWXAPI(dialog.getContext(), response.getData().getAppid());
        PayReq request = new PayReq();
        // Each field is copied unchanged from the order data the server answered with.
        request.appId = response.getData().getAppid();
        request.partnerId = response.getData().getPartnerid();
        request.prepayId = response.getData().getPrepayid();
        request.nonceStr = response.getData().getNoncestr();
        request.timeStamp = response.getData().getTimestamp();
        request.packageValue = response.getData().getPackageX();
        request.sign = response.getData().getSign();
        // sendReq only hands the request on; this method neither waits for nor reads the payment's
        // result.
        api.sendReq(request);
    }
}
