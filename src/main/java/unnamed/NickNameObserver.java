/*
 * Tracks a rename request for the edit-name presenter. It shows loading when the request starts
 * and hides it on completion. On success it stores the new nickname in UserManager before telling
 * the view.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.manager.user.UserManager;

public class NickNameObserver extends BaseObserver {

  public final String nickName;
  public final EditNamePresenter presenter;

  public NickNameObserver(EditNamePresenter presenter, String nickName) {
    this.presenter = presenter;
    this.nickName = nickName;
  }
  @Override
  public void success() {
    UserManager.getInstance().setNickName(nickName);
    presenter.view.onNickNameChanged(nickName);
  }

  @Override
  public void start() {
    presenter.view.showLoading();
  }

  @Override
  public void completed() {
    presenter.view.dismissLoading();
  }
}
