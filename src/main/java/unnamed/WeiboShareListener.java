/*
 * Turns each end of a Weibo share into a toast; only a completed share also closes the room menu
 * dialog it was given, so after an error or a cancel the menu stays open for another try.
 */
package unnamed;

import com.live.jk.widget.SingleMenuDialog;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.share.WbShareCallback;

/**
 * The outcome of sharing the room to Weibo from the room menu, told to the user.
 */
public class WeiboShareListener implements WbShareCallback {
    public final SingleMenuDialog dialog;

    public WeiboShareListener(SingleMenuDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onComplete() {
        ToastUtils.show("分享成功");
        dialog.dismiss();
    }

    @Override
    public void onError(UiError error) {
        ToastUtils.show("分享失败");
    }

    @Override
    public void onCancel() {
        ToastUtils.show("取消分享");
    }
}
