/*
 * Ties the generated binding's click to the phone-binding screen's countDown; the debouncing comes
 * from the base listener.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BindingPhoneActivity;
import com.live.jk.mine.views.activity.BindingPhoneActivity_ViewBinding;

/**
 * Debounced click binding that forwards to BindingPhoneActivity.countDown(); the binding argument is not kept.
 */
public class CountDownClickListener extends DebouncingOnClickListener {
    public final BindingPhoneActivity activity;

    public CountDownClickListener(BindingPhoneActivity_ViewBinding binding, BindingPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only for the clicks that the debouncing base passes on.
        activity.countDown();
    }
}
