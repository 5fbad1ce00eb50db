/*
 * Debounced click handler that calls PersonalGiftListActivity.back when its view is tapped. The
 * view binding passed to the constructor is not stored, and only the activity reference is kept
 * for the click.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.broadcaster.views.activity.PersonalGiftListActivity;
import com.live.jk.broadcaster.views.activity.PersonalGiftListActivity_ViewBinding;

public class PersonalGiftBackClickListener extends DebouncingOnClickListener {
  public final PersonalGiftListActivity activity;

  public PersonalGiftBackClickListener(PersonalGiftListActivity_ViewBinding binding, PersonalGiftListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.back();
  }
}
