package com.live.jk.message;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.live.jk.net.ApiFactory;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.Backend;
import server.Store;
import unnamed.SpConfigHelper;

/**
 * The backend stand-in for the message tests: started on a free port with the app pointed at it,
 * and users made on it, one of them signed in on the device.
 */
public class MessageBackend {
    public final Backend backend = new Backend();

    public MessageBackend() throws IOException {
        int port = backend.start(0);
        ApiFactory.setBaseUrl("http://127.0.0.1:" + port + "/api/");
    }

    public Store.User user(String nickname) {
        Store.User user = backend.store.newUser();
        user.nickname = nickname;
        return user;
    }

    /** Signs user in on the device, as a login would leave it. */
    public void signIn(Store.User user) {
        String token = "token-" + user.id;
        backend.store.tokens.put(token, user.id);
        SpConfigHelper.instance = null;
        SpConfigHelper.getInstance().saveString("token", token);
        SpConfigHelper.getInstance().saveString("user_id", String.valueOf(user.id));
        SpConfigHelper.getInstance().saveString("user_nickname", user.nickname);
    }

    /** A message from one user to another that the server already holds, read by its receiver. */
    public void readMessage(Store.User from, Store.User to, String content) {
        Store.Msg message = new Store.Msg();
        message.id = backend.store.id();
        message.from = from.id;
        message.to = to.id;
        message.type = "text";
        message.content = content;
        message.time = Store.now();
        message.read = true;
        backend.store.messages.add(message);
    }

    public void stop() {
        backend.stop();
    }

    /**
     * Runs the main looper, its clock moving on, until condition holds (answers come from the
     * server thread). It runs at least once, so what a click posted has run.
     */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        do {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (!condition.getAsBoolean());
    }
}
