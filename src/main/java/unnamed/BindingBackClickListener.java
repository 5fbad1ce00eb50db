/*
 * The phone binding screen's view binding creates it with itself and the activity; each click that
 * passes the debounce runs the activity's back(), so quick repeated taps on back do not stack up.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BindingPhoneActivity;
import com.live.jk.mine.views.activity.BindingPhoneActivity_ViewBinding;

/**
 * Debounced click binding that forwards to BindingPhoneActivity.back(); the binding argument is not kept.
 */
public class BindingBackClickListener extends DebouncingOnClickListener {
    public final BindingPhoneActivity activity;

    public BindingBackClickListener(BindingPhoneActivity_ViewBinding binding, BindingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
