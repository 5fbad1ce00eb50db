/*
 * Click handler that opens PayActivity through the held activity's launchActivity. The clicked
 * view is ignored, so one instance can serve any number of views.
 */
package unnamed;

import android.view.View;

import com.live.jk.mine.views.activity.DiamondToMoneyActivity;
import com.live.jk.mine.views.activity.PayActivity;

public class DiamondPayClickListener implements View.OnClickListener {
    public final DiamondToMoneyActivity activity;

    public DiamondPayClickListener(DiamondToMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.launchActivity(PayActivity.class);

    }
}
