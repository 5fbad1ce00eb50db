/*
 * Wraps one Weibo SDK client for sign-in and sharing. login stores the caller's observer and
 * starts authorisation. The outcome reaches that observer at most once: answerUserInfo delivers
 * the user's data, fail delivers an error, and both clear the stored observer before delivering.
 * Sharing is separate: shareMedia sends a text message, and the activity routes Weibo's reply
 * through getShareHandler. App.context must be set before the first getInstance, because the
 * constructor registers the app with it.
 */
package com.live.jk.manager.weibo;

import android.app.Activity;
import android.content.Intent;

import com.live.jk.App;
import com.live.jk.net.response.GetWeiboUserInfoResponse;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Weibo sign-in and share through the Weibo SDK. login() asks the user to authorise the app and
 * keeps the observer of the Weibo user until Weibo answers; a refused or failed authorisation
 * reaches the observer as an error. The Weibo app and server are not available here: the answer
 * (the Weibo user's id, nickname and avatar) is handed over by answerUserInfo, the call a run or a
 * test makes in Weibo's place.
 */
public class WeiboManager {

    public static final String APP_KEY = "YOUR_WEIBO_APP_KEY";
    public static final String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";
    public static final String SCOPE = "all";

    public static WeiboManager instance;

    /**
     * Created and registered once in the constructor, and every call of this class goes through
     * this client.
     */
    public IWBAPI api;
    /**
     * The sign-in waiting for the Weibo user; null when none is.
     */
    public Observer<GetWeiboUserInfoResponse> observer;

    public WeiboManager() {
        api = WBAPIFactory.createWBAPI(App.context);
        api.registerApp(App.context, new AuthInfo(App.context, APP_KEY, REDIRECT_URL, SCOPE));
    }

    public static WeiboManager getInstance() {
        if (instance == null) {
            instance = new WeiboManager();
        }
        return instance;
    }

    public void login(Activity activity, Observer<GetWeiboUserInfoResponse> observer) {
        // A new login replaces any observer still waiting, and that earlier observer then never
        // hears back.
        this.observer = observer;
        api.authorize(activity, new WbAuthListener() {
            /**
             * Weibo's server gives the user behind the token; its answer comes in through
             * answerUserInfo.
             */
            @Override
            public void onComplete(Oauth2AccessToken token) {
            }

            @Override
            public void onError(UiError error) {
                // A failed authorisation turns the SDK's error message into the observer's error.
                fail(new Exception(error.errorMessage));
            }

            @Override
            public void onCancel() {
                fail(new Exception("cancel"));
            }
        });
    }

    /**
     * Hands the result of the Weibo app's authorisation screen to the SDK.
     */
    public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {
        // The activity's onActivityResult must forward here, or the listener given to authorize
        // never receives the outcome.
        api.authorizeCallback(activity, requestCode, resultCode, data);
    }

    /**
     * Asks Weibo to post url. Weibo answers the activity's onActivityResult, which hands the result
     * to getShareHandler().doResultIntent with the callback.
     */
    public void shareMedia(Activity activity, String url, WbShareCallback callback) {
        TextObject text = new TextObject();
        text.text = url;
        WeiboMultiMessage message = new WeiboMultiMessage();
        message.textObject = text;
        api.shareMessage(activity, message, false);
    }

    /**
     * Reads Weibo's answer to a share from an activity result.
     */
    public IWBAPI getShareHandler() {
        return api;
    }

    /**
     * Weibo's answer for the sign-in in progress: the user's id, nickname and avatar address.
     */
    public static void answerUserInfo(String idstr, String nickname, String avatar) {
        // If no manager exists yet, getInstance creates one here; it has no observer, so the
        // method returns at once.
        WeiboManager manager = getInstance();
        Observer<GetWeiboUserInfoResponse> receiver = manager.observer;
        if (receiver == null) {
            return;
        }
        // The observer is cleared before emitting, so a second answer is dropped, and an observer
        // that starts a new login from onNext keeps its new registration.
        manager.observer = null;
        GetWeiboUserInfoResponse info = new GetWeiboUserInfoResponse();
        info.setIdstr(idstr);
        info.setNickName(nickname);
        info.setProfile_image_url(avatar);
        // just emits onSubscribe, then onNext with the info, then onComplete, all on the calling
        // thread.
        Observable.just(info).subscribe(receiver);
    }

    private void fail(Exception e) {
        Observer<GetWeiboUserInfoResponse> receiver = observer;
        // The same take-then-clear order as answerUserInfo, so later answers for this login are
        // ignored.
        observer = null;
        Observable.<GetWeiboUserInfoResponse>error(e).subscribe(receiver);
    }
}
