/*
 * Tests the login screen's sign-in paths against a BackendRule server and checks the result on
 * both sides: the server's Store (sent codes, users, tokens) and the app's UserManager and IM
 * login. Phone sign-in requests a code with tv_get_code, then submits it with btn_login; QQ and
 * WeChat sign-in are completed by feeding answers into QQManager, WXEntryActivity and
 * WeChatManager after the button click. A successful path ends with LoginActivity finishing and
 * MainActivity started, and signedInUser ties the saved token and user id back to one server user.
 */
package com.live.jk.login;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.live.jk.BackendRule;
import com.live.jk.home.views.activity.WebviewActivity;
import com.live.jk.login.views.activity.LoginActivity;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.platforms.qq.QQManager;
import com.live.jk.platforms.wechat.WeChatManager;
import com.live.nmyy.wxapi.WXEntryActivity;
import com.live.syjy.R;
import com.tencent.imsdk.TIMManager;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/**
 * J3: phone + SMS code sign-in, refused without a code, accepted with the code the server sent,
 * refused with an unknown invite code; J4: sign-in with a QQ account, and with a WeChat account
 * through WXEntryActivity; J5: the agreements open in WebviewActivity. Requests go to the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * One phone number for all phone tests, compared with the phone stored on the server's user.
     */
    private static final String PHONE = "13800000001";

    @Rule
    public BackendRule server = new BackendRule();

    private LoginActivity activity;

    @Before
    public void setUp() {
        // A fresh login screen for every test.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void phoneLoginWithoutPhoneOrCodeIsRefusedBeforeAnyRequest() {
        activity.findViewById(R.id.tv_get_code).performClick();
        // Shown at once: no request went out.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // The click listeners take one click per main-looper turn.
        shadowOf(Looper.getMainLooper()).idle();

        activity.etPhone.setText(PHONE);
        activity.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        // No code was stored and no user with this phone exists, so neither click reached the
        // server.
        assertTrue(server.backend.store.codes.isEmpty());
        assertTrue(server.backend.store.users.values().stream().noneMatch(u -> PHONE.equals(u.phone)));
        // An empty token means the app saved no sign-in.
        assertEquals("", UserManager.getInstance().getToken());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void phoneLoginWithSentCodeSavesUserAndOpensMain() {
        activity.etPhone.setText(PHONE);
        activity.findViewById(R.id.tv_get_code).performClick();
        // The server records the code first, then the app shows its confirming toast, so the test
        // waits for each in turn.
        waitUntil(() -> server.backend.sentCode(PHONE) != null);
        waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));

        // The code the server recorded for this phone, the one an SMS would carry.
        activity.etCode.setText(server.backend.sentCode(PHONE));
        activity.findViewById(R.id.btn_login).performClick();
        waitUntil(activity::isFinishing);

        Store.User user = signedInUser();
        assertEquals(PHONE, user.phone);
        // The IM login user must be the server user's id in string form.
        assertEquals(String.valueOf(user.id), TIMManager.mInstance.getLoginUser());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void unknownInviteCodeKeepsUserOnLoginScreen() {
        activity.etPhone.setText(PHONE);
        activity.findViewById(R.id.tv_get_code).performClick();
        waitUntil(() -> server.backend.sentCode(PHONE) != null);
        // Lets the one-click-per-turn listeners accept the next click on btn_login.
        shadowOf(Looper.getMainLooper()).idle();

        activity.etCode.setText(server.backend.sentCode(PHONE));
        // An invite code the server does not know; the server answers 邀请码不存在 and nothing is saved.
        activity.etInviteCode.setText("99999");
        activity.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> "邀请码不存在".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("", UserManager.getInstance().getToken());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void qqLoginSignsInWithTheQqAccount() {
        activity.findViewById(R.id.tv_login_qq).performClick();
        // Answers the QQ login the click started, with open id, nickname and avatar URL, which the
        // server then stores on the user.
        QQManager.answerLogin("qq-openid-7", "小Q", "http://qq.example/7.png");
        waitUntil(activity::isFinishing);

        Store.User user = signedInUser();
        // The server keeps open ids per platform, "qq" here and "wx" for WeChat.
        assertEquals("qq-openid-7", user.openIds.get("qq"));
        assertEquals("小Q", user.nickname);
        assertEquals("http://qq.example/7.png", user.avatar);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void weChatLoginReachesTheLoginScreenThroughWxEntry() {
        activity.findViewById(R.id.tv_login_wechat).performClick();
        // What the WeChat app and server would answer: an authorisation code, then the user.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "code-1";
        // Hands the authorisation code to the entry screen; the user info is then answered through
        // WeChatManager.
        entry.onResp(resp);
        WeChatManager.answerUserInfo("wx-token", "wx-openid-3", "wx-unionid-3", "小微", "http://wx.example/3.png");
        waitUntil(activity::isFinishing);

        // The entry screen finishes once it has passed the response on.
        assertTrue(entry.isFinishing());
        Store.User user = signedInUser();
        assertEquals("wx-openid-3", user.openIds.get("wx"));
        assertEquals("小微", user.nickname);
    }

    @Test
    public void agreementOpensInWebview() {
        activity.findViewById(R.id.tv_agreement).performClick();
        // Read at once without waiting: the agreement click starts WebviewActivity synchronously.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), intent.getComponent().getClassName());

        // Builds WebviewActivity from that same Intent to check what it makes of the extras.
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        assertEquals("用户注册协议", web.titleLayout.titleView.getText().toString());
        // The whole URL is compared, title query included, exactly as the WebView received it.
        assertEquals("http://app.example//index/index/agreement?title=用户注册协议", shadowOf(web.webView).getLastLoadedUrl());
    }

    /**
     * The server's user behind the token the app saved; the saved user id must be that user's.
     */
    private Store.User signedInUser() {
        // Maps the app's saved token to a server user id; null means the server issued no such
        // token.
        Integer id = server.backend.store.tokens.get(UserManager.getInstance().getToken());
        assertNotNull(id);
        assertEquals(String.valueOf(id), UserManager.getInstance().getUserId());
        return server.backend.store.users.get(id);
    }
}
