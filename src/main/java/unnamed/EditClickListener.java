/*
 * Debounced click handler bound to an EditActivity; each click that gets through calls the
 * activity's clickLabel. The view binding argument is accepted but not stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.EditActivity;
import com.live.jk.mine.views.activity.EditActivity_ViewBinding;

public class EditClickListener extends DebouncingOnClickListener {
  public final EditActivity activity;

  public EditClickListener(EditActivity_ViewBinding viewBinding, EditActivity target) {
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    this.activity.clickLabel();
  }
}
