/*
 * Forwards a debounced click on the personal page's send-gift control to the activity's
 * clickSendGift; the view binding passed in is not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.PersonalActivity;
import com.live.jk.broadcaster.views.activity.PersonalActivity_ViewBinding;

public class PersonalSendGiftClickListener extends DebouncingOnClickListener {
  public final PersonalActivity activity;

  public PersonalSendGiftClickListener(PersonalActivity_ViewBinding binding, PersonalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View ip) {
    activity.clickSendGift();
  }
}
