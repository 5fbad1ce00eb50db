/*
 * logout runs in a fixed order: IM sign-out, removal of the user keys from the SpConfigHelper
 * editor, removal of the serialized user_info, and then a fresh login task.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.live.jk.im.ImManager;
import com.live.jk.login.views.activity.LoginActivity;

/**
 * Ends the session on this device (at logout and after cancelling the account): signs out of IM,
 * forgets the signed-in user and opens the login screen as the only screen.
 */
public class UserLogout {

    /**
     * The "config" keys that belong to the signed-in user (see UserManager).
     */
    public static final String[] USER_KEYS = {"token", "user_id", "user_nickname", "user_avatar", "user_phone",
            "anchor_certification_flg", "im_app_id", "im_sig", "room_id"};

    public static void logout(Activity activity) {
        ImManager.getInstance().logout();
        SpConfigHelper helper = SpConfigHelper.getInstance();
        for (String key : USER_KEYS) {
            // Only these keys are removed; every other key in the same store stays.
            helper.editor.remove(key);
        }
        // commit writes synchronously, so the keys are gone before the login screen starts.
        helper.editor.commit();
        // Creates the SerializedPrefs singleton if none exists yet, so the removal below never
        // meets null.
        if (SerializedPrefs.instance == null) {
            SerializedPrefs.instance = new SerializedPrefs();
        }
        SerializedPrefs.instance.editor.remove("user_info").commit();
        Intent intent = new Intent(activity, LoginActivity.class);
        // NEW_TASK together with CLEAR_TASK drops every screen of the old task, so back cannot
        // return to a signed-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
