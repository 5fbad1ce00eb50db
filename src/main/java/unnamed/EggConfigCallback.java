/*
 * Observer of a save request that, once it succeeds, shows a toast and refreshes the popup that
 * made the request.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.smashEgg.views.SmashEggPopup;

/**
 * The prize setting was saved: the smash popup reloads the egg panel to show it.
 */
public class EggConfigCallback extends BaseObserver {
    public final SmashEggPopup popup;

    public EggConfigCallback(SmashEggPopup popup) {
        this.popup = popup;
    }

    @Override
    public void success() {
        ToastUtils.show("设置成功");
        // Uses a static accessor with the stored popup, so the reload runs as that popup's own
        // detail request.
        SmashEggPopup.accessRequestEggDetail(popup);
    }
}
