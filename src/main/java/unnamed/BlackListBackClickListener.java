/*
 * The blacklist screen's view binding creates it with itself and the activity; a click that passes
 * the debounce calls back(), and quick repeat taps are ignored by the base class.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.BlackListActivity;
import com.live.jk.mine.views.activity.BlackListActivity_ViewBinding;

/**
 * Debounced click binding that forwards to BlackListActivity.back(); the binding argument is not kept.
 */
public class BlackListBackClickListener extends DebouncingOnClickListener {
    public final BlackListActivity activity;

    public BlackListBackClickListener(BlackListActivity_ViewBinding binding, BlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
