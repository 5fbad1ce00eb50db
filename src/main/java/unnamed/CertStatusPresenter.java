/*
 * Adds nothing to BasePresenter; it only ties the status screen to the shared view and context
 * fields.
 */
package unnamed;

import com.live.jk.mine.views.activity.CertStatusActivity;

/**
 * Presenter of the certification status screen, which shows the status it is given.
 */
public class CertStatusPresenter extends BasePresenter<CertStatusActivity> {
    public CertStatusPresenter(CertStatusActivity view) {
        super(view);
    }
}
