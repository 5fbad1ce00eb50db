/*
 * Binds the pay screen's back view so that a tap the base class lets through runs back on the
 * activity.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.PayActivity;
import com.live.jk.mine.views.activity.PayActivity_ViewBinding;

/**
 * Debounced click binding that forwards to PayActivity.back(); the binding argument is not kept.
 */
public class PayBackClickListener extends DebouncingOnClickListener {
    public final PayActivity activity;

    public PayBackClickListener(PayActivity_ViewBinding binding, PayActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the clicks that DebouncingOnClickListener lets through arrive here.
     */
    @Override
    public void doClick(View view) {
        activity.back();
    }
}
