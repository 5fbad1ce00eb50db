/*
 * Debounced click handler for the account binding screen: each accepted click calls bindingPhone
 * on the activity passed in at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.AccountBindingActivity;
import com.live.jk.mine.views.activity.AccountBindingActivity_ViewBinding;

public class AccountBindingClickListener2 extends DebouncingOnClickListener {
  public final AccountBindingActivity target;

  public AccountBindingClickListener2(AccountBindingActivity_ViewBinding viewBinding,
      AccountBindingActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.bindingPhone();
  }
}
