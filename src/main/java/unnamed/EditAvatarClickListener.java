/*
 * Debounced click handler for the profile edit screen that forwards each accepted click to the
 * activity's clickAvatar method.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.activity.EditActivity_ViewBinding;

public class EditAvatarClickListener extends DebouncingOnClickListener {
  public final EditActivity target;

  public EditAvatarClickListener(EditActivity_ViewBinding viewBinding, EditActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.clickAvatar();
  }
}
