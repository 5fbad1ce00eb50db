/*
 * Routes a debounced tap on the account-binding screen's back button to the activity, keeping only
 * the activity for later clicks.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.AccountBindingActivity;
import com.live.jk.mine.views.activity.AccountBindingActivity_ViewBinding;

/**
 * Debounced click binding that forwards to AccountBindingActivity.back(); the binding argument is not kept.
 */
public class AccountBindingBackListener extends DebouncingOnClickListener {
    public final AccountBindingActivity activity;

    public AccountBindingBackListener(AccountBindingActivity_ViewBinding binding, AccountBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls doClick only for clicks that pass its debounce; dropped
        // clicks never reach back().
        activity.back();
    }
}
