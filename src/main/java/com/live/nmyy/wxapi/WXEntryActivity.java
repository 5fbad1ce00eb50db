/*
 * Receives the WeChat SDK's answers: onCreate and onNewIntent pass the intent to WeChatManager's
 * api, which calls onReq or onResp. A successful authorisation sends its code to
 * WeChatManager.getUserInfo with a WeChatUserInfoCallback for this activity. Every other answer
 * calls completed() and closes the screen. handleUserInfo and handleAuth are static helpers that
 * take the activity: one posts the user on the EventBus, the other binds the account; both finish
 * the activity.
 */
package com.live.nmyy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.live.jk.baselibrary.net.observer.BaseObserver;
import com.live.jk.net.ApiFactory;
import com.live.jk.platforms.wechat.WeChatManager;
import com.live.jk.platforms.wechat.WxUserInfo;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

import unnamed.MessageEvent;
import unnamed.ToastUtils;
import unnamed.WeChatUserInfoCallback;

/**
 * The screen the WeChat app answers: an authorisation code is turned into the WeChat user
 * (WeChatUserInfoCallback), who then signs in on the login screen or is linked to the signed-in
 * account.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * MessageEvent code of a WeChat sign-in; its data is the WxUserInfo.
     */
    public static final int WX_LOGIN_EVENT = 11301;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatManager.getInstance().api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent, not the one the activity started
        // with.
        setIntent(intent);
        WeChatManager.getInstance().api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests sent from WeChat are not handled; the screen just closes.
        finish();
    }

    /**
     * An accepted authorisation asks for the WeChat user; a refused or cancelled one ends the
     * sign-in.
     */
    @Override
    public void onResp(BaseResp resp) {
        // The branch needs both an auth-type response and ERR_OK. Any other type, or a refused or
        // cancelled auth, goes to the else branch.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The activity is not finished here; handleUserInfo and handleAuth both finish it.
            WeChatManager.getInstance().getUserInfo(((SendAuth.Resp) resp).code, new WeChatUserInfoCallback(this));
        } else {
            WeChatManager.getInstance().completed();
            finish();
        }
    }

    /**
     * Hands the WeChat user to the login screen, which signs in with type "wx".
     */
    public static void handleUserInfo(WXEntryActivity activity, String openId, String unionId, WxUserInfo userInfo) {
        // Only userInfo travels in the event; openId and unionId are not used here.
        EventBus.getDefault().post(new MessageEvent<>(WX_LOGIN_EVENT, userInfo));
        activity.finish();
    }

    /**
     * Links the WeChat account (type "wx") to the signed-in user.
     */
    public static void handleAuth(WXEntryActivity activity, String openId, String unionId) {
        // The toast appears only on success; no other outcome is handled in this code.
        ApiFactory.getInstance().bindAccount("wx", openId, unionId, new BaseObserver() {
            @Override
            public void success() {
                ToastUtils.show("绑定成功!");
            }
        });
        // Finishes at once without waiting for the bind request to answer.
        activity.finish();
    }
}
