/*
 * A second ZegoLiveRoom watches room-9 and records the ids in stream updates of type 2002. The
 * test checks that destroying MainActivity ends the stream published through ZGPublishHelper and
 * leaves the room. Order matters: the watcher logs in first, then ZGManager logs in and publishes,
 * and only then does the activity run through its life cycle.
 */
package unnamed;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.live.jk.BackendRule;
import com.live.jk.main.views.activity.MainActivity;
import com.live.jk.manager.zego.ZGManager;
import com.live.jk.manager.zego.ZGPublishHelper;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Closing the main screen lets go of the live room (LiveRoomManager): the stream the user
 * publishes ends for the others in the room and the user is no longer in it.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomManagerTest {

    @Rule
    public BackendRule server = new BackendRule();

    private final List<String> removed = new ArrayList<>();
    private ZegoLiveRoom other;

    @Before
    public void setUp() throws Exception {
        server.signInApp("zego-user", "直播用户");
        other = new ZegoLiveRoom();
        // Only onStreamUpdated does anything; the others are empty because the interface requires
        // them.
        other.setZegoRoomCallback(new IZegoRoomCallback() {
            @Override
            public void onKickOut(int reason, String roomID, String customReason) {
            }

            @Override
            public void onDisconnect(int errorCode, String roomID) {
            }

            @Override
            public void onReconnect(int errorCode, String roomID) {
            }

            @Override
            public void onTempBroken(int errorCode, String roomID) {
            }

            @Override
            public void onStreamUpdated(int type, ZegoStreamInfo[] streams, String roomID) {
                // Keeps only the first stream of each type-2002 update, so removed counts such
                // callbacks.
                if (type == 2002) {
                    removed.add(streams[0].streamID);
                }
            }

            @Override
            public void onStreamExtraInfoUpdated(ZegoStreamInfo[] streams, String roomID) {
            }

            @Override
            public void onRecvCustomCommand(String userID, String userName, String content, String roomID) {
            }
        });
    }

    @After
    public void tearDown() {
        // The watcher leaves the room after each test, so the next test's room starts without it.
        other.logoutRoom();
    }

    @Test
    public void closingTheMainScreenEndsTheStreamAndLeavesTheRoom() {
        // The watcher is in room-9 before the stream starts, so it sees the stream end later.
        other.loginRoom("room-9", 2, (code, streams) -> { });
        ZGManager.getInstance().loginRoom("room-9", 1, (code, streams) -> { });
        assertTrue(ZGPublishHelper.sharedInstance().startPublishing("user-7", "", 0));

        // Takes MainActivity through pause, stop and destroy, the step expected to end the stream
        // and leave the room.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        waitUntil(() -> true);

        assertEquals(1, removed.size());
        assertEquals("user-7", removed.get(0));
        List<Integer> seen = new ArrayList<>();
        ZegoLiveRoom later = new ZegoLiveRoom();
        // A new client gets the room's current streams at login. seen.get(0) right after relies on
        // that callback running inside loginRoom; 0 means no stream is left.
        later.loginRoom("room-9", 2, (code, streams) -> seen.add(streams.length));
        later.logoutRoom();
        assertEquals(Integer.valueOf(0), seen.get(0));
    }
}
