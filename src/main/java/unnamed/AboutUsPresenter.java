/*
 * Ties the about-us activity to BasePresenter as its view, adding nothing else.
 */
package unnamed;

import com.live.jk.mine.views.activity.AboutUsActivity;

/**
 * Only binds the about-us view; the screen makes no requests.
 */
public class AboutUsPresenter extends BasePresenter<AboutUsActivity> {
    public AboutUsPresenter(AboutUsActivity view) {
        super(view);
    }
}
