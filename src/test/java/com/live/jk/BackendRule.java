package com.live.jk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.live.jk.im.ImManager;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.LoginResponse;

import com.tencent.imsdk.TIMManager;

import org.junit.rules.ExternalResource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.Backend;
import unnamed.ActivityStack;
import unnamed.AppPreferences;
import unnamed.HeartbeatHolder;
import unnamed.SerializedPrefs;
import unnamed.SpConfigHelper;

/**
 * Runs the backend stand-in (stubs/backend) for one test: starts it on a free port of 127.0.0.1,
 * points ApiFactory at it and stops it after the test. Other users act on it through post(); the
 * app's own user signs in with signInApp, which keeps the session as the login screen does.
 */
public class BackendRule extends ExternalResource {

    public final Backend backend = new Backend();
    public String baseUrl;

    @Override
    protected void before() throws IOException {
        // the singletons of an earlier test point at that test's application, room and screens
        SpConfigHelper.instance = null;
        SerializedPrefs.instance = null;
        AppPreferences.instance = null;
        UserManager.instance = null;
        RoomBaseNew.instance = null;
        RoomBaseNew.mRoomId = null;
        HeartbeatHolder.release();
        ActivityStack.activities.clear();
        // a fresh IM hub and IM manager, so no screen of an earlier test still listens
        TIMManager.mInstance = new TIMManager();
        ImManager.instance = null;
        baseUrl = "http://127.0.0.1:" + backend.start(0) + "/api/";
        ApiFactory.setBaseUrl(baseUrl);
    }

    @Override
    protected void after() {
        HeartbeatHolder.release();
        backend.stop();
    }

    /**
     * Signs the phone number in with the code the backend texted to it; the data of the answer
     * (token, user_id, im_app_id, im_sig).
     */
    public JsonObject signIn(String phone) throws IOException {
        post("live_login/send_msg", null, "phone", phone, "type", "login");
        return post("live_login/login", null, "phone", phone, "value", backend.sentCode(phone), "invite_code", "")
                .getAsJsonObject("data");
    }

    /**
     * Signs a QQ account in as a user with this nickname (made on its first sign-in); the data of
     * the answer: token and user_id.
     */
    public JsonObject signIn(String openId, String nickname) throws IOException {
        return post("live_login/auto_login", null, "type", "qq", "value", openId, "user_nickname", nickname)
                .getAsJsonObject("data");
    }

    /**
     * Signs the app's own user in by phone and keeps the session in UserManager; returns the token.
     */
    public String signInApp(String phone) throws IOException {
        return keep(signIn(phone));
    }

    /**
     * Signs the app's own user in by QQ as a user with this nickname and keeps the session; returns
     * the token.
     */
    public String signInApp(String openId, String nickname) throws IOException {
        return keep(signIn(openId, nickname));
    }

    private String keep(JsonObject session) {
        LoginResponse login = new Gson().fromJson(session, LoginResponse.class);
        UserManager.getInstance().saveLoginInfo(login);
        return login.getToken();
    }

    /**
     * A user with this nickname opens a room of room_type/room_category; a non-empty key locks
     * it. Video rooms are for certified anchors, so the user is made one first. Returns the room
     * id.
     */
    public String createRoom(String openId, String nickname, String name, String type, String category, String label,
                             String key) throws IOException {
        JsonObject session = signIn(openId, nickname);
        String token = session.get("token").getAsString();
        if ("video".equals(category)) {
            backend.store.users.get(session.get("user_id").getAsInt()).certStatus = "Y";
        }
        JsonObject answer = post("live_room/create_room", token, "room_name", name, "room_label", label,
                "room_cover", "", "room_category", category, "room_notice_word", "欢迎", "room_type", type,
                "room_background", "", "room_auth_key", key);
        if (answer.get("code").getAsInt() != 200) {
            throw new IllegalStateException(answer.toString());
        }
        return answer.getAsJsonObject("data").get("room_id").getAsString();
    }

    /**
     * A form POST to the backend with the user's token (null for none); the whole JSON answer.
     */
    public JsonObject post(String path, String token, String... fields) throws IOException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            connection.setRequestProperty("token", token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        return new Gson().fromJson(bytes.toString("UTF-8"), JsonObject.class);
    }

    /**
     * The first page a FragmentPagerAdapter put in the pager pagerId, found by the tag it gives its
     * pages, as the pager finds it again when the screen is recreated.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T firstPage(FragmentManager pages, int pagerId) {
        return (T) pages.findFragmentByTag("android:switcher:" + pagerId + ":0");
    }

    /**
     * Lays the list out on a phone-sized screen, so its rows are bound, and answers the row at
     * position.
     */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Runs the main looper until the condition holds and the IM service has handed on every group
     * message sent (answers arrive on other threads and come back through it); fails after ten
     * seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        waitUntil(0, condition);
    }

    /**
     * Like waitUntil(condition), but moves the main looper's clock on by clockMillis each turn, so
     * delayed work and animations run too (a refresh layout starts loading once its header's
     * animation has run).
     */
    public static void waitUntil(long clockMillis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        boolean met = false;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clockMillis));
            met = met || condition.getAsBoolean();
            if (met && TIMManager.mInstance.relaying.get() == 0) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
