/*
 * Presenter for editing the nickname: an empty name is rejected with a toast; any other name is
 * sent in a profile edit request with every other field null.
 */
package unnamed;

import android.text.TextUtils;

import com.live.jk.mine.views.activity.EditNameActivity;
import com.live.jk.net.ApiFactory;

public class EditNamePresenter extends BasePresenter<EditNameActivity> implements EditNameContract {

  public EditNamePresenter(EditNameActivity activity) {
    super(activity);
  }

  public void submitName(String name) {
    // isEmpty is true for both null and ""; a name made only of spaces still passes.
    if (TextUtils.isEmpty(name)) {
      ToastUtils.showToast("请输入昵称");
      return;
    }
    ApiFactory.getInstance().edit(name, null, null, null, null, null, null, null, null, null, null, null,
      new NickNameObserver(this, name));
  }

}
