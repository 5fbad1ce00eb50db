/*
 * Passes a debounced tap, together with the tapped view, to the popup's onViewClicked, which can
 * then tell its buttons apart; the binding argument is not kept.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.live.jk.message.views.popup.OpenRedPacketPopup;
import com.live.jk.message.views.popup.OpenRedPacketPopup_ViewBinding;

/**
 * Debounced click of the red packet popup's close button.
 */
public class OpenRedPacketCloseListener extends DebouncingOnClickListener {
    public final OpenRedPacketPopup target;

    public OpenRedPacketCloseListener(OpenRedPacketPopup_ViewBinding binding, OpenRedPacketPopup target) {
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
