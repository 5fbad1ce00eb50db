/*
 * Forwards a debounced click on the egg-purchase image to the smash-egg screen's imgPurchaseEgg
 * action; the view binding passed in is not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggActivity;
import com.live.jk.smashEgg.views.SmashEggActivity_ViewBinding;

public class ImgPurchaseEggClickListener extends DebouncingOnClickListener {
  public final SmashEggActivity activity;

  public ImgPurchaseEggClickListener(SmashEggActivity_ViewBinding binding, SmashEggActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View ip) {
    activity.imgPurchaseEgg();
  }
}
