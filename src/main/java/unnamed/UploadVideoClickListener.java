/*
 * Debounced click handler for the video upload screen; each accepted click calls commit on the
 * activity given at construction.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.UploadVideoActivity;
import com.live.jk.mine.views.activity.UploadVideoActivity_ViewBinding;

public class UploadVideoClickListener extends DebouncingOnClickListener {
  public final UploadVideoActivity target;

  public UploadVideoClickListener(UploadVideoActivity_ViewBinding viewBinding,
      UploadVideoActivity target) {
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.commit();
  }
}
