/*
 * Debounced click handler that forwards a tap to DrawDownActivity.onViewClicked; the view binding
 * argument is not stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.DrawDownActivity;
import com.live.jk.mine.views.activity.DrawDownActivity_ViewBinding;

public class DrawDownClickListener extends DebouncingOnClickListener {
  public final DrawDownActivity activity;

  public DrawDownClickListener(DrawDownActivity_ViewBinding binding, DrawDownActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    // The ButterKnife base class calls doClick only for a click that passes its debounce, so quick
    // repeat taps reach onViewClicked once.
    activity.onViewClicked();
  }
}
