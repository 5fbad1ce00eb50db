/*
 * Forwards a click that the debounced base lets through to WinningRecordPupop.onViewClicked, which
 * takes no argument, so the clicked view is dropped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.WinningRecordPupop;
import com.live.jk.smashEgg.views.WinningRecordPupop_ViewBinding;

/**
 * Debounced click on the winning record popup's close icon; the binding argument is not kept.
 */
public class ImgCloseClick extends DebouncingOnClickListener {
    public final WinningRecordPupop target;

    public ImgCloseClick(WinningRecordPupop_ViewBinding binding, WinningRecordPupop target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // Runs inside the view's click dispatch, on the main thread.
        target.onViewClicked();
    }
}
