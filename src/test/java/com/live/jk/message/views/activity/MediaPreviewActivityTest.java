/*
 * Has the app user send an image message to a peer through the backend, then opens the private
 * chat with that peer and taps the picture. The preview activity is built from the intent the chat
 * started. The test checks the URL passed in the mediaUrl extra, that the image view is shown, and
 * that tapping the image finishes the preview.
 */
package com.live.jk.message.views.activity;

import static com.live.jk.BackendRule.row;
import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.live.jk.BackendRule;
import com.live.syjy.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J56: tapping a picture sent in a private chat shows it full screen; tapping it there closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaPreviewActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void aPictureInTheChatOpensFullScreen() throws Exception {
        JsonObject peer = server.signIn("13800001604");
        String peerId = peer.get("user_id").getAsString();
        String token = server.signInApp("13800001605");
        String picture = "http://app.example/chat/" + peerId + ".png";
        // Sent with the app user's token to the peer, so when the chat loads this is the
        // conversation's only message.
        server.post("live_send_msg/send_msg", token, "user_id", peerId, "type", "image", "content", picture);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MessageSessionActivity.class)
                .putExtra("0x001", peerId);
        MessageSessionActivity chat = Robolectric.buildActivity(MessageSessionActivity.class, open).setup().get();
        waitUntil(() -> chat.adapter.getData().size() == 1);

        // fra_media is the frame around the picture in the chat row, and clicking it starts the
        // preview.
        row(chat.recyclerView, 0).findViewById(R.id.fra_media).performClick();

        Intent preview = shadowOf(chat).getNextStartedActivity();
        // Robolectric only records started activities, so the preview is built by hand from the
        // captured intent.
        MediaPreviewActivity shown = Robolectric.buildActivity(MediaPreviewActivity.class, preview).setup().get();
        assertEquals(picture, preview.getStringExtra("mediaUrl"));
        assertEquals(View.VISIBLE, shown.ivImage.getVisibility());
        shown.ivImage.performClick();
        assertTrue(shown.isFinishing());
    }
}
