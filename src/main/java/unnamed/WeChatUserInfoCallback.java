/*
 * Routes the result of a WeChat user-info request back to WXEntryActivity: when
 * WeChatManager.wxType is 1 it passes the ids and the user info, and for any other value only the
 * ids. Failures are just logged.
 */
package unnamed;

import com.live.jk.platforms.wechat.GetUserInfoCallback;
import com.live.jk.platforms.wechat.WeChatManager;
import com.live.jk.platforms.wechat.WxUserInfo;
import com.live.nmyy.wxapi.WXEntryActivity;

public class WeChatUserInfoCallback implements GetUserInfoCallback {
    public final WXEntryActivity target;

    public WeChatUserInfoCallback(WXEntryActivity activity) {
        this.target = activity;
    }

    @Override
    public void Success(String token, String openId, String unionId, WxUserInfo userInfo) {
        if (WeChatManager.wxType == 1) {
            WXEntryActivity.handleUserInfo(this.target, openId, unionId, userInfo);
        } else {
            WXEntryActivity.handleAuth(this.target, openId, unionId);
        }

    }

    @Override
    public void error() {
        LogUtils.logger.log("error", new Object[0]);
    }
}
