/*
 * Wraps every server call the app makes. Each public method passes its arguments, sometimes
 * converted, to one ApiService method, and subscribe attaches the caller's observer to the result.
 * ApiService is built over an OkHttp client whose interceptor adds the current user's token to
 * each request, and setBaseUrl rebuilds the service for another server. Java values are converted
 * here so callers never send the server's own words: booleans become "1"/"0" through flag, ranking
 * periods become period words through rankType, and enum list types become their type keys.
 */
package com.live.jk.net;

import com.live.jk.App;
import com.live.jk.baselibrary.net.response.BaseEntityListResponse;
import com.live.jk.baselibrary.net.response.BaseEntityResponse;
import com.live.jk.baselibrary.net.response.BaseLableponse;
import com.live.jk.baselibrary.net.response.BaseListResponse;
import com.live.jk.baselibrary.net.response.BaseResponse;
import com.live.jk.baselibrary.net.response.MessageGiftResponse;
import com.live.jk.broadcaster.entity.EBroadcasterType;
import com.live.jk.broadcaster.entity.ECloseListType;
import com.live.jk.broadcaster.entity.RecommedBean;
import com.live.jk.broadcaster.entity.SkillBean;
import com.live.jk.home.entity.ApplyUpSeatBean;
import com.live.jk.home.entity.BillBoardBean;
import com.live.jk.home.entity.CloseRoomResponse;
import com.live.jk.home.entity.GiftFlowBean;
import com.live.jk.home.entity.MusicBean;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.home.entity.UpSeatListBean;
import com.live.jk.manager.user.UserManager;
import com.live.jk.message.entity.contact.CoinBean;
import com.live.jk.message.entity.contact.EContactType;
import com.live.jk.message.entity.contact.RedPacketBean;
import com.live.jk.message.entity.contact.SendCheckBean;
import com.live.jk.message.entity.message.ServiceMessage;
import com.live.jk.mine.entity.EWalletDetailType;
import com.live.jk.mine.entity.LevelResponse;
import com.live.jk.mine.entity.SetConfigResponse;
import com.live.jk.mine.entity.PayAccount;
import com.live.jk.mine.entity.WithdrawRecord;
import com.live.jk.name_auth.entity.IdentityResponse;
import com.live.jk.net.response.CertifyResponse;
import com.live.jk.net.response.DiamondToMoneyResponse;
import com.live.jk.net.response.EditResponse;
import com.live.jk.net.response.GetShareBackgroundResponse;
import com.live.jk.net.response.InviteResponse;
import com.live.jk.net.response.UploadVideoImgResponse;
import com.live.jk.net.response.AliPayOrderResponse;
import com.live.jk.net.response.BagResponse;
import com.live.jk.net.response.BlackResponse;
import com.live.jk.net.response.BroadcasterResponse;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.CloseResponse;
import com.live.jk.net.response.ContactResponse;
import com.live.jk.net.response.CreateRoomResponse;
import com.live.jk.net.response.DiamondToMoneyRecordResponse;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.GiftResponse;
import com.live.jk.net.response.HomeBannerResponse;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.jk.net.response.InteractionBean;
import com.live.jk.net.response.InteractionResponse;
import com.live.jk.net.response.InviteDetailResponse;
import com.live.jk.net.response.LoginResponse;
import com.live.jk.net.response.MessageNotificationResponse;
import com.live.jk.net.response.MessageSessionResponse;
import com.live.jk.net.response.PayComboResponse;
import com.live.jk.net.response.PersonalResponse;
import com.live.jk.net.response.RoomBackgroundResponse;
import com.live.jk.net.response.RoomDetailResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.net.response.SearchUserResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.net.response.UserStatusResponse;
import com.live.jk.net.response.ValueResponse;
import com.live.jk.net.response.WXPayOrderResponse;
import com.live.jk.net.response.WalletDetailResponse;
import com.live.jk.net.response.WalletResponse;
import com.live.jk.net.service.ApiService;
import com.live.jk.room.entity.LableBgBean;
import com.live.jk.room.entity.RoomLableBean;
import com.live.jk.room.entity.StepCheckBean;
import com.live.jk.single.entity.ApplyConnect;
import com.live.jk.single.entity.PhoneRecordBean;
import com.live.jk.single.entity.SingleConnect;
import com.live.jk.single.entity.SingleEnterRoomResponse;
import com.live.jk.smashEgg.entity.EggHomeBean;
import com.live.jk.smashEgg.entity.GiftBean;
import com.live.jk.smashEgg.entity.GiftRecordBean;
import com.live.jk.widget.entity.ComboBean;
import com.live.syjy.R;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one door to the server: builds ApiService with Retrofit over OkHttp (the user's token
 * goes with every request as the "token" header) against the base URL of the base_url resource,
 * and runs each request on the io scheduler, handing the result to the given observer on the
 * main thread.
 */
public class ApiFactory {

    /**
     * Created by the first getInstance and kept for the life of the process. setBaseUrl swaps this
     * object's service rather than replacing the object.
     */
    public static ApiFactory instance;

    /**
     * The server's base URL; null until the first use reads it from the base_url resource.
     */
    public static String baseUrl;

    /**
     * Every request method reads this field at call time. After setBaseUrl swaps it, new requests
     * go to the new server, while observables already made from the old service keep their old
     * client.
     */
    public ApiService apiService;

    /**
     * The first call runs the constructor. That reads base_url from App.context's resources unless
     * setBaseUrl has already filled baseUrl, so App.context must be ready by then.
     */
    public static ApiFactory getInstance() {
        if (instance == null) {
            instance = new ApiFactory();
        }
        return instance;
    }

    /**
     * Points every later request at another server (tests use it for their own backend).
     */
    public static void setBaseUrl(String url) {
        baseUrl = url;
        // Before the first getInstance only the field is set, and the constructor later builds
        // from it. After that, the live instance gets a newly built client and service for url.
        if (instance != null) {
            instance.apiService = createService(url);
        }
    }

