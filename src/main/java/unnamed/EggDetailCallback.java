/*
 * Observer that passes the loaded smash-egg panel data to the popup that asked for it.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.smashEgg.entity.EggHomeBean;
import com.live.jk.smashEgg.views.SmashEggPopup;

/**
 * The egg panel (hammers held, prize setting, hammer price) for the smash popup.
 */
public class EggDetailCallback extends BaseEntityObserver<EggHomeBean> {
    public final SmashEggPopup popup;

    public EggDetailCallback(SmashEggPopup popup) {
        this.popup = popup;
    }

    @Override
    public void success(EggHomeBean eggHomeBean) {
        // Only success is overridden here. The bean reaches the stored popup through a static
        // accessor.
        SmashEggPopup.accessSetEggHomeBean(popup, eggHomeBean);
    }
}
