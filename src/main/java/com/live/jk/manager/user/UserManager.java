/*
 * Reads and writes the signed-in user's session in the preferences behind SpConfigHelper, one key
 * per value, so every screen sees the same state and none holds it in memory. A sign-in stores the
 * token, user id and IM data through saveLoginInfo. A profile load then stores the nickname,
 * avatar, phone and anchor flag through saveUserInfo, and isAnchor depends on that. Entering and
 * leaving a room sets and removes room_id, and getters give their defaults for keys never written.
 */
package com.live.jk.manager.user;

import com.live.jk.net.response.LoginResponse;
import com.live.jk.net.response.UserInfoResponse;

import unnamed.SpConfigHelper;

/**
 * The signed-in user's session: token, ids, profile fields, IM login data and the room the user
 * is in, kept in the "config" preferences through SpConfigHelper (where the rooms also read
 * "user_id" and "room_id"). The last user info is stored there as JSON under "user_info"; it is a
 * plain Gson bean, not Serializable, so it does not go to SerializedPrefs.
 */
public class UserManager {

    /**
     * Created lazily by getInstance; it holds no state of its own, so every read goes to the same
     * preferences.
     */
    public static UserManager instance;

    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    public String getToken() {
        return SpConfigHelper.getInstance().getString("token", "");
    }

    public String getUserId() {
        return SpConfigHelper.getInstance().getString("user_id", "");
    }

    public String getNickName() {
        return SpConfigHelper.getInstance().getString("user_nickname", "");
    }

    public void setNickName(String nickName) {
        SpConfigHelper.getInstance().saveString("user_nickname", nickName);
    }

    public String getAvatar() {
        return SpConfigHelper.getInstance().getString("user_avatar", "");
    }

    public String getUserPhone() {
        return SpConfigHelper.getInstance().getString("user_phone", "");
    }

    public void savePhone(String phone) {
        SpConfigHelper.getInstance().saveString("user_phone", phone);
    }

    /**
     * The Tencent IM app id; 0 until one has been stored.
     */
    public int getImAppId() {
        // The value is stored with putInt, so it must be read as an int; reading this key as a
        // string from SharedPreferences would throw a ClassCastException.
        return SpConfigHelper.getInstance().prefs.getInt("im_app_id", 0);
    }

    public String getImSig() {
        return SpConfigHelper.getInstance().getString("im_sig", "");
    }

    /**
     * Remembers the room the user has entered, so it can be re-entered or left later.
     */
    public void saveRoomId(String roomId) {
        SpConfigHelper.getInstance().saveString("room_id", roomId);
    }

    public void removeRoomId() {
        SpConfigHelper helper = SpConfigHelper.getInstance();
        helper.editor.remove("room_id");
        // commit writes at once and blocks until the change is stored, so room_id is gone before
        // this method returns.
        helper.editor.commit();
    }

    /**
     * A certified anchor has the certification flag "Y" in the last saved user info.
     */
    public boolean isAnchor() {
        // The result is false until saveUserInfo has stored the flag, because before that the key
        // is absent.
        return "Y".equals(SpConfigHelper.getInstance().getString("anchor_certification_flg", ""));
    }

    /**
     * Keeps the session of a sign-in: the token, the user's id and the IM sign-in data.
     */
    public void saveLoginInfo(LoginResponse login) {
        SpConfigHelper helper = SpConfigHelper.getInstance();
        // Each sign-in overwrites the previous session key by key; nothing is cleared first.
        helper.saveString("token", login.getToken());
        helper.saveString("user_id", login.getUser_id());
        helper.putInt("im_app_id", login.getIm_app_id());
        helper.saveString("im_sig", login.getIm_sig());
    }

    /**
     * Keeps the profile fields the screens read one by one, and the whole object beside them.
     */
    public void saveUserInfo(UserInfoResponse userInfo) {
        SpConfigHelper helper = SpConfigHelper.getInstance();
        helper.saveString("user_nickname", userInfo.getUser_nickname());
        helper.saveString("user_avatar", userInfo.getUser_avatar());
        helper.saveString("user_phone", userInfo.getUser_phone());
        helper.saveString("anchor_certification_flg", userInfo.getAnchor_certification_flg());
        // The whole object is stored beside the single fields, and the getters read those fields
        // directly, so both are written in the same call to stay in step.
        helper.putObject("user_info", userInfo);
    }
}
