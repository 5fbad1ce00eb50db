/*
 * Observer whose only override, success, tells the message session view through reportSuccess that
 * the report went through. Failures keep the base handling.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class ReportSuccessObserver extends BaseObserver {
    public final MessageSessionPresenterImpl presenter;

    public ReportSuccessObserver(MessageSessionPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success() {
        presenter.view.reportSuccess();
    }
}
