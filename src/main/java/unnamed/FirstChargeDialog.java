package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.live.jk.mine.views.activity.PayActivity;
import com.live.syjy.R;

/**
 * The first-recharge offer shown from the main screen's gift button; its offers come in the
 * arguments under "FIRST_CHARGE". The recharge button opens the recharge screen and closes the
 * offer.
 */
public class FirstChargeDialog extends BaseDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_first_charge, container, false);
        view.findViewById(R.id.tv_first_charge_pay).setOnClickListener(v -> {
            startActivity(new Intent(getContext(), PayActivity.class));
            dismiss();
        });
        return view;
    }
}
