/*
 * Tests the broadcaster tab against the backend BackendRule runs for each test. Users are signed
 * in, and one is made a certified host by filing a certify request that the backend then passes.
 * BroadcasterFragment is then added to a bare activity, and the main looper runs until its pages
 * hold data. One test checks what a non-anchor sees on the recommend page; the other checks an
 * anchor's first page after the activity is recreated.
 */
package com.live.jk.broadcaster;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.live.jk.BackendRule;
import com.live.jk.broadcaster.entity.EBroadcasterType;
import com.live.jk.broadcaster.presenter.fragment.BroadCastUserFragment;
import com.live.jk.broadcaster.views.fragment.BroadcasterChildFragment;
import com.live.jk.broadcaster.views.fragment.BroadcasterFragment;
import com.live.syjy.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

/**
 * J43: the broadcaster tab lists the certified hosts the server holds, and no other user.
 */
@RunWith(RobolectricTestRunner.class)
public class BroadcasterTabTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void theCertifiedHostIsListedAndOthersAreNot() throws Exception {
        // The passer-by is an ordinary user on the server, so a one-row recommend list shows that
        // uncertified users are left out.
        server.signIn("passer-by", "路人甲");
        String hostId = certifiedHost();
        // This is a new phone user who is no anchor, which decides which tabs the fragment builds.
        server.signInApp("13800000200");

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BroadcasterFragment fragment = new BroadcasterFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Each turn moves the clock on by 50 ms so delayed work runs. The null checks come first
        // because the page and its adapter exist only once the pager has created them.
        waitUntil(50, () -> recommendPage(fragment) != null && recommendPage(fragment).adapter != null
                && !recommendPage(fragment).adapter.getData().isEmpty());

        // a user who is not an anchor gets the recommend and new tabs
        assertEquals("推荐", fragment.titles[0]);
        assertEquals("新人", fragment.titles[1]);
        BroadcasterChildFragment page = recommendPage(fragment);
        // Exactly one row: the host, and neither the passer-by nor the app's own user.
        assertEquals(1, page.adapter.getData().size());
        assertEquals(hostId, page.adapter.getData().get(0).getUser_id());

        // Rows get view holders only after layout, so the test waits until row 0 has one.
        waitUntil(50, () -> page.recyclerView.findViewHolderForAdapterPosition(0) != null);
        TextView name = page.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name_broadcaster_item);
        assertEquals("主播小美", name.getText().toString());
    }

    /**
     * An anchor's tabs, which the system recreates after a rotation or in a new process, still list
     * the users the user tab searches for.
     */
    @Test
    public void tabsTheSystemRecreatesStillListTheirUsers() throws Exception {
        server.signIn("fan", "user小王");
        certifiedHost();
        // Signing the app in with the host's QQ id gives it the host's account, so the fragment
        // builds the anchor's tabs.
        server.signInApp("host", "主播小美");

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new BroadcasterFragment()).commitNow();
        // Waiting for the first page before recreating makes sure the pager has added it under its
        // tag.
        waitUntil(50, () -> userPage(controller.get()) != null);
        AppCompatActivity again = controller.recreate().get();
        // The restored page must load its list again, so the wait is for exactly one row in the
        // new activity's page.
        waitUntil(50, () -> userPage(again) != null && userPage(again).adapter != null
                && userPage(again).adapter.getData().size() == 1);
        assertEquals("user小王", userPage(again).adapter.getData().get(0).getUser_nickname());
    }

    /** The user 主播小美, whose anchor certification the server has passed; his id. */
    private String certifiedHost() throws IOException {
        // The first sign-in with this QQ id makes the user; later sign-ins with the same id return
        // that user.
        JsonObject host = server.signIn("host", "主播小美");
        String hostId = host.get("user_id").getAsString();
        // add_certify only files the request; reviewCertify with true passes it on the backend
        // side.
        server.post("live_user/add_certify", host.get("token").getAsString(), "user_nickname", "主播小美", "user_gender",
                "female", "phone", "13800000202", "images", "http://app.example/cert/" + hostId + ".png");
        server.backend.reviewCertify(hostId, true);
        return hostId;
    }

    private static BroadCastUserFragment userPage(AppCompatActivity activity) {
        // The pager's pages live in the child fragment manager of the fragment in
        // android.R.id.content.
        Fragment tabs = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        return BackendRule.firstPage(tabs.getChildFragmentManager(), R.id.vp_broadcaster_main);
    }

    private static BroadcasterChildFragment recommendPage(BroadcasterFragment fragment) {
        // Pages are matched by type rather than by tag, so the recommend tab is found whatever its
        // position in the pager.
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (child instanceof BroadcasterChildFragment
                    && ((BroadcasterChildFragment) child).type == EBroadcasterType.BROADCASTER_RECOMMEND) {
                return (BroadcasterChildFragment) child;
            }
        }
        // This stays null until the pager creates the page, which is why callers wait on it.
        return null;
    }
}
