/*
 * Forwards a debounced tap to SmashEggActivity.linSet; the view binding argument is not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggActivity;
import com.live.jk.smashEgg.views.SmashEggActivity_ViewBinding;

public class SmashEggClickListener extends DebouncingOnClickListener {
  public final SmashEggActivity activity;

  public SmashEggClickListener(SmashEggActivity_ViewBinding binding, SmashEggActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.linSet();
  }
}
