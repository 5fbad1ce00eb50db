/*
 * Handles a Zego room login for a one-to-one chat. Result code 0 posts the activity's login task
 * to its handler and starts the returned streams. Any other code shows a room-login-failed toast.
 */
package unnamed;

import com.live.jk.single.views.OneToOneChatActivity;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

public class ZegoLoginCallback implements IZegoLoginCompletionCallback {
  public final OneToOneChatActivity activity;

  public ZegoLoginCallback(OneToOneChatActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoginCompletion(int i, ZegoStreamInfo[] zegoStreamInfos) {
    if (i == 0) {
      // The task is only queued here, while startStreams runs at once. If this callback is already
      // on the handler's thread, the task runs after startStreams returns.
      OneToOneChatActivity.getHandler(activity).post(OneToOneChatActivity.getLoginTask(activity));
      OneToOneChatActivity.startStreams(activity,zegoStreamInfos);
    } else {
      ToastUtils.showToast("登录房间失败");
    }

  }
}
