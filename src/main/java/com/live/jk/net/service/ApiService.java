/*
 * Declares the client's HTTP endpoints as one Retrofit interface; Retrofit builds the
 * implementation at runtime, so the methods keep no state and share none. Every method returns an
 * RxJava Observable, and the request goes out when that Observable is subscribed; the reply body
 * is converted into the declared type. Most calls are POSTs whose arguments become form fields
 * through @FormUrlEncoded and @Field, while config, withdrawal and a few list reads use GET with
 * @Query. Replies are BaseResponse when only a status matters, or BaseEntityResponse<T> when a
 * payload is read, with lists nested in BaseListResponse or BaseEntityListResponse.
 */
package com.live.jk.net.service;

import com.live.jk.baselibrary.net.response.BaseEntityListResponse;
import com.live.jk.baselibrary.net.response.BaseEntityResponse;
import com.live.jk.baselibrary.net.response.BaseLableponse;
import com.live.jk.baselibrary.net.response.BaseListResponse;
import com.live.jk.baselibrary.net.response.BaseResponse;
import com.live.jk.baselibrary.net.response.MessageGiftResponse;
import com.live.jk.broadcaster.entity.RecommedBean;
import com.live.jk.broadcaster.entity.SkillBean;
import com.live.jk.home.entity.ApplyUpSeatBean;
import com.live.jk.home.entity.BillBoardBean;
import com.live.jk.home.entity.CloseRoomResponse;
import com.live.jk.home.entity.GiftFlowBean;
import com.live.jk.home.entity.MusicBean;
import com.live.jk.home.entity.OnlineBean;
import com.live.jk.home.entity.Protocol;
import com.live.jk.home.entity.UpSeatListBean;
import com.live.jk.message.entity.contact.CoinBean;
import com.live.jk.message.entity.contact.RedPacketBean;
import com.live.jk.message.entity.contact.SendCheckBean;
import com.live.jk.message.entity.message.ServiceMessage;
import com.live.jk.mine.entity.LevelResponse;
import com.live.jk.mine.entity.PayAccount;
import com.live.jk.mine.entity.SetConfigResponse;
import com.live.jk.mine.entity.WithdrawConfig;
import com.live.jk.mine.entity.WithdrawRecord;
import com.live.jk.name_auth.entity.IdentityResponse;
import com.live.jk.net.ComboListResponse;
import com.live.jk.net.LabelListResponse;
import com.live.jk.net.MessageResponse;
import com.live.jk.net.response.AgreementResponse;
import com.live.jk.net.response.AliPayOrderResponse;
import com.live.jk.net.response.BagResponse;
import com.live.jk.net.response.BeforeUrlResponse;
import com.live.jk.net.response.BlackResponse;
import com.live.jk.net.response.BroadcasterResponse;
import com.live.jk.net.response.CertifyResponse;
import com.live.jk.net.response.CheckCreateResponse;
import com.live.jk.net.response.CloseResponse;
import com.live.jk.net.response.ContactResponse;
import com.live.jk.net.response.CosConfigResponse;
import com.live.jk.net.response.CreateRoomResponse;
import com.live.jk.net.response.DiamondToMoneyRecordResponse;
import com.live.jk.net.response.DiamondToMoneyResponse;
import com.live.jk.net.response.EditResponse;
import com.live.jk.net.response.EnterRoomResponse;
import com.live.jk.net.response.GetShareBackgroundResponse;
import com.live.jk.net.response.GiftResponse;
import com.live.jk.net.response.HomeBannerResponse;
import com.live.jk.net.response.HomeRoomResponse;
import com.live.jk.net.response.ImConfigResponse;
import com.live.jk.net.response.InteractionBean;
import com.live.jk.net.response.InteractionResponse;
import com.live.jk.net.response.InviteDetailResponse;
import com.live.jk.net.response.InviteResponse;
import com.live.jk.net.response.LoginResponse;
import com.live.jk.net.response.MessageNotificationResponse;
import com.live.jk.net.response.MessageSessionResponse;
import com.live.jk.net.response.MyCoinDotResponse;
import com.live.jk.net.response.PayComboResponse;
import com.live.jk.net.response.PersonalResponse;
import com.live.jk.net.response.RoomBackgroundResponse;
import com.live.jk.net.response.RoomDetailResponse;
import com.live.jk.net.response.RoomUserInfoResponse;
import com.live.jk.net.response.SearchUserResponse;
import com.live.jk.net.response.TempCredentialsResponse;
import com.live.jk.net.response.UploadVideoImgResponse;
import com.live.jk.net.response.UserInfoResponse;
import com.live.jk.net.response.UserStatusResponse;
import com.live.jk.net.response.ValueResponse;
import com.live.jk.net.response.WXPayOrderResponse;
import com.live.jk.net.response.WalletDetailResponse;
import com.live.jk.net.response.WalletResponse;
import com.live.jk.net.response.ZegoConfigResponse;
import com.live.jk.net.response.ZegoResponse;
import com.live.jk.net.response.ZegoTokenResponse;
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

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import io.reactivex.Observable;

public interface ApiService {
    @POST("live_room/egg_detail")
    Observable<BaseEntityResponse<EggHomeBean>> eggDetail();

    /**
     * All six fields share one form. A null argument, for example a missing invite_code, drops
     * that key from the body instead of sending an empty value. The LoginResponse arrives inside
     * the data of BaseEntityResponse.
     */
    @FormUrlEncoded
    @POST("live_login/auto_login")
    Observable<BaseEntityResponse<LoginResponse>> autoLogin(@Field("type") String type, @Field("value") String value,
                                                     @Field("user_nickname") String user_nickname, @Field("user_avatar") String user_avatar,
                                                     @Field("invite_code") String invite_code, @Field("unid") String unid);

    @FormUrlEncoded
    @POST("live_login/bind_verify")
    Observable<BaseResponse> bindingPhone(@Field("phone") String phone, @Field("value") String verCode);

