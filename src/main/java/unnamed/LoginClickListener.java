/*
 * Debounced click handler bound to a LoginActivity. Each click that gets through is forwarded,
 * together with its view, to the activity's onViewClicked. The binding argument is not stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.login.views.activity.LoginActivity_ViewBinding;

public class LoginClickListener extends DebouncingOnClickListener {
  public final LoginActivity activity;

  public LoginClickListener(LoginActivity_ViewBinding viewBinding, LoginActivity target) {
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
