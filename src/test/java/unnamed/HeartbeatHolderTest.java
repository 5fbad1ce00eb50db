/*
 * Registers the test on the default EventBus, keeps the ComboBean of each MessageEvent with code
 * 12312, and drives HeartbeatHolder's static start, update and clear. The first test waits for
 * such an event after entering a real room. The second reads only the static heartbeatTimer and
 * roomId fields.
 */
package unnamed;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.live.jk.BackendRule;
import com.live.jk.widget.entity.ComboBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * J85: the presence heartbeat reports the user's room to live_user/heartbeat and hands each answer
 * to the screens as event 12312.
 */
@RunWith(RobolectricTestRunner.class)
public class HeartbeatHolderTest {

    @Rule
    public BackendRule server = new BackendRule();

    private final List<ComboBean> beats = new ArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        // Other codes posted on the shared bus are ignored; data is cast to ComboBean only for
        // 12312.
        if (event.code == 12312) {
            beats.add((ComboBean) event.data);
        }
    }

    @Before
    public void setUp() throws Exception {
        server.signInApp("beat-user", "心跳");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default bus outlives each test; without this, this instance would keep receiving
        // events after its test ends.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void startSendsABeatAtOnceAndPostsTheServersAnswer() throws Exception {
        String roomId = server.createRoom("host-h", "房主H", "心跳房", "multi", "audio", "1", "");
        String token = SpConfigHelper.getInstance().getString("token", "");
        // Entering the room sets the user's room on the server, which the answer reports back as
        // user_enter_room_id.
        server.post("live_room/enter_room", token, "room_id", roomId);

        HeartbeatHolder.start(roomId);
        waitUntil(() -> !beats.isEmpty());

        assertEquals(roomId, beats.get(0).getUser_enter_room_id());
        assertTrue(HeartbeatHolder.heartbeatTimer instanceof HeartBeatTimer);
        // start leaves a HeartBeatTimer behind whose sessionId is the room id it was given.
        assertEquals(roomId, ((HeartBeatTimer) HeartbeatHolder.heartbeatTimer).sessionId);
    }

    @Test
    public void updateRestartsTheBeatForTheNewRoomAndClearStopsIt() {
        HeartbeatHolder.start("0");
        HeartBeatTimer first = (HeartBeatTimer) HeartbeatHolder.heartbeatTimer;

        // update builds a new timer instead of reusing the old one: the instance changes and its
        // sessionId becomes "123".
        HeartbeatHolder.update("123");
        assertFalse(first == HeartbeatHolder.heartbeatTimer);
        assertEquals("123", ((HeartBeatTimer) HeartbeatHolder.heartbeatTimer).sessionId);

        // clear drops the timer and sets roomId back to "0", whatever room update had set.
        HeartbeatHolder.clear();
        assertNull(HeartbeatHolder.heartbeatTimer);
        assertEquals("0", HeartbeatHolder.roomId);
    }
}