    /**
     * Both loginByVerCode overloads post to live_login/login, and Java picks one by argument
     * count. This form sends phone, value and invite_code and has no type key.
     */
    @FormUrlEncoded
    @POST("live_login/login")
    Observable<BaseEntityResponse<LoginResponse>> loginByVerCode(@Field("phone") String phone, @Field("value") String verCode, @Field("invite_code") String invite);

    /**
     * Adds a type key to the same path. If type is null, Retrofit drops it, and the form becomes
     * identical to the three-argument overload: phone, value and invite_code.
     */
    @FormUrlEncoded
    @POST("live_login/login")
    Observable<BaseEntityResponse<LoginResponse>> loginByVerCode(@Field("phone") String phone, @Field("type") String type, @Field("value") String value, @Field("invite_code") String invite);

    /**
     * The Java name mobile is sent as phone. type is passed through unchanged, so its accepted
     * values are set by the server, not here.
     */
    @FormUrlEncoded
    @POST("live_login/send_msg")
    Observable<BaseResponse> getVerCode(@Field("phone") String mobile, @Field("type") String type);

    @FormUrlEncoded
    @POST("live_login/send_system_msg")
    Observable<BaseResponse> systemMsg(@Field("msg") String msg);

    /**
     * Sends fourteen string fields in one form, and the Java name label maps to anchor_label.
     * images and video are single strings, so several values must be packed into one string before
     * the call. Height comes before weight here, while edit takes weight before height. Both are
     * Strings, so swapping them by mistake still compiles.
     */
    @FormUrlEncoded
    @POST("live_user/add_certify")
    Observable<BaseResponse> certify(@Field("user_nickname") String user_nickname, @Field("user_gender") String user_gender,
                              @Field("user_birth") String user_birth, @Field("user_constellation") String user_constellation,
                              @Field("user_city") String user_city, @Field("user_intro") String user_intro,
                              @Field("anchor_label") String label, @Field("images") String images, @Field("video") String video,
                              @Field("user_height") String user_height, @Field("user_weight") String user_weight,
                              @Field("phone") String phone, @Field("card") String card, @Field("user_province") String user_province);

    /**
     * encoded = true tells Retrofit that the map's keys and values are already URL-encoded, so it
     * appends them as given. Raw text containing spaces or & must be encoded by the caller first.
     * getProtocol posts a bare body to the same path and decodes the reply as a Protocol.
     */
    @GET("live_login/agreement")
    Observable<BaseEntityResponse<AgreementResponse>> getAgreement(@QueryMap(encoded = true) Map<String,String> params);

    @POST("live_login/agreement")
    Observable<BaseEntityResponse<Protocol>> getProtocol();


    /**
     * page is an int sent as its decimal text, so page 2 becomes page=2 in the form. The
     * broadcaster list comes back as a BaseEntityListResponse inside the data of
     * BaseEntityResponse.
     */
    @FormUrlEncoded
    @POST("anchor/anchorList")
    Observable<BaseEntityResponse<BaseEntityListResponse<BroadcasterResponse>>> getBroadcasterList(@Field("type") String type, @Field("page") int page, @Field("value") String value);

    /**
     * The reply uses BaseListResponse rather than BaseEntityListResponse. This is the same shape
     * that rankContributionList and rankRichList use for their CloseResponse items.
     */
    @FormUrlEncoded
    @POST("anchor/affinity")
    Observable<BaseEntityResponse<BaseListResponse<CloseResponse>>> getCloseList(@Field("user_id") String user_id, @Field("type") String type);

    @POST("live_user/get_certify_info")
    Observable<BaseEntityResponse<CertifyResponse>> getCertify();

    /**
     * SearchUserResponse serves as the item type for room member lists. The room form of
     * getBlackList and getAdminList reuse it too, so a change to that class affects all three.
     */
    @FormUrlEncoded
    @POST("live_room/room_detail_list")
    Observable<BaseEntityResponse<BaseEntityListResponse<SearchUserResponse>>> getRoomDetailList(@Field("room_id") String room_id,
                                                                                          @Field("value") String value, @Field("type") String type, @Field("page") int page);

    /**
     * getHomeRoomList and getHomeIndexRoomList share index/room_list. This one sends page plus
     * keyword, and the other sends page plus room_label. Each method sends only its own filter
     * key.
     */
    @FormUrlEncoded
    @POST("index/room_list")
    Observable<BaseEntityResponse<BaseEntityListResponse<HomeRoomResponse>>> getHomeRoomList(@Field("page") int page, @Field("keyword") String keyword);

    @FormUrlEncoded
    @POST("index/room_list")
    Observable<BaseEntityResponse<BaseEntityListResponse<HomeRoomResponse>>> getHomeIndexRoomList(@Field("page") int page, @Field("room_label") String label);

    /**
     * room_auth_key travels in the same form as the visible room settings. Passing null leaves the
     * key out entirely.
     */
    @FormUrlEncoded
    @POST("live_room/create_room")
    Observable<BaseEntityResponse<CreateRoomResponse>> createRoom(@Field("room_name") String room_name, @Field("room_label") String room_label,
                                                           @Field("room_cover") String room_cover, @Field("room_category") String room_category,
                                                           @Field("room_notice_word") String room_notice_word, @Field("room_type") String room_type,
                                                           @Field("room_background") String room_background, @Field("room_auth_key") String room_auth_key);

    /**
     * Decodes the same EnterRoomResponse as enterRoom, so code that handles an entered room can
     * take either reply.
     */
    @FormUrlEncoded
    @POST("live_room/reconnect")
    Observable<BaseEntityResponse<EnterRoomResponse>> reconnect(@Field("room_id") String room_id);

    /**
     * This is the shorter of the two enterRoom overloads on live_room/enter_room. The other adds
     * room_auth_key, and passing null for that key yields this exact form.
     */
    @FormUrlEncoded
    @POST("live_room/enter_room")
    Observable<BaseEntityResponse<EnterRoomResponse>> enterRoom(@Field("room_id") String room_id);

    @FormUrlEncoded
    @POST("live_room/enter_room")
    Observable<BaseEntityResponse<EnterRoomResponse>> enterRoom(@Field("room_id") String room_id, @Field("room_auth_key") String room_auth_key);

