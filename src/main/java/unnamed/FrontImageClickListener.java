/*
 * Debounced click handler that forwards a tap to NameAuthActivity.clickFront; the view binding
 * argument is accepted but not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.name_auth.view.NameAuthActivity;
import com.live.jk.name_auth.view.NameAuthActivity_ViewBinding;

public class FrontImageClickListener extends DebouncingOnClickListener {
  public final NameAuthActivity activity;

  public FrontImageClickListener(NameAuthActivity_ViewBinding binding, NameAuthActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.clickFront();
  }
}
