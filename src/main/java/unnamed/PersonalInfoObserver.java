/*
 * Personal-info request observer. It shows the loading indicator at start and dismisses it on
 * completion. On success it casts the payload to PersonalResponse and passes it to the view's
 * showPersonalInfo.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.net.response.PersonalResponse;

/**
 * 获取个人信息
 */
public class PersonalInfoObserver extends BaseEntityObserver {
    public final PersonalPresenter presenter;

    public PersonalInfoObserver(PersonalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void start() {
        presenter.view.showLoading();
    }

    @Override
    public void completed() {
        presenter.view.dismissLoading();
    }

    @Override
    public void success(Object data) {
        PersonalResponse response = (PersonalResponse) data;
        presenter.view.showPersonalInfo(response);
    }

}
