/*
 * The popup's view binding builds it for the hundred-smash button; since every popup button calls
 * the same onViewClicked, the clicked view it passes is the only sign of which button was pressed,
 * and rapid repeats are dropped.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.smashEgg.views.SmashEggPopup;
import com.live.jk.smashEgg.views.SmashEggPopup_ViewBinding;

/**
 * Debounced click on the smash popup's smash-a-hundred-times button, forwarded to SmashEggPopup.onViewClicked; the
 * binding argument is not kept.
 */
public class BtnHundredTimeClick extends DebouncingOnClickListener {
    public final SmashEggPopup target;

    public BtnHundredTimeClick(SmashEggPopup_ViewBinding binding, SmashEggPopup target) {
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
