package com.live.jk.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.live.jk.manager.room.RoomBaseNew;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.LoginResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import server.Backend;
import unnamed.ActivityStack;
import unnamed.HeartbeatHolder;
import unnamed.SpConfigHelper;

/**
 * The backend stand-in for the main-shell and home tests, on a free port with ApiFactory pointed
 * at it; other users act on it through plain requests, and the app's own user is signed in the
 * way the login screen keeps a session.
 */
public class MainTestServer {

    public final Backend backend = new Backend();
    public String baseUrl;

    /**
     * Clears what earlier tests left in the app's singletons, then starts the backend.
     */
    public MainTestServer start() throws IOException {
        SpConfigHelper.instance = null;
        UserManager.instance = null;
        RoomBaseNew.instance = null;
        RoomBaseNew.mRoomId = null;
        HeartbeatHolder.release();
        ActivityStack.activities.clear();
        baseUrl = "http://127.0.0.1:" + backend.start(0) + "/api/";
        ApiFactory.setBaseUrl(baseUrl);
        return this;
    }

    public void stop() {
        HeartbeatHolder.release();
        backend.stop();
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
     * Signs the app's own user in and keeps the session as the login screen does; returns its id.
     */
    public String signInApp(String openId, String nickname) throws IOException {
        LoginResponse login = new Gson().fromJson(signIn(openId, nickname), LoginResponse.class);
        UserManager.getInstance().saveLoginInfo(login);
        return login.getUser_id();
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
     * A form POST to the backend with the user's token; the whole JSON answer.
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
            int n;
            while ((n = in.read(buffer)) > 0) {
                bytes.write(buffer, 0, n);
            }
        }
        return new Gson().fromJson(bytes.toString("UTF-8"), JsonObject.class);
    }

    /**
     * Runs the main looper until the condition holds (requests answer on other threads and come
     * back through it); fails after ten seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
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
