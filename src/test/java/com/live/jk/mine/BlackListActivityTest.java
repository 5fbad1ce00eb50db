/*
 * Drives the blacklist screen against the backend. setUp signs in, creates a second user and
 * blacklists it through the server. The test opens BlackListActivity, waits for its data list to
 * load that one user, and removes it through the item-child click handler. It then checks the
 * list, the count label and the server's store together.
 */
package com.live.jk.mine;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.live.jk.BackendRule;
import com.live.jk.manager.user.UserManager;
import com.live.jk.mine.views.activity.BlackListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J77: the personal blacklist lists the users the server holds, and removing one takes it off the
 * list and off the server.
 */
@RunWith(RobolectricTestRunner.class)
public class BlackListActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    private String otherId;

    @Before
    public void setUp() throws Exception {
        server.signInApp("black-owner", "拉黑者");
        JsonObject other = server.signIn("black-other", "被拉黑者");
        otherId = other.get("user_id").getAsString();
        JsonObject answer = server.post("live_user/operate_user_black", UserManager.getInstance().getToken(),
                "user_id", otherId, "type", "add");
        // Fails setup early if the server did not accept the blacklist entry, so the test never
        // runs against an empty list.
        assertEquals(200, answer.get("code").getAsInt());
    }

    @Test
    public void removingAUserTakesItOffTheListAndTheServer() {
        BlackListActivity activity = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        waitUntil(10, () -> activity.data.size() == 1);
        assertEquals(otherId, activity.data.get(0).getUser_id());
        assertEquals("1人", activity.countView.getText().toString());

        // Position 0 is the only entry; the view argument is null because the handler is called
        // directly rather than through a tap.
        activity.onItemChildClick(activity.adapter, null, 0);

        waitUntil(10, () -> activity.data.isEmpty());
        assertEquals("0人", activity.countView.getText().toString());
        // The server's store must be empty too, not just the screen's list.
        assertTrue(server.backend.store.blacks.isEmpty());
    }
}
