/*
 * Keeps the SmashEggPopup it was built with in a final field and adds nothing else.
 */
package unnamed;

import com.live.jk.smashEgg.views.SmashEggPopup;

public class AwardSwitchListener implements PopupHolder {
    public final SmashEggPopup target;

    public AwardSwitchListener(SmashEggPopup popup) {
        this.target = popup;
    }
}
