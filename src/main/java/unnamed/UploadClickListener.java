/*
 * Debounced click handler bound to an UploadPictureActivity; each click that gets through calls
 * the activity's commit. The view binding argument is not stored.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.UploadPictureActivity;
import com.live.jk.mine.views.activity.UploadPictureActivity_ViewBinding;

public class UploadClickListener extends DebouncingOnClickListener {
  public final UploadPictureActivity activity;

  public UploadClickListener(UploadPictureActivity_ViewBinding viewBinding,
      UploadPictureActivity target) {
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    this.activity.commit();
  }
}
