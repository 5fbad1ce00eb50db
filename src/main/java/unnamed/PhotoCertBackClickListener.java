/*
 * Hooks the photo-certification screen's back control to its activity through ButterKnife's
 * debounced base, so a quick burst of taps reaches doClick once and back() runs once; the clicked
 * view is not read.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.mine.views.activity.PhotoCertActivity;
import com.live.jk.mine.views.activity.PhotoCertActivity_ViewBinding;

/**
 * Debounced click binding that forwards to PhotoCertActivity.back(); the binding argument is not kept.
 */
public class PhotoCertBackClickListener extends DebouncingOnClickListener {
    public final PhotoCertActivity activity;

    public PhotoCertBackClickListener(PhotoCertActivity_ViewBinding binding, PhotoCertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
