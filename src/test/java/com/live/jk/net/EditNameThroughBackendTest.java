/*
 * Enters a padded nickname on the edit-name screen and commits it, then checks it three ways. The
 * screen's result code and extra carry the trimmed name, UserManager holds it, and a fresh
 * getUserInfo call through ApiFactory returns it from the backend.
 */
package com.live.jk.net;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.live.jk.BackendRule;
import com.live.jk.baselibrary.net.observer.BaseEntityObserver;
import com.live.jk.manager.user.UserManager;
import com.live.jk.mine.views.activity.EditNameActivity;
import com.live.jk.net.response.UserInfoResponse;
import com.live.syjy.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J63 end to end: the nickname screen sends the new name through ApiFactory to the backend
 * stand-in, which keeps it, so the user's next get_info answers with it.
 */
@RunWith(RobolectricTestRunner.class)
public class EditNameThroughBackendTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void newNicknameIsKeptByTheServer() throws Exception {
        server.signInApp("13800000011");
        EditNameActivity activity = Robolectric.buildActivity(EditNameActivity.class).setup().get();

        // The spaces around the name are deliberate; every assertion below expects the trimmed
        // form.
        activity.etName.setText(" 夜航星 ");
        activity.findViewById(R.id.btn_commit_edit_name).performClick();
        waitUntil(activity::isFinishing);

        // 257 and the extra key "0x007" are the exact values the screen sets on its result; a
        // change to either there fails these checks.
        assertEquals(257, shadowOf(activity).getResultCode());
        assertEquals("夜航星", shadowOf(activity).getResultIntent().getStringExtra("0x007"));
        assertEquals("夜航星", UserManager.getInstance().getNickName());
        // A one-element array lets the anonymous observer hand its result out. getUserInfo answers
        // asynchronously, so the test polls until the slot is filled.
        UserInfoResponse[] info = new UserInfoResponse[1];
        ApiFactory.getInstance().getUserInfo(new BaseEntityObserver<UserInfoResponse>() {
            @Override
            public void success(UserInfoResponse data) {
                info[0] = data;
            }
        });
        waitUntil(() -> info[0] != null);
        assertEquals("夜航星", info[0].getUser_nickname());
    }
}
