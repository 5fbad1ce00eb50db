/*
 * Forwards a debounced click on the settings screen to its accountBinding action; only the
 * activity is stored, and the view binding passed in is not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.SettingActivity;
import com.live.jk.mine.views.activity.SettingActivity_ViewBinding;

public class AccountBindingClickListener extends DebouncingOnClickListener {
  public final SettingActivity activity;

  public AccountBindingClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View ip) {
    activity.accountBinding();
  }
}