    @FormUrlEncoded
    @POST("live_room/leave_room")
    Observable<BaseResponse> leaveRoom(@Field("room_id") String room_id);

    /**
     * leaveRoom only reports a status. Closing a room instead returns a CloseRoomResponse payload.
     */
    @FormUrlEncoded
    @POST("live_room/close_room")
    Observable<BaseEntityResponse<CloseRoomResponse>> closeRoom(@Field("room_id") String room_id);

    /**
     * getGiftList and getBagGiftList read from different paths but decode the same GiftResponse
     * items.
     */
    @POST("live_room/gift_list")
    Observable<BaseEntityResponse<BaseListResponse<GiftResponse>>> getGiftList();

    @POST("live_room/gift_bag_list")
    Observable<BaseEntityResponse<BaseListResponse<GiftResponse>>> getBagGiftList();

    /**
     * num is a String field, so the caller formats the count; 10 gifts go out as num=10. This form
     * names a single recipient in user_id.
     */
    @FormUrlEncoded
    @POST("live_room/send_gift")
    Observable<BaseEntityResponse<ValueResponse>> sendGift(@Field("gift_id") String gift_id, @Field("num") String num, @Field("user_id") String user_id, @Field("room_id") String room_id);

    /**
     * The recipients travel in one user_ids field, so several ids must be joined into a single
     * string by the caller. The reply type matches sendGift.
     */
    @FormUrlEncoded
    @POST("live_room/batch_send_gift")
    Observable<BaseEntityResponse<ValueResponse>> batchSendGift(@Field("gift_id") String gift_id,
                                                         @Field("num") String num, @Field("user_ids") String user_ids, @Field("room_id") String room_id);

    /**
     * Identifies the item by bag_id instead of gift_id. Otherwise the fields are the same as
     * sendGift.
     */
    @FormUrlEncoded
    @POST("live_room/send_bag_gift")
    Observable<BaseEntityResponse<ValueResponse>> sendBagGift(@Field("bag_id") String bag_id, @Field("num") String num, @Field("user_id") String user_id, @Field("room_id") String room_id);

    /**
     * This is the bag counterpart of batchSendGift. bag_id and a single user_ids string go to
     * batch_send_bag_gift.
     */
    @FormUrlEncoded
    @POST("live_room/batch_send_bag_gift")
    Observable<BaseEntityResponse<ValueResponse>> sendBatchBagGift(@Field("bag_id") String bag_id, @Field("num") String num, @Field("user_ids") String user_ids, @Field("room_id") String room_id);

    @FormUrlEncoded
    @POST("live_user/get_bag")
    Observable<BaseEntityResponse<BaseEntityListResponse<BagResponse>>> getBagList(@Field("page") int page);

    @POST("live_user/recharge_combo")
    Observable<BaseEntityResponse<BaseListResponse<PayComboResponse>>> getPayComboList();

    /**
     * getAliPayOrder and getWXPayOrder post the same single id field to different paths. They
     * differ only in the order type they decode.
     */
    @FormUrlEncoded
    @POST("live_user/ali_pay")
    Observable<BaseEntityResponse<AliPayOrderResponse>> getAliPayOrder(@Field("id") String id);

    @POST("live_user/dot_to_coin_combo")
    Observable<BaseEntityResponse<ComboListResponse>> getComboList();

    /**
     * The only input is the id field, posted to live_user/dot_to_coin. The reply decodes as
     * DiamondToMoneyResponse.
     */
    @FormUrlEncoded
    @POST("live_user/dot_to_coin")
    Observable<BaseEntityResponse<DiamondToMoneyResponse>> diamondToMoney(@Field("id") String id);

    @POST("live_user/logout")
    Observable<BaseResponse> logout();

    @FormUrlEncoded
    @POST("live_user/wx_pay")
    Observable<BaseEntityResponse<WXPayOrderResponse>> getWXPayOrder(@Field("id") String id);

    @POST("live_user/get_burse")
    Observable<BaseEntityResponse<WalletResponse>> getWallet();

    @FormUrlEncoded
    @POST("live_user/detail")
    Observable<BaseEntityResponse<BaseEntityListResponse<WalletDetailResponse>>> getWalletDetailList(@Field("type") String type, @Field("page") int page);

    /**
     * getPurse and getWallet both decode WalletResponse. This one is a GET with typeStr in the
     * query string, while getWallet is a bare POST to live_user/get_burse.
     */
    @GET("Withdraw")
    Observable<BaseEntityResponse<WalletResponse>> getPurse(@Query("typeStr") String typeStr);

    /**
     * The Java argument type is sent as the query parameter category.
     */
    @GET("withdraw/account")
    Observable<BaseEntityResponse<PayAccount>> getAccount(@Query("category") String type);

    /**
     * GET and POST both target Withdraw/payOut. This GET pages through WithdrawRecord data, and
     * the two POST methods below submit a request.
     */
    @GET("Withdraw/payOut")
    Observable<BaseEntityResponse<WithdrawRecord>> getWithdraw(@Query("page") int page);

    /**
     * applyWithDrawLive and applyWithDrawInvite send identical forms, except that the amount goes
     * in liveDot here and in inviteDot there. verCode travels as code_value, and way is an int
     * sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("Withdraw/payOut")
    Observable<BaseResponse> applyWithDrawLive(@Field("way") int way, @Field("category") String category, @Field("type") String type,
                                        @Field("account") String account, @Field("realname") String realname,
                                        @Field("liveDot") String liveDot, @Field("code_value") String verCode);

    @FormUrlEncoded
    @POST("Withdraw/payOut")
    Observable<BaseResponse> applyWithDrawInvite(@Field("way") int way, @Field("category") String category, @Field("type") String type,
                                        @Field("account") String account, @Field("realname") String realname,
                                        @Field("inviteDot") String inviteDot, @Field("code_value") String verCode);

    /**
     * group selects which block system/config returns. getZgConfig calls the same path with group
     * fixed inside the URL string.
     */
    @GET("system/config")
    Observable<BaseEntityResponse<WithdrawConfig>> getWithdrawConfig(@Query("group") String group);

