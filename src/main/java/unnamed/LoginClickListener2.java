/*
 * Butter Knife click listener that passes each debounced click, together with the clicked view, to
 * LoginActivity.onViewClicked.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.login.views.activity.LoginActivity_ViewBinding;

public class LoginClickListener2 extends DebouncingOnClickListener {
    public final LoginActivity target;

    public LoginClickListener2(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.target = activity;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
