/*
 * The pay screen implements this contract and PayPresenter calls it, one method per request
 * answer; the last two methods take the server's order to pay.
 */
package unnamed;

import com.live.jk.net.response.AliPayOrderResponse;
import com.live.jk.net.response.PayComboResponse;
import com.live.jk.net.response.WXPayOrderResponse;
import com.live.jk.net.response.WalletResponse;

import java.util.List;

/**
 * The view contract of the pay screen: the recharge combos, the balance, and the made orders to
 * pay.
 */
public interface PayView extends BaseView<PayPresenter> {
    void refreshCombos(List<PayComboResponse> combos);

    void showWallet(WalletResponse wallet);

    void payWithAlipay(AliPayOrderResponse response);

    void payWithWechat(WXPayOrderResponse response);
}
