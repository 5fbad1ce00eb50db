/*
 * Routes a debounced tap on its view to SettingActivity.privacy; the view binding argument is not
 * stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.SettingActivity;
import com.live.jk.mine.views.activity.SettingActivity_ViewBinding;

public class PrivacyClickListener extends DebouncingOnClickListener {
  public final SettingActivity activity;

  public PrivacyClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.privacy();
  }
}
