package com.live.jk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.live.jk.manager.user.UserManager;
import com.live.jk.net.ApiFactory;
import com.live.jk.net.response.LoginResponse;

import org.junit.rules.ExternalResource;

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
        // the session store of an earlier test points at that test's application
        SpConfigHelper.instance = null;
        UserManager.instance = null;
        baseUrl = "http://127.0.0.1:" + backend.start(0) + "/api/";
        ApiFactory.setBaseUrl(baseUrl);
    }

    @Override
    protected void after() {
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
     * Signs the app's own user in by phone and keeps the session in UserManager; returns the token.
     */
    public String signInApp(String phone) throws IOException {
        LoginResponse login = new Gson().fromJson(signIn(phone), LoginResponse.class);
        UserManager.getInstance().saveLoginInfo(login);
        return login.getToken();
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
     * Runs the main looper until the condition holds (answers arrive on other threads and come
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
