/*
 * Drives the pay screen. loadData fires two separate requests, one for the combos and one for the
 * wallet. Each create method asks the server for an order for the given combo and passes it to the
 * matching PayView pay method, showing a loading indicator during the request.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.baselibrary.net.observer.BaseListObserver;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.AliPayOrderResponse;
import com.live.jk.net.response.PayComboResponse;
import com.live.jk.net.response.WXPayOrderResponse;
import com.live.jk.net.response.WalletResponse;

import java.util.List;

/**
 * Loads the recharge combos and the balance, and makes an Alipay or WeChat order for a combo on
 * the server; the view then pays the order.
 */
public class PayPresenter extends BasePresenter<PayView> {

    public PayPresenter(PayView view) {
        super(view);
    }

    public void loadData() {
        // Neither request waits for the other, so the combos and the balance can reach the view in
        // either order.
        ApiFactory.getInstance().getPayComboList(new BaseListObserver<PayComboResponse>() {
            @Override
            public void success(List<PayComboResponse> list) {
                view.refreshCombos(list);
            }
        });
        ApiFactory.getInstance().getWallet(new BaseEntityObserver<WalletResponse>() {
            @Override
            public void success(WalletResponse data) {
                view.showWallet(data);
            }
        });
    }

    public void createAliPayOrder(String comboId) {
        // comboId is sent unchanged, and payWithAlipay receives the returned AliPayOrderResponse
        // to carry out the payment.
        ApiFactory.getInstance().getAliPayOrder(comboId, new BaseEntityObserver<AliPayOrderResponse>() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void success(AliPayOrderResponse data) {
                view.payWithAlipay(data);
            }

            @Override
            public void completed() {
                // Hides the loading indicator that start showed.
                view.dismissLoading();
            }
        });
    }

    public void createWechatPayOrder(String comboId) {
        // Follows the same flow as createAliPayOrder but ends in payWithWechat with a
        // WXPayOrderResponse.
        ApiFactory.getInstance().getWXPayOrder(comboId, new BaseEntityObserver<WXPayOrderResponse>() {
            @Override
            public void start() {
                view.showLoading();
            }

            @Override
            public void success(WXPayOrderResponse data) {
                view.payWithWechat(data);
            }

            @Override
            public void completed() {
                view.dismissLoading();
            }
        });
    }
}
