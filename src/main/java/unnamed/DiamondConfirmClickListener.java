/*
 * Reads the selected combo id through the activity's static accessors and then hands it to the
 * presenter.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.live.jk.mine.views.activity.DiamondToMoneyActivity;

/**
 * The exchange button under the combos: exchanges the selected combo, or asks for one first.
 */
public class DiamondConfirmClickListener implements View.OnClickListener {
    public final DiamondToMoneyActivity activity;

    public DiamondConfirmClickListener(DiamondToMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String comboId = DiamondToMoneyActivity.selectedIdOf(activity);
        // A null or empty id means no combo is selected, and no request is sent.
        if (TextUtils.isEmpty(comboId)) {
            ToastUtils.show("请选择兑换数量");
            return;
        }
        ((DiamondComboPresenter) DiamondToMoneyActivity.presenterOf(activity)).exchange(comboId);
    }
}
