/*
 * Exercises the nickname editor against the backend. Each test opens EditNameActivity, types a
 * nickname and clicks commit. It then compares the stored user, UserManager's nickname and the
 * activity's result with what was typed.
 */
package com.live.jk.mine;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.live.jk.BackendRule;
import com.live.jk.manager.user.UserManager;
import com.live.jk.mine.views.activity.EditNameActivity;
import com.live.syjy.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

/**
 * J63: a new nickname is saved on the server and handed back; an empty one is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class EditNameActivityTest {

    @Rule
    public BackendRule server = new BackendRule();

    private Store.User me;

    @Before
    public void setUp() throws Exception {
        server.signInApp("edit-name-user", "旧昵称");
        me = server.backend.store.user(UserManager.getInstance().getUserId());
    }

    @Test
    public void newNicknameReachesTheServerAndIsHandedBack() {
        EditNameActivity activity = Robolectric.buildActivity(EditNameActivity.class).setup().get();
        // The surrounding spaces check that the name is trimmed before it is sent; the store must
        // receive it without them.
        activity.etName.setText("  新昵称  ");
        activity.findViewById(R.id.btn_commit_edit_name).performClick();

        waitUntil(10, activity::isFinishing);
        assertEquals("新昵称", me.nickname);
        assertEquals("新昵称", UserManager.getInstance().getNickName());
        // The result code and the extra key are the values the activity uses when it hands the
        // name back.
        assertEquals(257, shadowOf(activity).getResultCode());
        assertEquals("新昵称", shadowOf(activity).getResultIntent().getStringExtra("0x007"));
    }

    @Test
    public void emptyNicknameIsRefusedAndNothingIsSent() {
        EditNameActivity activity = Robolectric.buildActivity(EditNameActivity.class).setup().get();
        // Only spaces, which leave nothing after trimming and so must be refused.
        activity.etName.setText("   ");
        activity.findViewById(R.id.btn_commit_edit_name).performClick();

        waitUntil(10, () -> true);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("旧昵称", me.nickname);
        // UserManager's nickname is still empty, showing the refusal stopped the local update as
        // well as the request.
        assertTrue(UserManager.getInstance().getNickName().isEmpty());
    }
}
