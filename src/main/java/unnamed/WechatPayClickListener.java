/*
 * Debounced click listener from the pay activity's view binding that calls checkWechat on the
 * activity for each accepted click.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.PayActivity;
import com.live.jk.mine.views.activity.PayActivity_ViewBinding;

public class WechatPayClickListener extends DebouncingOnClickListener {
    public final PayActivity activity;

    /**
     * The binding owner is received but not stored; only the activity is kept.
     */
    public WechatPayClickListener(PayActivity_ViewBinding owner, PayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.checkWechat();
    }
}
