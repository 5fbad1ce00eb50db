/*
 * The status screen's view binding creates it with itself and the activity; a click that passes
 * the debounce runs back(), and repeat taps in quick succession are ignored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.CertStatusActivity;
import com.live.jk.mine.views.activity.CertStatusActivity_ViewBinding;

/**
 * Debounced click binding that forwards to CertStatusActivity.back(); the binding argument is not kept.
 */
public class CertStatusBackClickListener extends DebouncingOnClickListener {
    public final CertStatusActivity activity;

    public CertStatusBackClickListener(CertStatusActivity_ViewBinding binding, CertStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
