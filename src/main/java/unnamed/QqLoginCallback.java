/*
 * Bridges QQ login events to a LoginBasePresenter. Start shows the presenter's loading view and
 * completion hides it. Success logs in with platform "qq", the user id, the nickname and the
 * figureurl_qq value.
 */
package unnamed;

import com.live.jk.platforms.qq.LoginCallback;
import com.live.jk.platforms.qq.QQUserInfo;

public class QqLoginCallback implements LoginCallback {

  public final LoginBasePresenter presenter;

  public QqLoginCallback(LoginBasePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(String id,QQUserInfo info) {
    presenter.login("qq",id,info.getNickname(),info.getFigureurl_qq());
  }

  @Override
  public void onCompleted() {
    presenter.view.dismissLoading();
  }

  @Override
  public void onStart() {
    presenter.view.showLoading();
  }

}
