/*
 * After a successful remove-from-blacklist request, shows a removed toast and resets the dialog's
 * blacklist button text to the add-to-blacklist label.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;

public class RemoveFromBlacklistObserver extends BaseObserver {
  public final RoomPersonDialog view;

  public RemoveFromBlacklistObserver(RoomPersonDialog view) {
    this.view = view;
  }

  @Override
  public void success() {
    ToastUtils.showToast("已从黑名单移出");
    RoomPersonDialog.getBlackText(view).setText("加入黑名单");
  }
}