    private ApiFactory() {
        // App.context is touched only on this path, and an url set earlier by setBaseUrl is never
        // overwritten by the resource.
        if (baseUrl == null) {
            baseUrl = App.context.getString(R.string.base_url);
        }
        apiService = createService(baseUrl);
    }

    private static ApiService createService(String url) {
        // Each service gets its own OkHttpClient, so a setBaseUrl call also brings a fresh
        // connection pool along with the interceptor.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    // The token is read for every request, not when the client is built. A sign-in
                    // or sign-out therefore takes effect on the next call without rebuilding the
                    // service.
                    String token = UserManager.getInstance().getToken();
                    // TextUtils.isEmpty is true for both null and "", so a signed-out user's
                    // requests carry no token header rather than an empty one. header() replaces
                    // any token header the request already had instead of adding a second one.
                    if (!TextUtils.isEmpty(token)) {
                        builder.header("token", token);
                    }
                    return chain.proceed(builder.build());
                })
                .build();
        // Retrofit throws IllegalArgumentException for a base URL that is malformed or does not
        // end with a slash. Both the base_url resource and any setBaseUrl argument must therefore
        // end with "/". Gson maps response JSON onto the response classes, and the RxJava2 adapter
        // lets ApiService methods return Observables.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(ApiService.class);
    }

    /**
     * Observables from RxJava2CallAdapterFactory.create() run the HTTP call on the thread that
     * subscribes, so subscribeOn(io) is what keeps the network off the main thread. observeOn then
     * delivers onNext, onError and onComplete on the main thread, where the observer may touch
     * views. Nothing here keeps the subscription; an observer that wants to cancel must hold the
     * Disposable it receives in onSubscribe.
     */
    private <T> void subscribe(Observable<T> observable, Observer<? super T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends a boolean switch as the server's "1" / "0".
     */
    private static String flag(boolean on) {
        return on ? "1" : "0";
    }

    // ---- sign-in ----

    public void getVerCode(String phone, String type, Observer<? super BaseResponse> observer) {
        // Both values are passed through unchanged, and the code arrives by SMS outside the app.
        subscribe(apiService.getVerCode(phone, type), observer);
    }

    public void loginByVerCode(String phone, String verCode, String inviteCode,
                               Observer<? super BaseEntityResponse<LoginResponse>> observer) {
        // inviteCode travels with the sign-in request, so the server sees it at the same moment it
        // checks the code.
        subscribe(apiService.loginByVerCode(phone, verCode, inviteCode), observer);
    }

    /**
     * Signs in with a third-party account: type "qq", "wx" or "wb", the account's id (value) and
     * profile, the invite code and the account's unid.
     */
    public void autoLogin(String type, String value, String nickname, String avatar, String inviteCode, String unid,
                          Observer<? super BaseEntityResponse<LoginResponse>> observer) {
        subscribe(apiService.autoLogin(type, value, nickname, avatar, inviteCode, unid), observer);
    }

    /**
     * Links a third-party account (type "wx" or "qq") to the signed-in user.
     */
    public void bindAccount(String type, String value, String unid, Observer<? super BaseResponse> observer) {
        // unid is sent alongside value, as in autoLogin, so the server receives both of the
        // account's ids.
        subscribe(apiService.bindAccount(type, value, unid), observer);
    }

    // ---- user ----

    public void getUserInfo(Observer<? super BaseEntityResponse<UserInfoResponse>> observer) {
        // The returned UserInfoResponse comes wrapped in BaseEntityResponse, like most calls below
        // that return data.
        subscribe(apiService.getUserInfo(), observer);
    }

    public void getUserStatus(Observer<? super BaseEntityResponse<UserStatusResponse>> observer) {
        subscribe(apiService.getUserStatus(), observer);
    }

    public void logout(Observer<? super BaseResponse> observer) {
        subscribe(apiService.logout(), observer);
    }

    public void cancelAccount(Observer<? super BaseResponse> observer) {
        // No argument is sent, so the account affected is the one whose token the interceptor
        // adds.
        subscribe(apiService.cancelAccount(), observer);
    }

    public void bindingPhone(String phone, String verCode, Observer<? super BaseResponse> observer) {
        // verCode is passed unchanged; the code is expected to come from a prior SMS request such
        // as sendSmsPhone.
        subscribe(apiService.bindingPhone(phone, verCode), observer);
    }

    public void sendSmsPhone(String phone, String type, Observer<? super BaseResponse> observer) {
        subscribe(apiService.sendSmsPhone(phone, type), observer);
    }

    public void verifySmsPhone(String type, String phone, String code, Observer<? super BaseResponse> observer) {
        // The argument order is type, phone, code, which differs from sendSmsPhone's phone, type.
        // Both are Strings, so a swapped call still compiles but sends the wrong fields.
        subscribe(apiService.verifySmsPhone(type, phone, code), observer);
    }

    public void getUserLevel(Observer<? super BaseEntityResponse<LevelResponse>> observer) {
        subscribe(apiService.getUserLevel(), observer);
    }

    public void getEdit(Observer<? super BaseEntityResponse<EditResponse>> observer) {
        subscribe(apiService.getEdit(), observer);
    }

    public void uploadVideoImg(String url, String type, Observer<? super BaseEntityResponse<UploadVideoImgResponse>> observer) {
        // url is sent as a string, so the file is expected to be uploaded already, and type tells
        // the server which kind of media it is.
        subscribe(apiService.uploadVideoImg(url, type), observer);
    }

    public void getLabelList(Observer<? super BaseEntityResponse<LabelListResponse<String>>> observer) {
        subscribe(apiService.getLabelList(), observer);
    }

    public void getCertify(Observer<? super BaseEntityResponse<CertifyResponse>> observer) {
        subscribe(apiService.getCertify(), observer);
    }

    public void certify(String userNickname, String userGender, String userBirth, String userConstellation,
                        String userCity, String userIntro, String anchorLabel, String images, String video,
                        String userHeight, String userWeight, String phone, String card, String userProvince,
                        Observer<? super BaseResponse> observer) {
        // All fourteen fields are Strings passed positionally in this exact order; swapping two
        // still compiles but sends wrong fields. Here userHeight comes before userWeight, while
        // edit takes them the other way round.
        subscribe(apiService.certify(userNickname, userGender, userBirth, userConstellation, userCity, userIntro,
                anchorLabel, images, video, userHeight, userWeight, phone, card, userProvince), observer);
    }

    public void getConfig(Observer<? super BaseEntityResponse<SetConfigResponse>> observer) {
        subscribe(apiService.getConfig(), observer);
    }

    public void changeConfig(String status, Observer<? super BaseResponse> observer) {
        // status is sent as given, unlike setRoom, which builds its switch strings through flag.
        subscribe(apiService.changeConfig(status), observer);
    }

    public void changeCoinConfig(int coin, Observer<? super BaseResponse> observer) {
        // coin goes out as an int, with no range check here.
        subscribe(apiService.changeCoinConfig(coin), observer);
    }

    public void getInvite(Observer<? super BaseEntityResponse<InviteResponse>> observer) {
        subscribe(apiService.getInvite(), observer);
    }

    public void getShareBackground(Observer<? super BaseEntityResponse<GetShareBackgroundResponse>> observer) {
        subscribe(apiService.getShareBackground(), observer);
    }

    public void getIdentityResponse(Observer<? super BaseEntityResponse<IdentityResponse>> observer) {
        subscribe(apiService.getIdentityResponse(), observer);
    }

    /**
     * Sends the real-name form with the ID number and the two uploaded ID card pictures; no
     * in-hand picture is sent.
     */
    public void submitIdentity(String userType, String realname, String idCard, String topFile, String afterFile,
                               Observer<? super BaseResponse> observer) {
        // The trailing null fills the in-hand picture slot of ApiService.submitIdentity.
        subscribe(apiService.submitIdentity(userType, realname, idCard, topFile, afterFile, null), observer);
    }

    public void feedback(String content, String userLink, String images, Observer<? super BaseResponse> observer) {
        // images is one String, so several pictures must already be joined into it before this
        // call.
        subscribe(apiService.feedback(content, userLink, images), observer);
    }

    public void heartBeat(String roomId, Observer<? super BaseEntityResponse<ComboBean>> observer) {
        // The answer carries a ComboBean, so this heartbeat also returns data rather than only an
        // acknowledgement.
        subscribe(apiService.heartBeat(roomId), observer);
    }

    /**
     * Changes the nickname and whichever other profile fields are given; a null field is not sent.
     */
    public void edit(String userNickname, String userAvatar, String userGender, String userBirth,
                     String userConstellation, String userCity, String userIntro, String anchorLabel,
                     String userProvince, String phone, String userWeight, String userHeight,
                     Observer<? super BaseResponse> observer) {
        // Note the order after anchorLabel: userProvince, phone, userWeight, userHeight, which
        // matches ApiService.edit but not certify. Every parameter is a String, so the compiler
        // cannot catch a swap.
        subscribe(apiService.edit(userNickname, userAvatar, userGender, userBirth, userConstellation, userCity,
                userIntro, anchorLabel, userProvince, phone, userWeight, userHeight), observer);
    }

    public void getPersonalData(String userId, Observer<? super BaseEntityResponse<PersonalResponse>> observer) {
        subscribe(apiService.getPersonalData(userId), observer);
    }

    public void attention(String userId, Observer<? super BaseResponse> observer) {
        // attention and cancelAttention differ only in which service call they use; both send just
        // the user id.
        subscribe(apiService.attention(userId), observer);
    }

    public void cancelAttention(String userId, Observer<? super BaseResponse> observer) {
        subscribe(apiService.cancelAttention(userId), observer);
    }

    public void addToBlackList(String userId, Observer<? super BaseResponse> observer) {
        // addToBlackList and removeFromBlackList share one service call and differ only in the
        // action word, "add" or "del".
        subscribe(apiService.blacklist(userId, "add"), observer);
    }

    public void removeFromBlackList(String userId, Observer<? super BaseResponse> observer) {
        subscribe(apiService.blacklist(userId, "del"), observer);
    }

    public void getBlackList(int page, Observer<? super BaseEntityResponse<BaseEntityListResponse<BlackResponse>>> observer) {
        // This is the signed-in user's own blacklist; getRoomBlackList below uses the overload
        // that also takes a roomId.
        subscribe(apiService.getBlackList(page), observer);
    }

    /**
     * Reports a user; the report is not tied to a room, so no room_id is sent.
     */
    public void personalReport(String userId, String type, String content, Observer<? super BaseResponse> observer) {
        subscribe(apiService.report(userId, null, type, content), observer);
    }

    public void searchUser(int page, String value,
                           Observer<? super BaseEntityResponse<BaseEntityListResponse<SearchUserResponse>>> observer) {
        // value is the search text, passed through unchanged together with the page.
        subscribe(apiService.searchUser(page, value), observer);
    }

    public void getContactList(String userNickname, EContactType type, int page,
                               Observer<? super BaseEntityResponse<BaseEntityListResponse<ContactResponse>>> observer) {
        // The enum's type key, not its name, goes to the server. Because the key is read before
        // any request, a null type throws NullPointerException at once.
        subscribe(apiService.getContactList(userNickname, type.getTypeKey(), page), observer);
    }

    public void getBroadcasterList(EBroadcasterType type, int page, String value,
                                   Observer<? super BaseEntityResponse<BaseEntityListResponse<BroadcasterResponse>>> observer) {
        // As in getContactList, the enum's type key is sent, and value is passed through
        // unchanged.
        subscribe(apiService.getBroadcasterList(type.getTypeKey(), page, value), observer);
    }

    public void roomRecommend(Observer<? super BaseEntityResponse<RecommedBean>> observer) {
        subscribe(apiService.roomRecommend(), observer);
    }

    /**
     * A user's intimacy ranking of one period (anchor/affinity).
     */
    public void getCloseList(String userId, ECloseListType type,
                             Observer<? super BaseEntityResponse<BaseListResponse<CloseResponse>>> observer) {
        // rankType turns the period into the server's word; for example, CLOSE_LIST_TYPE_WEEK is
        // sent as "week".
        subscribe(apiService.getCloseList(userId, rankType(type)), observer);
    }

    /**
     * The fortune ranking of one period: who sent the most.
     */
    public void rankRichList(ECloseListType type, Observer<? super BaseEntityResponse<BaseListResponse<CloseResponse>>> observer) {
        // The same rankType mapping is used here, in rankContributionList and in getContribute, so
        // all rankings read a period the same way.
        subscribe(apiService.rankRichList(rankType(type)), observer);
    }

    /**
     * The charm ranking of one period: who received the most.
     */
    public void rankContributionList(ECloseListType type,
                                     Observer<? super BaseEntityResponse<BaseListResponse<CloseResponse>>> observer) {
        subscribe(apiService.rankContributionList(rankType(type)), observer);
    }

    /**
     * Sends a ranking period as the server's type: "total", "day", "week", "month" or "current".
     */
    private static String rankType(ECloseListType type) {
        // Switching on a null enum throws NullPointerException, so type must be set. Any constant
        // not named below falls to default and is sent as "total".
        switch (type) {
            case CLOSE_LIST_TYPE_DAY:
                return "day";
            case CLOSE_LIST_TYPE_WEEK:
                return "week";
            case CLOSE_LIST_TYPE_MONTH:
                return "month";
            case CLOSE_LIST_TYPE_CURRENT:
                return "current";
            default:
                return "total";
        }
    }

    public void skillList(String userId, Observer<? super BaseEntityResponse<SkillBean>> observer) {
        subscribe(apiService.skillList(userId), observer);
    }

    public void videoToUser(String roomCategory, String userId, Observer<? super BaseEntityResponse<SingleConnect>> observer) {
        // The public names differ from the service calls here: videoToUser goes through
        // cameraApply, applyCamera through receiveApply, refuse through refuseCamera and
        // callTimeout through timeout. This matters when tracing a request to the service.
        subscribe(apiService.cameraApply(roomCategory, userId), observer);
    }

    public void applyCamera(String cameraId, Observer<? super BaseEntityResponse<ApplyConnect>> observer) {
        // cameraId is the only argument; this call and the ones that follow down to finishCall all
        // name the call by that id.
        subscribe(apiService.receiveApply(cameraId), observer);
    }

    public void refuse(String cameraId, Observer<? super BaseResponse> observer) {
        subscribe(apiService.refuseCamera(cameraId), observer);
    }

    public void cancelCall(String cameraId, Observer<? super BaseResponse> observer) {
        subscribe(apiService.cancelCall(cameraId), observer);
    }

    public void callTimeout(String cameraId, Observer<? super BaseResponse> observer) {
        // Only the id is sent; the app itself decides when the call has run out and makes this
        // call.
        subscribe(apiService.timeout(cameraId), observer);
    }

    public void enterOneToOneRoom(String roomId, Observer<? super BaseEntityResponse<SingleEnterRoomResponse>> observer) {
        // This enters by roomId, unlike the calls above that take a cameraId.
        subscribe(apiService.enterOneToOneRoom(roomId), observer);
    }

    public void heatBeatChat(String roomId, Observer<? super BaseResponse> observer) {
        // Unlike heartBeat above, this heartbeat expects no data back, only a BaseResponse.
        subscribe(apiService.heatBeatChat(roomId), observer);
    }

    public void finishCall(String cameraId, Observer<? super BaseResponse> observer) {
        subscribe(apiService.finishCall(cameraId), observer);
    }

    // ---- wallet, gifts, bag, pay ----

    public void getWallet(Observer<? super BaseEntityResponse<WalletResponse>> observer) {
        subscribe(apiService.getWallet(), observer);
    }

    public void getComboList(Observer<? super BaseEntityResponse<ComboListResponse>> observer) {
        subscribe(apiService.getComboList(), observer);
    }

    public void diamondToMoney(String id, Observer<? super BaseEntityResponse<DiamondToMoneyResponse>> observer) {
        // id is passed as a String and returns a DiamondToMoneyResponse, which
        // getDiamondToMoneyRecordList later lists page by page.
        subscribe(apiService.diamondToMoney(id), observer);
    }

    public void getAccount(String category, Observer<? super BaseEntityResponse<PayAccount>> observer) {
        // category is passed through unchanged; applyWithDrawLive sends a category too.
        subscribe(apiService.getAccount(category), observer);
    }

    public void getWithdraw(int page, Observer<? super BaseEntityResponse<WithdrawRecord>> observer) {
        subscribe(apiService.getWithdraw(page), observer);
    }

    /**
     * Asks to withdraw live earnings to the account and real name the user entered.
     */
    public void applyWithDrawLive(int way, String category, String type, String account, String realname, String liveDot,
                                  String verCode, Observer<? super BaseResponse> observer) {
        // way is the only int; every other field is a String passed in this order, including
        // liveDot, the amount. The verCode is expected to come from the SMS calls above.
        subscribe(apiService.applyWithDrawLive(way, category, type, account, realname, liveDot, verCode), observer);
    }

    public void getPurse(String typeStr, Observer<? super BaseEntityResponse<WalletResponse>> observer) {
        // typeStr is sent as a raw string, while getWalletDetail below converts its enum to a type
        // key.
        subscribe(apiService.getPurse(typeStr), observer);
    }

    public void getWalletDetail(EWalletDetailType type, int page,
                                Observer<? super BaseEntityResponse<BaseEntityListResponse<WalletDetailResponse>>> observer) {
        // The enum is sent as its type key, so a null type throws before any request.
        subscribe(apiService.getWalletDetailList(type.getTypeKey(), page), observer);
    }

    public void getDiamondToMoneyRecordList(int page,
                                            Observer<? super BaseEntityResponse<BaseEntityListResponse<DiamondToMoneyRecordResponse>>> observer) {
        subscribe(apiService.getDiamondToMoneyRecordList(page), observer);
    }

    public void getInviteDetail(int page, Observer<? super BaseEntityResponse<BaseEntityListResponse<InviteDetailResponse>>> observer) {
        subscribe(apiService.getInviteDetailList(page), observer);
    }

    public void getPayComboList(Observer<? super BaseEntityResponse<BaseListResponse<PayComboResponse>>> observer) {
        subscribe(apiService.getPayComboList(), observer);
    }

    public void getAliPayOrder(String id, Observer<? super BaseEntityResponse<AliPayOrderResponse>> observer) {
        // id is expected to come from getPayComboList. The same id drives the WeChat order below,
        // and each call returns its own provider's order data.
        subscribe(apiService.getAliPayOrder(id), observer);
    }

    public void getWXPayOrder(String id, Observer<? super BaseEntityResponse<WXPayOrderResponse>> observer) {
        subscribe(apiService.getWXPayOrder(id), observer);
    }

    public void getGiftList(Observer<? super BaseEntityResponse<BaseListResponse<GiftResponse>>> observer) {
        subscribe(apiService.getGiftList(), observer);
    }

    public void getBagGiftList(Observer<? super BaseEntityResponse<BaseListResponse<GiftResponse>>> observer) {
        // getBagGiftList answers with the same GiftResponse shape as getGiftList, while getBagList
        // pages BagResponse items.
        subscribe(apiService.getBagGiftList(), observer);
    }

    public void getBagList(int page, Observer<? super BaseEntityResponse<BaseEntityListResponse<BagResponse>>> observer) {
        subscribe(apiService.getBagList(page), observer);
    }

    public void sendGift(String giftId, String num, String userId, String roomId,
                         Observer<? super BaseEntityResponse<ValueResponse>> observer) {
        // num and both ids are Strings. The single sends name one userId, while the batch sends
        // take userIds as one String, so several ids must already be joined before the call.
        subscribe(apiService.sendGift(giftId, num, userId, roomId), observer);
    }

    public void sendBatchGift(String giftId, String num, String userIds, String roomId,
                              Observer<? super BaseEntityResponse<ValueResponse>> observer) {
        // This is the batch form of sendGift; the service method is named batchSendGift, in the
        // reverse order from this wrapper.
        subscribe(apiService.batchSendGift(giftId, num, userIds, roomId), observer);
    }

    public void sendBagGift(String bagId, String num, String userId, String roomId,
                            Observer<? super BaseEntityResponse<ValueResponse>> observer) {
        // Bag sends pass the bag entry's id rather than a gift id; otherwise the arguments match
        // sendGift.
        subscribe(apiService.sendBagGift(bagId, num, userId, roomId), observer);
    }

    public void sendBatchBagGift(String bagId, String num, String userIds, String roomId,
                                 Observer<? super BaseEntityResponse<ValueResponse>> observer) {
        // Batch bag send: bagId as in sendBagGift, with userIds joined as for sendBatchGift.
        subscribe(apiService.sendBatchBagGift(bagId, num, userIds, roomId), observer);
    }

    // ---- messages, red packets ----

    public void getMessageList(int page, Observer<? super BaseEntityResponse<MessageResponse>> observer) {
        // This returns a MessageResponse rather than a paged list, unlike the session and
        // notification calls below.
        subscribe(apiService.getMessageList(page), observer);
    }

    public void getSessionDetail(String userId, int page,
                                 Observer<? super BaseEntityResponse<BaseEntityListResponse<MessageSessionResponse>>> observer) {
        subscribe(apiService.getSessionDetail(userId, page), observer);
    }

    public void getNotificationDetail(int page,
                                      Observer<? super BaseEntityResponse<BaseEntityListResponse<MessageNotificationResponse>>> observer) {
        subscribe(apiService.getNotificationDetail(page), observer);
    }

    public void getMessageGiftList(int page, Observer<? super BaseEntityResponse<BaseEntityListResponse<MessageGiftResponse>>> observer) {
        subscribe(apiService.getMessageGiftList(page), observer);
    }

    public void deleteMsg(String id, Observer<? super BaseResponse> observer) {
        // deleteMsg goes through the service's deleteDialog.
        subscribe(apiService.deleteDialog(id), observer);
    }

    public void anchorSendMsg(String userId, Observer<? super BaseResponse> observer) {
        subscribe(apiService.anchorSendMsg(userId), observer);
    }

    public void sendRedCheck(Observer<? super BaseEntityResponse<SendCheckBean>> observer) {
        // sendRedCheck goes through redPacketCheck and returns a SendCheckBean.
        subscribe(apiService.redPacketCheck(), observer);
    }

    public void sendRedPacket(String userId, String coin, Observer<? super BaseEntityResponse<CoinBean>> observer) {
        // coin is a String here, unlike changeCoinConfig, which takes an int.
        subscribe(apiService.sendRedPacket(userId, coin), observer);
    }

    public void sendTextMsg(String userId, String content, Observer<? super BaseResponse> observer) {
        subscribe(apiService.sendTextMsg(userId, content), observer);
    }

    public void sendFileMsg(String userId, String content, String type, String module, Observer<? super BaseResponse> observer) {
        // type and module are passed through as given; content is the file's reference as a
        // string, not file bytes.
        subscribe(apiService.sendFileMsg(userId, content, type, module), observer);
    }

    public void sendAutoMsg(String userId, String autoId, Observer<? super BaseResponse> observer) {
        subscribe(apiService.sendAutoMsg(userId, autoId), observer);
    }

    public void getServiceList(String kefuId, Observer<? super BaseLableponse<ServiceMessage>> observer) {
        // The answer is a BaseLableponse, not a BaseEntityResponse, so the observer must take that
        // wrapper. roomLable below works the same way.
        subscribe(apiService.getServiceList(kefuId), observer);
    }

    public void clearSessionUnread(String userId, Observer<? super BaseResponse> observer) {
        // clearSessionUnread clears one session by userId, while clearNotificationUnread takes no
        // argument.
        subscribe(apiService.clearSessionUnread(userId), observer);
    }

    public void clearNotificationUnread(Observer<? super BaseResponse> observer) {
        subscribe(apiService.clearNotificationUnread(), observer);
    }

    public void receiveRedPecket(String redbagId, Observer<? super BaseEntityResponse> observer) {
        // The observer type is the raw BaseEntityResponse with no type argument, so the answer's
        // data has no declared class. roomKickHost, cancelApply and voiceCpSelect below work the
        // same way.
        subscribe(apiService.receiveRedPecket(redbagId), observer);
    }

    public void getRedPacketInfo(String redbagId, Observer<? super BaseEntityResponse<RedPacketBean>> observer) {
        // redbagId is the same id that receiveRedPecket takes above.
        subscribe(apiService.getRedPacketInfo(redbagId), observer);
    }

    public void getPhoneRecordList(Observer<? super BaseEntityResponse<BaseEntityListResponse<PhoneRecordBean>>> observer) {
        subscribe(apiService.getPhoneRecordList(), observer);
    }

    public void deleteCall(String id, Observer<? super BaseResponse> observer) {
        // deleteCall takes an id as a String, like deleteMsg.
        subscribe(apiService.deleteCall(id), observer);
    }

    // ---- home, room lists, room creation and settings ----

    public void getHomeBannerList(Observer<? super BaseEntityResponse<BaseListResponse<HomeBannerResponse>>> observer) {
        subscribe(apiService.getHomeBannerList(), observer);
    }

    public void getHomeIndexRoomList(int page, String label,
                                     Observer<? super BaseEntityResponse<BaseEntityListResponse<HomeRoomResponse>>> observer) {
        // label filters the home room list and is passed through unchanged with the page.
        subscribe(apiService.getHomeIndexRoomList(page, label), observer);
    }

    public void roomLable(Observer<? super BaseLableponse<RoomLableBean>> observer) {
        subscribe(apiService.roomLableResponse(), observer);
    }

    public void checkCreateRoom(Observer<? super BaseEntityResponse<CheckCreateResponse>> observer) {
        // This returns a CheckCreateResponse ahead of createRoom; the two calls share no state
        // here.
        subscribe(apiService.checkCreateRoom(), observer);
    }

    public void createRoom(String roomName, String roomLabel, String roomCover, String roomCategory,
                           String roomNoticeWord, String roomType, String roomBackground, String roomAuthKey,
                           Observer<? super BaseEntityResponse<CreateRoomResponse>> observer) {
        // All eight fields are Strings sent in this order. roomAuthKey is sent as given, with no
        // lock flag derived from it as setRoom does.
        subscribe(apiService.createRoom(roomName, roomLabel, roomCover, roomCategory, roomNoticeWord, roomType,
                roomBackground, roomAuthKey), observer);
    }

    public void getRoomBackground(Observer<? super BaseEntityResponse<RoomBackgroundResponse>> observer) {
        subscribe(apiService.getRoomBackground(), observer);
    }

    public void lableBackground(int labelId, Observer<? super BaseEntityResponse<LableBgBean>> observer) {
        // labelId is an int, unlike the String ids used elsewhere.
        subscribe(apiService.getLableBackground(labelId), observer);
    }

    /**
     * Saves the room settings screen. The room counts as locked (room_auth_flg "1") when a
     * password is given.
     */
    public void setRoom(String roomId, String roomName, String roomLabel, String roomCover, String roomBackground,
                        boolean openSweet, String roomWelcomeWord, String roomAuthKey, Observer<? super BaseResponse> observer) {
        // Example: openSweet true with roomAuthKey "1234" sends "1" for sweet, "1" for the lock
        // and "1234". A null or empty key sends the lock as "0", and the key is still passed as
        // given.
        subscribe(apiService.setRoom(roomId, roomName, roomLabel, roomCover, roomBackground, flag(openSweet),
                roomWelcomeWord, flag(!TextUtils.isEmpty(roomAuthKey)), roomAuthKey), observer);
    }

    /**
     * The older settings form without label and cover; locked as in the full form.
     */
    public void setRoom(String roomId, String roomName, String roomBackground, boolean openSweet,
                        String roomWelcomeWord, String roomAuthKey, Observer<? super BaseResponse> observer) {
        // This overload has the same flag rules as the full form, but without roomLabel and
        // roomCover.
        subscribe(apiService.setRoom(roomId, roomName, roomBackground, flag(openSweet), roomWelcomeWord,
                flag(!TextUtils.isEmpty(roomAuthKey)), roomAuthKey), observer);
    }

    public void noticeSet(String roomId, String roomNoticeWord, Observer<? super BaseResponse> observer) {
        // noticeSet goes through setRoomNotice with the room id and text only.
        subscribe(apiService.setRoomNotice(roomId, roomNoticeWord), observer);
    }

    public void closeRoom(String roomId, Observer<? super BaseEntityResponse<CloseRoomResponse>> observer) {
        // This returns a CloseRoomResponse, not a bare BaseResponse, so closing the room carries
        // data back.
        subscribe(apiService.closeRoom(roomId), observer);
    }

    public void roomGiftLog(String page, String actions, String roomId, String sTime, String eTime,
                            Observer<? super BaseEntityResponse<GiftFlowBean>> observer) {
        // Every filter here is a String, including page and the sTime/eTime range, and all are
        // passed in this order.
        subscribe(apiService.getRoomGiftFlow(page, actions, roomId, sTime, eTime), observer);
    }

    public void roomGiftLog(String roomId, String actions, Observer<? super BaseEntityResponse<GiftFlowBean>> observer) {
        // The short overload sends only roomId and actions, with no page or time range.
        subscribe(apiService.getRoomGiftFlow(roomId, actions), observer);
    }

    // ---- inside a room ----

    public void enterRoom(String roomId, Observer<? super BaseEntityResponse<EnterRoomResponse>> observer) {
        subscribe(apiService.enterRoom(roomId), observer);
    }

    public void enterRoom(String roomId, String roomAuthKey, Observer<? super BaseEntityResponse<EnterRoomResponse>> observer) {
        // This overload also sends roomAuthKey. Both overloads and reconnect return
        // EnterRoomResponse, so one observer type serves all three.
        subscribe(apiService.enterRoom(roomId, roomAuthKey), observer);
    }

    public void reconnect(String roomId, Observer<? super BaseEntityResponse<EnterRoomResponse>> observer) {
        subscribe(apiService.reconnect(roomId), observer);
    }

    public void leaveRoom(String roomId, Observer<? super BaseResponse> observer) {
        // leaveRoom sends only the room id.
        subscribe(apiService.leaveRoom(roomId), observer);
    }

    public void getRoomDetail(String roomId, Observer<? super BaseEntityResponse<RoomDetailResponse>> observer) {
        subscribe(apiService.getRoomDetail(roomId), observer);
    }

    public void getRoomMicDetail(String roomId, Observer<? super BaseResponse> observer) {
        // This is typed only as BaseResponse, so no data class is declared for the mic details.
        subscribe(apiService.getRoomMicDetail(roomId), observer);
    }

    public void getRoomUserInfo(String roomId, String userId, Observer<? super BaseEntityResponse<RoomUserInfoResponse>> observer) {
        // Both ids are passed through unchanged.
        subscribe(apiService.getRoomUserInfo(roomId, userId), observer);
    }

    public void getOnline(String roomId, int page, Observer<? super BaseEntityResponse<BaseEntityListResponse<OnlineBean>>> observer) {
        // Each call fetches one page of a room's online users.
        subscribe(apiService.getOnline(roomId, page), observer);
    }

    public void sendRoomMsg(String roomId, String msg, Observer<? super BaseResponse> observer) {
        subscribe(apiService.sendRoomMsg(roomId, msg), observer);
    }

    /**
     * One page of the room's contribution ranking (who sent the most) of a period.
     */
    public void getContribute(int page, String roomId, ECloseListType type,
                              Observer<? super BaseEntityResponse<BaseListResponse<BillBoardBean>>> observer) {
        // Here the page comes first and the period is converted by rankType, as in the user
        // rankings above.
        subscribe(apiService.getContribute(page, roomId, rankType(type)), observer);
    }

    public void setCollectionRoom(String action, String type, String dataId, Observer<? super BaseResponse> observer) {
        // All three arguments are Strings passed through unchanged, with action first.
        subscribe(apiService.setCollection(action, type, dataId), observer);
    }

    public void getInteration(Observer<? super BaseEntityResponse<InteractionResponse>> observer) {
        subscribe(apiService.getInteraction(), observer);
    }

    public void interaction(String id, String roomId, Observer<? super BaseEntityResponse<InteractionBean>> observer) {
        // id and roomId are passed as given, and the answer is one InteractionBean; getInteration
        // above fetches the InteractionResponse.
        subscribe(apiService.interaction(id, roomId), observer);
    }

    public void seatUp(String roomId, String seatNum, Observer<? super BaseResponse> observer) {
        // seatNum is a String here, while blockMic and countDown take the seat as an int.
        subscribe(apiService.upSeat(roomId, seatNum), observer);
    }

    public void seatDown(String roomId, String seatNum, Observer<? super BaseResponse> observer) {
        subscribe(apiService.downSeat(roomId, seatNum), observer);
    }

    public void hostSeatUp(String roomId, Observer<? super BaseResponse> observer) {
        // hostSeatUp goes through the service's hostSeat.
        subscribe(apiService.hostSeat(roomId), observer);
    }

    public void hostSeatDown(String roomId, Observer<? super BaseResponse> observer) {
        // The one-argument form goes through hoseSeatDown, while the two-argument form below goes
        // through hostSeatDown with a userId.
        subscribe(apiService.hoseSeatDown(roomId), observer);
    }

    public void hostSeatDown(String roomId, String userId, Observer<? super BaseResponse> observer) {
        subscribe(apiService.hostSeatDown(roomId, userId), observer);
    }

    public void inViteSeatUp(String userId, String roomId, String seatNum, Observer<? super BaseResponse> observer) {
        // The argument order is userId, roomId, seatNum, so the user comes before the room here.
        subscribe(apiService.inviteSeatUp(userId, roomId, seatNum), observer);
    }

    public void applyMicrophone(String roomId, Observer<? super BaseResponse> observer) {
        subscribe(apiService.applyMicrophone(roomId), observer);
    }

    public void micControl(String roomId, String type, Observer<? super BaseResponse> observer) {
        // micControl sends roomId and type; adminMicControl adds a userId in front.
        subscribe(apiService.micControl(roomId, type), observer);
    }

    public void adminMicControl(String userId, String roomId, String type, Observer<? super BaseResponse> observer) {
        subscribe(apiService.adminMicControl(userId, roomId, type), observer);
    }

    public void blockMic(String roomId, int seat, String action, Observer<? super BaseResponse> observer) {
        // The seat is an int and action is sent as given; the service call is blockSeat.
        subscribe(apiService.blockSeat(roomId, seat, action), observer);
    }

    public void countDown(String time, int seat, String roomId, String action, Observer<? super BaseResponse> observer) {
        // time is a String while seat is an int, sent in the order time, seat, roomId, action.
        subscribe(apiService.countDown(time, seat, roomId, action), observer);
    }

    public void clearSweet(String roomId, String userId, Observer<? super BaseResponse> observer) {
        // clearSweet goes through the service's clearLove.
        subscribe(apiService.clearLove(roomId, userId), observer);
    }

    public void kick(String roomId, String userId, Observer<? super BaseResponse> observer) {
        subscribe(apiService.kick(roomId, userId), observer);
    }

    public void kick(String roomId, String action, String userId, Observer<? super BaseResponse> observer) {
        // This overload adds an action between roomId and userId; both go through the service's
        // kick.
        subscribe(apiService.kick(roomId, action, userId), observer);
    }

    public void operateRoomAdmin(String userId, String roomId, String type, Observer<? super BaseResponse> observer) {
        // Watch the order: operateRoomAdmin takes userId, roomId, type, while operateRoomBannedMsg
        // and blackAccount take userId, type, roomId.
        subscribe(apiService.operateRoomAdmin(userId, roomId, type), observer);
    }

    public void operateRoomBannedMsg(String userId, String type, String roomId, Observer<? super BaseResponse> observer) {
        subscribe(apiService.operateRoomBannedMsg(userId, type, roomId), observer);
    }

    /**
     * One page of the room's admins.
     */
    public void getRoomAdminList(int page, String roomId,
                                 Observer<? super BaseEntityResponse<BaseEntityListResponse<SearchUserResponse>>> observer) {
        // Admins, the room blacklist and the room user list all come back as SearchUserResponse
        // items.
        subscribe(apiService.getAdminList(page, roomId), observer);
    }

    /**
     * One page of the users blacklisted in the room.
     */
    public void getRoomBlackList(int page, String roomId,
                                 Observer<? super BaseEntityResponse<BaseEntityListResponse<SearchUserResponse>>> observer) {
        // This is the roomId overload of the service's getBlackList; the one-argument form serves
        // the user's own blacklist.
        subscribe(apiService.getBlackList(page, roomId), observer);
    }

    /**
     * Puts a user on the room's blacklist (type "add") or takes him off it ("del").
     */
    public void blackAccount(String userId, String type, String roomId, Observer<? super BaseResponse> observer) {
        // The argument order is userId, type, roomId, the same as operateRoomBannedMsg.
        subscribe(apiService.blackAccount(userId, type, roomId), observer);
    }

    /**
     * One page of the room's users of a kind (type, e.g. "online"), filtered by value.
     */
    public void getRoomDetailList(String roomId, String value, String type, int page,
                                  Observer<? super BaseEntityResponse<BaseEntityListResponse<SearchUserResponse>>> observer) {
        // The argument order is roomId, value, type, page, with the page last here, unlike the
        // other paged room lists.
        subscribe(apiService.getRoomDetailList(roomId, value, type, page), observer);
    }

    // ---- speed-dating (voice CP) room ----

    public void roomKickHost(String roomId, Observer<? super BaseEntityResponse> observer) {
        subscribe(apiService.roomKickHost(roomId), observer);
    }

    public void roomStepCheckout(int step, String roomId, Observer<? super BaseEntityResponse<StepCheckBean>> observer) {
        // step is an int passed through unchanged, and the answer is a StepCheckBean.
        subscribe(apiService.roomStepCheckout(step, roomId), observer);
    }

    public void applayUpSeat(String roomId, Observer<? super BaseEntityResponse<ApplyUpSeatBean>> observer) {
        // applayUpSeat sends one apply for the room; applayUpSeatList pages the applies through
        // the service's applaySeatList.
        subscribe(apiService.applayUpSeat(roomId), observer);
    }

    public void applayUpSeatList(String roomId, int page, Observer<? super BaseEntityResponse<UpSeatListBean>> observer) {
        subscribe(apiService.applaySeatList(roomId, page), observer);
    }

    public void cancelApply(String roomId, Observer<? super BaseEntityResponse> observer) {
        // cancelApply, like applayUpSeat, sends only the room id.
        subscribe(apiService.cancelApply(roomId), observer);
    }

    public void hostTakeUpSeat(String roomId, String userId, Observer<? super BaseResponse> observer) {
        // hostTakeUpSeat goes through the service's setHostUpSeat.
        subscribe(apiService.setHostUpSeat(roomId, userId), observer);
    }

    public void voiceCpSelect(String userId, String roomId, Observer<? super BaseEntityResponse> observer) {
        subscribe(apiService.voiceCpSelect(userId, roomId), observer);
    }

    // ---- smash egg ----

    public void eggDetail(Observer<? super BaseEntityResponse<EggHomeBean>> observer) {
        // eggDetail takes no arguments and returns an EggHomeBean.
        subscribe(apiService.eggDetail(), observer);
    }

    public void eggConfig(int eggConfig, Observer<? super BaseResponse> observer) {
        // The int is sent through the service's configEgg.
        subscribe(apiService.configEgg(eggConfig), observer);
    }

    public void eggRecord(int page, Observer<? super BaseEntityResponse<BaseEntityListResponse<GiftRecordBean>>> observer) {
        // eggRecord goes through the service's aggRecord.
        subscribe(apiService.aggRecord(page), observer);
    }

    public void purchaseHammer(int num, String roomId, Observer<? super BaseResponse> observer) {
        // purchaseHammer is tied to a roomId, while smashEgg takes only the count.
        subscribe(apiService.purchaseHammer(num, roomId), observer);
    }

    public void smashEgg(int num, Observer<? super BaseEntityResponse<GiftBean>> observer) {
        subscribe(apiService.smashEgg(num), observer);
    }

    // ---- music ----

    /**
     * The server's song list for a keyword ("auto" for the default list); the answer is a
     * MusicBean itself, not wrapped in BaseEntityResponse.
     */
    public void musicList(String keyword, Observer<? super MusicBean> observer) {
        // subscribe still delivers the bare MusicBean on the main thread, the same as every other
        // call.
        subscribe(apiService.musicList(keyword), observer);
    }
}
