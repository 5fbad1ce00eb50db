/*
 * Keeps one IWXAPI, registered with APP_ID when the single instance is made, plus two pending
 * callbacks. login marks the flow as a sign-in, fires onStart and sends the auth request, and
 * getUserInfo parks the receiver. answerUserInfo then takes and clears that receiver, delivers the
 * user, and calls completed() to fire and clear the sign-in callback. shareMedia uses neither
 * callback.
 */
package com.live.jk.platforms.wechat;

import android.content.Context;

import com.live.jk.App;
import com.live.syjy.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat sign-in and share through the WeChat OpenSDK. login() sends the authorisation request to
 * the WeChat app, which answers WXEntryActivity with a code; getUserInfo then waits for the WeChat
 * user behind that code. The WeChat app and server are not available here: their answer (token,
 * ids and profile) is handed over by answerUserInfo, the call a run or a test makes in WeChat's
 * place. A share request goes to the WeChat app as it is.
 */
public class WeChatManager {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * What the authorisation is for: 1 signs in with the WeChat user, any other value only links
     * the WeChat account to the signed-in user.
     */
    public static int wxType;

    public static WeChatManager instance;

    public IWXAPI api;
    /**
     * The sign-in waiting for WeChat, and the receiver of the WeChat user; null when none is.
     */
    public WeChatCallback callback;
    public GetUserInfoCallback userInfoCallback;

    public WeChatManager() {
        // The third argument turns on the SDK's signature check of the WeChat app; registerApp
        // must come before any sendReq.
        api = WXAPIFactory.createWXAPI(App.context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    public static WeChatManager getInstance() {
        if (instance == null) {
            instance = new WeChatManager();
        }
        return instance;
    }

    public void login(WeChatCallback callback) {
        // Set before sending, so code that reads wxType when the answer arrives sees a sign-in
        // rather than a link.
        wxType = 1;
        this.callback = callback;
        callback.onStart();
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for profile access, not just the openid; WeChat returns state
        // "login" unchanged along with the code.
        req.scope = "snsapi_userinfo";
        req.state = "login";
        api.sendReq(req);
    }

    /**
     * The WeChat app's code is exchanged by WeChat's server for the user; callback gets the
     * answer.
     */
    public void getUserInfo(String code, GetUserInfoCallback callback) {
        // Only the receiver is kept. A later call replaces it, and answerUserInfo delivers to
        // whichever receiver was stored last.
        userInfoCallback = callback;
    }

    /**
     * WeChat's answer for the authorisation in progress: the user's access token, openid,
     * unionid, nickname and avatar address.
     */
    public static void answerUserInfo(String token, String openId, String unionId, String nickname, String headImgUrl) {
        WeChatManager manager = getInstance();
        GetUserInfoCallback receiver = manager.userInfoCallback;
        // Cleared before Success runs, so a receiver that registers again is not wiped out
        // afterwards.
        manager.userInfoCallback = null;
        WxUserInfo info = new WxUserInfo();
        info.setOpenid(openId);
        info.setNickname(nickname);
        info.setHeadimgurl(headImgUrl);
        receiver.Success(token, openId, unionId, info);
        // Runs after Success, so the sign-in's onCompleted always follows delivery of the user.
        manager.completed();
    }

    /**
     * Ends the sign-in in progress, if any.
     */
    public void completed() {
        // Does nothing when no sign-in is waiting, so calling it twice fires onCompleted only
        // once.
        if (callback != null) {
            callback.onCompleted();
            callback = null;
        }
    }

    /**
     * Asks the WeChat app to share the web page url, to the moments when timeline is true, else
     * to a chat.
     */
    public void shareMedia(Context context, String url, boolean timeline) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = context.getString(R.string.app_name);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The milliseconds make the tags of shares sent in different milliseconds differ; for
        // example "webpage" + 1234 gives "webpage1234".
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // true picks WXSceneTimeline and false picks WXSceneSession; the title is always the app
        // name from resources.
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