    @POST("live_room/check_open_room")
    Observable<BaseEntityResponse<CheckCreateResponse>> checkCreateRoom();

    @FormUrlEncoded
    @POST("live_room/room_detail")
    Observable<BaseEntityResponse<RoomDetailResponse>> getRoomDetail(@Field("room_id") String roomId);

    /**
     * The Java argument openId is sent under the key unid.
     */
    @FormUrlEncoded
    @POST("live_user/bind_account")
    Observable<BaseResponse> bindAccount(@Field("type") String type, @Field("value") String value, @Field("unid") String openId);

    /**
     * Both getUserInfo overloads hit live_user/get_info and decode UserInfoResponse. This form
     * posts an empty body, and the other sends a single dataStr field.
     */
    @POST("live_user/get_info")
    Observable<BaseEntityResponse<UserInfoResponse>> getUserInfo();

    @FormUrlEncoded
    @POST("live_user/get_info")
    Observable<BaseEntityResponse<UserInfoResponse>> getUserInfo(@Field("dataStr") String dataStr);

    @GET("live_user/user_status")
    Observable<BaseEntityResponse<UserStatusResponse>> getUserStatus();

    @POST("live_user/user_level")
    Observable<BaseEntityResponse<LevelResponse>> getUserLevel();

    @FormUrlEncoded
    @POST("live_user/message_list")
    Observable<BaseEntityResponse<MessageResponse>> getMessageList(@Field("page") int page);

    /**
     * There are two getBlackList methods. This one takes page only and reads live_user/black_list
     * as BlackResponse. The two-argument form reads a room's list as SearchUserResponse, so the
     * argument count decides which server path is hit.
     */
    @FormUrlEncoded
    @POST("live_user/black_list")
    Observable<BaseEntityResponse<BaseEntityListResponse<BlackResponse>>> getBlackList(@Field("page") int page);

    /**
     * images is one string, so several images must be packed into it before the call. user_link
     * goes alongside the text content.
     */
    @FormUrlEncoded
    @POST("live_user/feedback")
    Observable<BaseResponse> feedback(@Field("content") String content, @Field("user_link") String user_link, @Field("images") String images);

    @FormUrlEncoded
    @POST("live_user/message_detail")
    Observable<BaseEntityResponse<BaseEntityListResponse<MessageSessionResponse>>> getSessionDetail(@Field("user_id") String user_id, @Field("page") int page);

    /**
     * Sends a nickname filter, type and page together. A null nickname drops that key, so the
     * server sees no filter at all.
     */
    @FormUrlEncoded
    @POST("live_user/address_list")
    Observable<BaseEntityResponse<BaseEntityListResponse<ContactResponse>>> getContactList(@Field("user_nickname") String user_nickname, @Field("type") String type, @Field("page") int page);

    @FormUrlEncoded
    @POST("live_user/user_search")
    Observable<BaseEntityResponse<BaseEntityListResponse<SearchUserResponse>>> searchUser(@Field("page") int page, @Field("value") String value);

    /**
     * This overload adds follow and search_type on the same path. follow is a primitive int, so it
     * is always sent, even as 0, while a null search_type is dropped.
     */
    @FormUrlEncoded
    @POST("live_user/user_search")
    Observable<BaseEntityResponse<BaseEntityListResponse<SearchUserResponse>>> searchUser(@Field("page") int page, @Field("value") String value,
                                                                                   @Field("follow") int follow, @Field("search_type") String search_type);

    /**
     * The Java name title is sent as realname. The three file fields are plain strings, not
     * multipart parts, so only string references to the files travel in this form.
     */
    @FormUrlEncoded
    @POST("live_user/sub_identity")
    Observable<BaseResponse> submitIdentity(@Field("user_type") String user_type, @Field("realname") String title,
                                     @Field("id_card") String id_card, @Field("top_file") String top_file,
                                     @Field("after_file") String after_file, @Field("hard_file") String hard_file);

    @POST("live_user/get_identity")
    Observable<BaseEntityResponse<IdentityResponse>> getIdentityResponse();

    @POST("live_user/get_im_config")
    Observable<BaseEntityResponse<ImConfigResponse>> getImConfig();

