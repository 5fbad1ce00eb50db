/*
 * The observer passed with a profile report request. Only success is overridden, to show a toast;
 * failures are left to BaseObserver.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

/**
 * The answer to reporting the profile's user: says so when the server accepted it.
 */
public class PersonalReportObserver extends BaseObserver {
    public final PersonalPresenter presenter;

    public PersonalReportObserver(PersonalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success() {
        ToastUtils.show("举报成功");
    }
}
