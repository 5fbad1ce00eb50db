/*
 * Dialog fragment that builds one clickable text row per offer from its arguments, with each row
 * set to pay for that offer's id. Paying asks the server for a signed order, then runs PayTask on
 * a new thread and sends its result as a message to handler. What happens with the result is left
 * to PayResultHandler.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alipay.sdk.app.PayTask;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.mine.views.activity.PayActivity;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.AliPayOrderResponse;
import com.live.jk.widget.entity.ComboBean;
import com.live.syjy.R;

import java.util.List;

/**
 * The first-recharge offer shown from the main screen's gift button; its offers come in the
 * arguments under "FIRST_CHARGE", one line each, and tapping one pays it with Alipay as the
 * recharge screen does. The recharge button opens the recharge screen and closes the offer.
 */
public class FirstChargeDialog extends BaseDialogFragment {

    /**
     * Created together with the dialog. The worker thread in pay only sends its result here and
     * never touches views itself.
     */
    public Handler handler = new PayResultHandler(this);

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_first_charge, container, false);
        LinearLayout offersLayout = view.findViewById(R.id.ll_first_charge_offers);
        // The arguments must hold a serializable List of ComboListBean under "FIRST_CHARGE". The
        // cast is unchecked, so a list of another type fails only when an element is read in the
        // loop.
        for (ComboBean.ComboListBean offer : (List<ComboBean.ComboListBean>) getArguments().getSerializable("FIRST_CHARGE")) {
            TextView item = new TextView(getContext());
            // Coin and fee fill the placeholders of first_charge_offer, in that order.
            item.setText(getString(R.string.first_charge_offer, offer.getCoin(), offer.getFee()));
            // Each lambda captures its own offer, so a tap pays for the id of the row that was
            // tapped.
            item.setOnClickListener(v -> pay(offer.getId()));
            offersLayout.addView(item);
        }
        view.findViewById(R.id.tv_first_charge_pay).setOnClickListener(v -> {
            startActivity(new Intent(getContext(), PayActivity.class));
            dismiss();
        });
        return view;
    }

    public void pay(String comboId) {
        // The activity is read before the request starts, so the pay task uses the activity the
        // dialog was attached to when the row was tapped.
        Activity activity = getActivity();
        ApiFactory.getInstance().getAliPayOrder(comboId, new BaseEntityObserver<AliPayOrderResponse>() {
            @Override
            public void success(AliPayOrderResponse response) {
                // payV2 waits until the Alipay flow returns, so it runs on a new thread instead of
                // the thread running the observer callback.
                new Thread(() -> {
                    Message msg = new Message();
                    // 2193 is the what code the handler receives, and obj carries the result map
                    // returned by payV2.
                    msg.what = 2193;
                    msg.obj = new PayTask(activity).payV2(response.getSign(), true);
                    handler.sendMessage(msg);
                }).start();
            }
        });
    }
}