    @FormUrlEncoded
    @POST("live_user/attention")
    Observable<BaseResponse> attention(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("live_user/cancel_attention")
    Observable<BaseResponse> cancelAttention(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("live_room/room_black_list")
    Observable<BaseEntityResponse<BaseEntityListResponse<SearchUserResponse>>> getBlackList(@Field("page") int page, @Field("room_id") String room_id);

    /**
     * Posts to live_user/operate_user_black with a type key whose values the server defines.
     * blackAccount posts to the room path and adds room_id.
     */
    @FormUrlEncoded
    @POST("live_user/operate_user_black")
    Observable<BaseResponse> blacklist(@Field("user_id") String user_id, @Field("type") String type);

    @FormUrlEncoded
    @POST("live_room/operate_room_black")
    Observable<BaseResponse> blackAccount(@Field("user_id") String user_id, @Field("type") String type, @Field("room_id") String room_id);

    /**
     * Takes its arguments in the order user, room, type, while operateRoomBannedMsg takes user,
     * type, room. All are Strings, so a swapped call still compiles and sends the wrong values.
     */
    @FormUrlEncoded
    @POST("live_room/operate_room_admin")
    Observable<BaseResponse> operateRoomAdmin(@Field("user_id") String user_id, @Field("room_id") String room, @Field("type") String type);

    @FormUrlEncoded
    @POST("live_room/operate_room_banned_msg")
    Observable<BaseResponse> operateRoomBannedMsg(@Field("user_id") String user_id, @Field("type") String type, @Field("room_id") String room_id);

    @FormUrlEncoded
    @POST("live_room/room_admin_list")
    Observable<BaseEntityResponse<BaseEntityListResponse<SearchUserResponse>>> getAdminList(@Field("page") int page, @Field("room_id") String room_id);

    /**
     * Three methods post to live_room/set_room with different field sets. Since null fields are
     * dropped, each call updates only the keys it actually sends.
     */
    @FormUrlEncoded
    @POST("live_room/set_room")
    Observable<BaseResponse> setRoom(@Field("room_id") String room_id, @Field("room_name") String room_name,
                              @Field("room_background") String room_background, @Field("is_open_sweet") String sweet,
                              @Field("room_welcome_word") String room_welcome_word, @Field("room_auth_flg") String room_auth_flg,
                              @Field("room_auth_key") String room_auth_key);

    /**
     * This longer setRoom also carries room_label and room_cover. Passing null for both reduces
     * the form to the seven-argument overload's keys.
     */
    @FormUrlEncoded
    @POST("live_room/set_room")
    Observable<BaseResponse> setRoom(@Field("room_id") String room_id, @Field("room_name") String room_name, @Field("room_label") String room_label,
                              @Field("room_cover") String room_cover, @Field("room_background") String room_background,
                              @Field("is_open_sweet") String sweet, @Field("room_welcome_word") String room_welcome_word,
                              @Field("room_auth_flg") String room_auth_flg, @Field("room_auth_key") String room_auth_key);

    /**
     * Sends only room_id and room_notice_word to set_room, which changes the notice without
     * touching other settings in the form.
     */
    @FormUrlEncoded
    @POST("live_room/set_room")
    Observable<BaseResponse> setRoomNotice(@Field("room_id") String room_id, @Field("room_notice_word") String room_notice_word);

    @FormUrlEncoded
    @POST("live_room/user_card")
    Observable<BaseEntityResponse<RoomUserInfoResponse>> getRoomUserInfo(@Field("room_id") String room_id, @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("live_room/kick")
    Observable<BaseResponse> kick(@Field("room_id") String room_id, @Field("user_id") String user_id);

    /**
     * Adds an action key to live_room/kick. With action null, the form matches the two-argument
     * kick.
     */
    @FormUrlEncoded
    @POST("live_room/kick")
    Observable<BaseResponse> kick(@Field("room_id") String room_id, @Field("action") String action, @Field("user_id") String user_id);

    /**
     * The reply decodes only as BaseResponse, so this method exposes no payload beyond the status.
     */
    @FormUrlEncoded
    @POST("live_room/room_microphone")
    Observable<BaseResponse> getRoomMicDetail(@Field("room_id") String room_id);

    @FormUrlEncoded
    @POST("live_room/apply_microphone")
    Observable<BaseResponse> applyMicrophone(@Field("room_id") String room_id);

    @FormUrlEncoded
    @POST("live_room/user_microphone")
    Observable<BaseResponse> micControl(@Field("room_id") String room_id, @Field("type") String type);

    /**
     * Unlike micControl, which acts on the caller's own microphone through room_id and type, this
     * form also names a target user_id.
     */
    @FormUrlEncoded
    @POST("live_room/admin_microphone")
    Observable<BaseResponse> adminMicControl(@Field("user_id") String user_id, @Field("room_id") String room_id, @Field("type") String type);

    /**
     * The Java names expressionId and windowNo are sent as id and room_id. getInteraction reads
     * the same path with GET and decodes an InteractionResponse instead of an InteractionBean.
     */
    @FormUrlEncoded
    @POST("live_room/interaction")
    Observable<BaseEntityResponse<InteractionBean>> interaction(@Field("id") String expressionId, @Field("room_id") String windowNo);

    /**
     * The field keys differ from the Java names: the argument named room_id fills type, and the
     * one named user_id fills dataid. Callers must match by position.
     */
    @FormUrlEncoded
    @POST("live_user/collection")
    Observable<BaseResponse> setCollection(@Field("action") String action, @Field("type") String room_id, @Field("dataid") String user_id);

    @FormUrlEncoded
    @POST("anchor/homepage")
    Observable<BaseEntityResponse<PersonalResponse>> getPersonalData(@Field("user_id") String user_id);

    /**
     * toUserId is sent as user_id and roomNo as room_id. type and content pass through unchanged.
     */
    @FormUrlEncoded
    @POST("live_user/report")
    Observable<BaseResponse> report(@Field("user_id") String toUserId, @Field("room_id") String roomNo, @Field("type") String type, @Field("content") String content);

    /**
     * coin is a String field, so the caller formats the amount. The reply carries a CoinBean
     * payload.
     */
    @FormUrlEncoded
    @POST("red_bag/send_redbag")
    Observable<BaseEntityResponse<CoinBean>> sendRedPacket(@Field("user_id") String user_id, @Field("coin") String coin);

    /**
     * Declared with the raw BaseEntityResponse type, so no payload type is given for the reply.
     * roomKickHost, cancelApply and voiceCpSelect are declared the same way.
     */
    @FormUrlEncoded
    @POST("red_bag/receive_redbag")
    Observable<BaseEntityResponse> receiveRedPecket(@Field("redbag_id") String redbag_id);

    /**
     * A parameterless GET whose SendCheckBean reply is read on its own, separately from
     * sendRedPacket.
     */
    @GET("red_bag/send_redbagCheck")
    Observable<BaseEntityResponse<SendCheckBean>> redPacketCheck();

    @FormUrlEncoded
    @POST("red_bag/redBagInfo")
    Observable<BaseEntityResponse<RedPacketBean>> getRedPacketInfo(@Field("redbag_id") String redbag_id);

    /**
     * Four methods post to live_send_msg/send_msg: plain text, text plus module, file content with
     * type and module, and an auto_id reply. Each form sends only its own keys.
     */
    @FormUrlEncoded
    @POST("live_send_msg/send_msg")
    Observable<BaseResponse> sendTextMsg(@Field("user_id") String user_id, @Field("content") String content);

    @FormUrlEncoded
    @POST("live_room/send_msg")
    Observable<BaseResponse> sendRoomMsg(@Field("room_id") String room_id, @Field("msg") String content);

    @FormUrlEncoded
    @POST("live_user/send_sms")
    Observable<BaseResponse> sendSmsPhone(@Field("phone") String phone, @Field("type") String type);

    /**
     * The Java name value is sent as phone and code is sent as value. The phone number must
     * therefore be the second argument, not the third.
     */
    @FormUrlEncoded
    @POST("live_user/sms_verify")
    Observable<BaseResponse> verifySmsPhone(@Field("type") String type, @Field("phone") String value, @Field("value") String code);

    /**
     * The Java argument type is sent under the key module, not type.
     */
    @FormUrlEncoded
    @POST("live_send_msg/send_msg")
    Observable<BaseResponse> sendTextMsg(@Field("user_id") String user_id, @Field("content") String content, @Field("module") String type);

    @FormUrlEncoded
    @POST("live_send_msg/send_msg")
    Observable<BaseResponse> sendFileMsg(@Field("user_id") String user_id, @Field("content") String content,
                                  @Field("type") String type, @Field("module") String module);

    @FormUrlEncoded
    @POST("live_send_msg/send_msg")
    Observable<BaseResponse> sendAutoMsg(@Field("user_id") String user_id, @Field("auto_id") String auto_id);

    /**
     * Reads its reply through BaseLableponse, not BaseEntityResponse, like roomLableResponse.
     * kefu_id is a query parameter.
     */
    @GET("live_send_msg/auto_list")
    Observable<BaseLableponse<ServiceMessage>> getServiceList(@Query("kefu_id") String kefu_id);

    @FormUrlEncoded
    @POST("live_send_msg/delete_dialog")
    Observable<BaseResponse> deleteDialog(@Field("id") String id);

    @POST("live_user/getTempCredentials")
    Observable<BaseEntityResponse<TempCredentialsResponse>> getTempCredentials();

    @POST("anchor/get_anchor_info")
    Observable<BaseEntityResponse<EditResponse>> getEdit();

    /**
     * Sends twelve string fields. The order differs from certify: user_province and phone sit near
     * the end here, and weight comes before height. All are Strings, so a misordered call compiles
     * silently.
     */
    @FormUrlEncoded
    @POST("anchor/update_anchor_info")
    Observable<BaseResponse> edit(@Field("user_nickname") String user_nickname, @Field("user_avatar") String user_avatar,
                           @Field("user_gender") String user_gender, @Field("user_birth") String user_birth, @Field("user_constellation") String user_constellation,
                           @Field("user_city") String user_city, @Field("user_intro") String user_intro, @Field("anchor_label") String anchor_label, @Field("user_province") String user_province, @Field("phone") String phone, @Field("user_weight") String user_weight, @Field("user_height") String user_height);

    /**
     * The label list is typed with String items inside LabelListResponse.
     */
    @POST("anchor/get_anchor_label")
    Observable<BaseEntityResponse<LabelListResponse<String>>> getLabelList();

    /**
     * getLableBackground and getRoomBackground share live_room/room_background. This one posts an
     * int tree and decodes LableBgBean, while the other posts an empty body and decodes
     * RoomBackgroundResponse.
     */
    @FormUrlEncoded
    @POST("live_room/room_background")
    Observable<BaseEntityResponse<LableBgBean>> getLableBackground(@Field("tree") int tree);

    @POST("live_room/room_background")
    Observable<BaseEntityResponse<RoomBackgroundResponse>> getRoomBackground();

    @POST("live_room/share_background")
    Observable<BaseEntityResponse<GetShareBackgroundResponse>> getShareBackground();

    @FormUrlEncoded
    @POST("live_room/up_seat")
    Observable<BaseResponse> upSeat(@Field("room_id") String room_id, @Field("seat_num") String seat_num);

    @FormUrlEncoded
    @POST("live_room/up_host_seat")
    Observable<BaseResponse> hostSeat(@Field("room_id") String room_id);

    /**
     * hoseSeatDown and hostSeatDown both post to down_host_seat. The second adds a user_id key,
     * and a null user_id makes the two forms identical.
     */
    @FormUrlEncoded
    @POST("live_room/down_host_seat")
    Observable<BaseResponse> hoseSeatDown(@Field("room_id") String room_id);

    @FormUrlEncoded
    @POST("live_room/down_host_seat")
    Observable<BaseResponse> hostSeatDown(@Field("room_id") String room_id, @Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("live_room/down_seat")
    Observable<BaseResponse> downSeat(@Field("room_id") String room_id);

    /**
     * Adds seat_num to live_room/down_seat. With seat_num null, the form matches the one-argument
     * downSeat.
     */
    @FormUrlEncoded
    @POST("live_room/down_seat")
    Observable<BaseResponse> downSeat(@Field("room_id") String room_id, @Field("seat_num") String seat_num);

    /**
     * This room heartbeat decodes its reply as a ComboBean. heatBeatChat posts to camera/heartbeat
     * and only returns BaseResponse.
     */
    @FormUrlEncoded
    @POST("live_user/heartbeat")
    Observable<BaseEntityResponse<ComboBean>> heartBeat(@Field("room_id") String room_id);

    /**
     * Sends user_id, room_id and seat_num. setHostUpSeat on the voice-cp path sends no seat_num.
     */
    @FormUrlEncoded
    @POST("live_room/invite_up_seat")
    Observable<BaseResponse> inviteSeatUp(@Field("user_id") String user_id, @Field("room_id") String room_id, @Field("seat_num") String seat_num);

    /**
     * rankContributionList and rankRichList post the same type key and decode CloseResponse lists.
     * They differ only in path.
     */
    @FormUrlEncoded
    @POST("live_list/contribution_list")
    Observable<BaseEntityResponse<BaseListResponse<CloseResponse>>> rankContributionList(@Field("type") String type);

    @FormUrlEncoded
    @POST("live_list/rich_list")
    Observable<BaseEntityResponse<BaseListResponse<CloseResponse>>> rankRichList(@Field("type") String type);

    @POST("index/slide_show")
    Observable<BaseEntityResponse<BaseListResponse<HomeBannerResponse>>> getHomeBannerList();

    /**
     * The Java argument base_url is sent as url, together with type.
     */
    @FormUrlEncoded
    @POST("anchor/upload_video_img")
    Observable<BaseEntityResponse<UploadVideoImgResponse>> uploadVideoImg(@Field("url") String base_url,
                                                                   @Field("type") String type);

    /**
     * The single field is keyed up, although the Java argument is named type.
     */
    @FormUrlEncoded
    @POST("anchor/rank_video_img")
    Observable<BaseResponse> rankVideoImg(@Field("up") String type);

    @FormUrlEncoded
    @POST("anchor/delete_video_img")
    Observable<BaseResponse> deleteVideoImg(@Field("id") String id);

    @FormUrlEncoded
    @POST("live_user/getBeforeUrl")
    Observable<BaseEntityResponse<BeforeUrlResponse>> getBeforeUrl(@Field("file_name") String file_name);

    /**
     * Takes no page argument, so the phone record list is whatever the server returns in a single
     * reply.
     */
    @GET("camera/index")
    Observable<BaseEntityResponse<BaseEntityListResponse<PhoneRecordBean>>> getPhoneRecordList();

    @FormUrlEncoded
    @POST("live_user/dot_to_coin_log")
    Observable<BaseEntityResponse<BaseEntityListResponse<DiamondToMoneyRecordResponse>>> getDiamondToMoneyRecordList(@Field("page") int page);

    @FormUrlEncoded
    @POST("live_user/gift_log")
    Observable<BaseEntityResponse<BaseEntityListResponse<MessageGiftResponse>>> getMessageGiftList(@Field("page") int page);

    @FormUrlEncoded
    @POST("live_user/system_message_detail")
    Observable<BaseEntityResponse<BaseEntityListResponse<MessageNotificationResponse>>> getNotificationDetail(@Field("page") int page);

    /**
     * This bare POST clears the system notification count. clearSessionUnread below clears one
     * conversation by user_id.
     */
    @POST("live_user/clear_system_unread")
    Observable<BaseResponse> clearNotificationUnread();

    @FormUrlEncoded
    @POST("live_user/clear_unread")
    Observable<BaseResponse> clearSessionUnread(@Field("user_id") String user_id);

    @FormUrlEncoded
    @POST("live_room/on_line_user")
    Observable<BaseEntityResponse<BaseEntityListResponse<OnlineBean>>> getOnline(@Field("room_id") String room_id, @Field("page") int page);

    /**
     * step is an int sent as its decimal text alongside room_id. The reply decodes as
     * StepCheckBean.
     */
    @FormUrlEncoded
    @POST("live_room_voice_cp/step_checkout")
    Observable<BaseEntityResponse<StepCheckBean>> roomStepCheckout(@Field("step") int step, @Field("room_id") String room_id);

    @GET("system/room_label")
    Observable<BaseLableponse<RoomLableBean>> roomLableResponse();


    @FormUrlEncoded
    @POST("live_room/room_user_kick_host")
    Observable<BaseEntityResponse> roomKickHost(@Field("room_id") String room_id);

    @FormUrlEncoded
    @POST("live_room_voice_cp/cancel_apply")
    Observable<BaseEntityResponse> cancelApply(@Field("room_id") String room_id);

    @FormUrlEncoded
    @POST("live_room_voice_cp/select")
    Observable<BaseEntityResponse> voiceCpSelect(@Field("user_id") String user_id, @Field("room_id") String room_id);

    @FormUrlEncoded
    @POST("live_room_voice_cp/apply_seat_up")
    Observable<BaseEntityResponse<ApplyUpSeatBean>> applayUpSeat(@Field("room_id") String room_id);

    /**
     * Pages with a field named p, not page as in the other list calls.
     */
    @FormUrlEncoded
    @POST("live_room_voice_cp/get_apply_list")
    Observable<BaseEntityResponse<UpSeatListBean>> applaySeatList(@Field("room_id") String room_id, @Field("p") int p);

    @FormUrlEncoded
    @POST("live_room_voice_cp/pull_seat")
    Observable<BaseResponse> setHostUpSeat(@Field("room_id") String room_id, @Field("user_id") String user_id); //	房主拉人上麦

    @GET("index/roomRecommend")
    Observable<BaseEntityResponse<RecommedBean>> roomRecommend();

    /**
     * The Java name user_id is sent as to_user_id.
     */
    @FormUrlEncoded
    @POST("camera/apply")
    Observable<BaseEntityResponse<SingleConnect>> cameraApply(@Field("room_category") String room_category, @Field("to_user_id") String user_id);

    @FormUrlEncoded
    @POST("camera/del_call")
    Observable<BaseResponse> deleteCall(@Field("id") String id);

    /**
     * changeConfig and changeCoinConfig both post to camera/save_config. One sends a String status
     * and the other an int coin, and each sends only its own key.
     */
    @FormUrlEncoded
    @POST("camera/save_config")
    Observable<BaseResponse> changeConfig(@Field("status") String status);

    @FormUrlEncoded
    @POST("camera/save_config")
    Observable<BaseResponse> changeCoinConfig(@Field("coin") int coin);


    /**
     * The leading slash makes the path absolute from the host root, so any path segment of the
     * base URL is dropped for this call alone.
     */
    @GET("/api/camera/config")
    Observable<BaseEntityResponse<SetConfigResponse>> getConfig();

    /**
     * cancelCall, refuseCamera, timeout and finishCall each send only camera_id. The path alone
     * tells the server which outcome ends the call.
     */
    @FormUrlEncoded
    @POST("camera/cancel")
    Observable<BaseResponse> cancelCall(@Field("camera_id") String camera_id);

    /**
     * This reply carries an ApplyConnect payload, unlike the camera outcome calls that return
     * BaseResponse.
     */
    @FormUrlEncoded
    @POST("camera/receive")
    Observable<BaseEntityResponse<ApplyConnect>> receiveApply(@Field("camera_id") String camera_id);

    @FormUrlEncoded
    @POST("camera/refuse")
    Observable<BaseResponse> refuseCamera(@Field("camera_id") String camera_id);

    @FormUrlEncoded
    @POST("camera/heartbeat")
    Observable<BaseResponse> heatBeatChat(@Field("room_id") String room_id);

    /**
     * Takes a room_id, not a camera_id, and decodes SingleEnterRoomResponse.
     */
    @FormUrlEncoded
    @POST("camera/enter")
    Observable<BaseEntityResponse<SingleEnterRoomResponse>> enterOneToOneRoom(@Field("room_id") String room_id);

    @FormUrlEncoded
    @POST("camera/timeout")
    Observable<BaseResponse> timeout(@Field("camera_id") String camera_id);

    @FormUrlEncoded
    @POST("camera/finish")
    Observable<BaseResponse> finishCall(@Field("camera_id") String camera_id);

    /**
     * The group query is fixed inside the path string. Retrofit keeps such a static query, so this
     * call needs no argument.
     */
    @GET("system/config?group=zego_im_build")
    Observable<BaseEntityResponse<ZegoResponse>> getZgConfig();

    @GET("live_login/cancel_account")
    Observable<BaseResponse> cancelAccount();

    /**
     * getZegoConfig and getZegoToken are bare POSTs on ze_go paths. getZgConfig reads a separate
     * config block through system/config.
     */
    @POST("ze_go/config")
    Observable<BaseEntityResponse<ZegoConfigResponse>> getZegoConfig();

    @POST("ze_go/access_token")
    Observable<BaseEntityResponse<ZegoTokenResponse>> getZegoToken();

    /**
     * The first argument, named fromTime, is sent as page. Null arguments are left out of the URL,
     * so passing null for page and both times sends the same parameters as the two-argument
     * overload, in a different order.
     */
    @GET("live_room/gift_log")
    Observable<BaseEntityResponse<GiftFlowBean>> getRoomGiftFlow(@Query("page") String fromTime,
                                                          @Query("actions") String actions,
                                                          @Query("room_id") String roomId,
                                                          @Query("s_time") String s_time,
                                                          @Query("e_time") String e_time);

    @GET("live_room/gift_log")
    Observable<BaseEntityResponse<GiftFlowBean>> getRoomGiftFlow(@Query("room_id") String roomId,
                                                          @Query("actions") String actions);

    /**
     * Pages through egg_winning_log. The items decode as GiftRecordBean.
     */
    @FormUrlEncoded
    @POST("live_room/egg_winning_log")
    Observable<BaseEntityResponse<BaseEntityListResponse<GiftRecordBean>>> aggRecord(@Field("page") int page);

    @FormUrlEncoded
    @POST("live_room/set_egg_config")
    Observable<BaseResponse> configEgg(@Field("egg_config") int egg_config);

    /**
     * The argument named price is sent as num together with room_id. smashEgg also sends its price
     * argument as num but with no room.
     */
    @FormUrlEncoded
    @POST("live_room/buy_egg_num")
    Observable<BaseResponse> purchaseHammer(@Field("num") int price,@Field("room_id") String roomId);

    @FormUrlEncoded
    @POST("live_room/smashEgg")
    Observable<BaseEntityResponse<GiftBean>> smashEgg(@Field("num") int price);

    /**
     * time and action are Strings and seat is an int, all sent with room_id.
     */
    @FormUrlEncoded
    @POST("live_room/countDown")
    Observable<BaseResponse> countDown(@Field("time") String time, @Field("seat") int seat, @Field("room_id") String roomId, @Field("action") String action);

    @FormUrlEncoded
    @POST("live_room/clearSweet")
    Observable<BaseResponse> clearLove(@Field("room_id") String roomId,@Field("user_id") String userId);

    /**
     * seat is an int sent as its decimal text. The action key passes through unchanged.
     */
    @FormUrlEncoded
    @POST("live_room/lock_seat")
    Observable<BaseResponse> blockSeat(@Field("room_id") String roomId, @Field("seat") int seat, @Field("action") String action);

    /**
     * Decodes BillBoardBean items in a BaseListResponse, using page, room_id and type.
     */
    @FormUrlEncoded
    @POST("live_room/contribute")
    Observable<BaseEntityResponse<BaseListResponse<BillBoardBean>>> getContribute(@Field("page") int page, @Field("room_id") String roomId,@Field("type") String type);

    @FormUrlEncoded
    @POST("anchor/anchor_skill")
    Observable<BaseEntityResponse<SkillBean>> skillList(@Field("user_id") String userId);

    @POST("live_user/get_cos_config")
    Observable<BaseEntityResponse<CosConfigResponse>> getCosConfig();

    @GET
    @Streaming
    Observable<ResponseBody> download(@Url String url);


    @GET("live_room/interaction")
    Observable<BaseEntityResponse<InteractionResponse>> getInteraction();

    @POST("live_user/get_coin_dot")
    Observable<BaseEntityResponse<MyCoinDotResponse>>getMyCoinDot();

    /**
     * Sends only user_id to anchor_send_msg. It carries no content key, unlike the send_msg
     * methods.
     */
    @FormUrlEncoded
    @POST("live_send_msg/anchor_send_msg")
    Observable<BaseResponse> anchorSendMsg(@Field("user_id")String userId);

    /**
     * getInviteDetailList pages through InviteDetailResponse items, while getInvite is a bare POST
     * that decodes an InviteResponse summary.
     */
    @FormUrlEncoded
    @POST("live_user/invite_dot_detail")
    Observable<BaseEntityResponse<BaseEntityListResponse<InviteDetailResponse>>> getInviteDetailList(@Field("page") int page);

    @POST("live_user/invite_dot")
    Observable<BaseEntityResponse<InviteResponse>> getInvite();

    /**
     * Songs for background music: "auto" asks for the default list, any other keyword searches.
     * The body is the MusicBean itself, not wrapped in BaseEntityResponse.
     */
    @FormUrlEncoded
    @POST("music/music_list")
    Observable<MusicBean> musicList(@Field("keyword") String keyword);

}
