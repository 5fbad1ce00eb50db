/*
 * After a send request succeeds, builds a local MessageSessionResponse with the current user's id
 * and the sent text and hands it to the presenter's view to display.
 */
package unnamed;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.response.MessageSessionResponse;

public class SendMessageObserver extends BaseObserver {
  public final MessageSessionPresenterImpl presenter;
  public final String content;

  public SendMessageObserver(MessageSessionPresenterImpl presenter, String content) {
    this.presenter = presenter;
    this.content = content;
  }

  @Override
  public void success() {
    MessageSessionResponse response = new MessageSessionResponse();
    // Only the sender id and content are set; every other response field keeps its default.
    response.setSend_user_id(UserManager.getInstance().getUserId());
    response.setContent(content);
    presenter.view.sendMessage(response);
  }
}
