/*
 * Recreates a second app start for a user whose session is already saved. The test app's onCreate
 * is held back until the test has signed in, had a peer send a message, set a preference and
 * granted permissions. The real start then runs, followed by the splash and then MainActivity. The
 * message tab must list the peer's session, and opening it shows the first message in the chat. A
 * second message must then arrive live in both the chat and the session's unread count.
 */
package com.live.jk.splash;

import static com.live.jk.BackendRule.row;
import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.live.jk.App;
import com.live.jk.BackendRule;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.user.UserManager;
import com.live.jk.message.entity.SessionMessage;
import com.live.jk.message.entity.message.EMessageType;
import com.live.jk.message.entity.message.Message;
import com.live.jk.message.views.activity.MessageSessionActivity;
import com.live.jk.message.views.fragment.MessageFragment;
import com.live.jk.splash.view.activity.SplashActivity;
import com.live.syjy.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import unnamed.AppPreferences;

/**
 * J1, J53, J54: a signed-in user who starts the app again from the splash is signed in to IM, so
 * a message from another user reaches the message list and the open chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RestartSignInTest.LaterStartApp.class)
public class RestartSignInTest {

    /** The app, whose start waits until the test has stored the session of an earlier run. */
    public static class LaterStartApp extends App {
        @Override
        public void onCreate() {
            // Only instance and context are set here, so code that needs the app can reach it
            // while the rest of App's start waits for start().
            instance = this;
            context = this;
        }

        void start() {
            // Running the real onCreate only after the session is stored makes the app start as if
            // relaunched by an already signed-in user.
            super.onCreate();
        }
    }

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void aRestartedAppGetsAMessageInTheListAndTheChat() throws Exception {
        JsonObject peer = server.signIn("13800001601");
        String peerId = peer.get("user_id").getAsString();
        server.signInApp("13800001602");
        String me = UserManager.getInstance().getUserId();
        // The message is sent before the app starts, so it waits on the server and must show once
        // the app is up.
        server.post("live_send_msg/send_msg", peer.get("token").getAsString(), "user_id", me, "content", "在吗");
        // The preference and permissions are put in place before start(), so the app's start and
        // the splash already find them.
        AppPreferences.getInstance().putInt("0x222", 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        ((LaterStartApp) RuntimeEnvironment.getApplication()).start();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advancing the main looper by two seconds lets the splash start the next screen, whose
        // intent then builds MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.rl_message_main).performClick();
        // The message tab replaces the fragment asynchronously, so the test waits until
        // currentFragment is a MessageFragment.
        waitUntil(() -> main.currentFragment instanceof MessageFragment);
        MessageFragment list = (MessageFragment) main.currentFragment;
        waitUntil(() -> sessionOf(list, peerId) != null);
        // The unread count is read before the chat opens; the second message must raise it by one,
        // for example from 1 to 2.
        int unread = sessionOf(list, peerId).getUnread();
        RecyclerView rows = list.getView().findViewById(R.id.rv_message_main);
        // The row clicked is the session's position in getMessages, so the list's rows must follow
        // that list's order.
        row(rows, list.getMessages().indexOf(sessionOf(list, peerId))).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        MessageSessionActivity chat = Robolectric.buildActivity(MessageSessionActivity.class, open).setup().get();
        // The chat loads the earlier message; one entry is expected before the live one is sent.
        waitUntil(() -> chat.adapter.getData().size() == 1);

        server.post("live_send_msg/send_msg", peer.get("token").getAsString(), "user_id", me, "content", "今晚有空吗");
        // The second message arrives over IM with the chat open, becoming entry 2 with the new
        // content.
        waitUntil(() -> chat.adapter.getData().size() == 2);
        assertEquals("今晚有空吗", chat.adapter.getData().get(1).getContent());
        assertEquals(unread + 1, sessionOf(list, peerId).getUnread());
    }

    private static SessionMessage sessionOf(MessageFragment list, String userId) {
        // Only session messages are checked, matched on getReceive_user_id against the peer's id.
        // Null means the session has not arrived yet, which the waits rely on.
        for (Message message : list.getMessages()) {
            if (message.getMessageType() == EMessageType.SESSION_MESSAGE
                    && userId.equals(((SessionMessage) message).getReceive_user_id())) {
                return (SessionMessage) message;
            }
        }
        return null;
    }
}
