package com.live.jk.mine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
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
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.Backend;
import server.Store;
import unnamed.SerializedPrefs;
import unnamed.SpConfigHelper;

/**
 * The backend stand-in for the mine tests, on a free port with ApiFactory pointed at it; the app's
 * own user is signed in the way the login screen keeps a session, other users act through plain
 * requests.
 */
public class MineTestServer {

    public final Backend backend = new Backend();
    public String baseUrl;

    public MineTestServer start() throws IOException {
        SpConfigHelper.instance = null;
        SerializedPrefs.instance = null;
        UserManager.instance = null;
        baseUrl = "http://127.0.0.1:" + backend.start(0) + "/api/";
        ApiFactory.setBaseUrl(baseUrl);
        return this;
    }

    public void stop() {
        backend.stop();
    }

    /** Signs a QQ account in as a user with this nickname; the data of the answer. */
    public JsonObject signIn(String openId, String nickname) throws IOException {
        return post("live_login/auto_login", null, "type", "qq", "value", openId, "user_nickname", nickname)
                .getAsJsonObject("data");
    }

    /** Signs the app's own user in and keeps its session; returns the user on the server. */
    public Store.User signInApp(String openId, String nickname) throws IOException {
        LoginResponse login = new Gson().fromJson(signIn(openId, nickname), LoginResponse.class);
        UserManager.getInstance().saveLoginInfo(login);
        return backend.store.user(login.getUser_id());
    }

    /** A form POST with the user's token (null for none); the whole JSON answer. */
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
     * back through it), moving its clock on with real time so delayed work and animations (the
     * refresh layouts) run too; fails after ten seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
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
