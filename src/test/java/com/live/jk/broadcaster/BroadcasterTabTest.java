package com.live.jk.broadcaster;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.live.jk.BackendRule;
import com.live.jk.broadcaster.entity.EBroadcasterType;
import com.live.jk.broadcaster.views.fragment.BroadcasterChildFragment;
import com.live.jk.broadcaster.views.fragment.BroadcasterFragment;
import com.live.syjy.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * J43: the broadcaster tab lists the certified hosts the server holds, and no other user.
 */
@RunWith(RobolectricTestRunner.class)
public class BroadcasterTabTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void theCertifiedHostIsListedAndOthersAreNot() throws Exception {
        OtherUser.signUp(server, "13800000201", "路人甲");
        OtherUser host = OtherUser.signUp(server, "13800000202", "主播小美").certified("主播小美", "13800000202");
        server.signInApp("13800000200");

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BroadcasterFragment fragment = new BroadcasterFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitUntil(() -> recommendPage(fragment) != null && recommendPage(fragment).adapter != null
                && !recommendPage(fragment).adapter.getData().isEmpty());

        // a user who is not an anchor gets the recommend and new tabs
        assertEquals("推荐", fragment.titles[0]);
        assertEquals("新人", fragment.titles[1]);
        BroadcasterChildFragment page = recommendPage(fragment);
        assertEquals(1, page.adapter.getData().size());
        assertEquals(host.id, page.adapter.getData().get(0).getUser_id());

        waitUntil(() -> page.recyclerView.findViewHolderForAdapterPosition(0) != null);
        TextView name = page.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name_broadcaster_item);
        assertEquals("主播小美", name.getText().toString());
    }

    private static BroadcasterChildFragment recommendPage(BroadcasterFragment fragment) {
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (child instanceof BroadcasterChildFragment
                    && ((BroadcasterChildFragment) child).type == EBroadcasterType.BROADCASTER_RECOMMEND) {
                return (BroadcasterChildFragment) child;
            }
        }
        return null;
    }

    /**
     * Like BackendRule.waitUntil, but moves the main looper's clock on as well: a list's refresh
     * starts when its header's animation has run.
     */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
