/*
 * Fills the real-name screen with a name, an ID number and two gallery pictures, submits it and
 * waits for the status label to show as verified. It then checks the ID number the backend stored
 * for the user. The picture helper writes a small file in the app cache and wraps it as the
 * compressed path of a LocalMedia.
 */
package com.live.jk.mine;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;

import com.live.jk.BackendRule;
import com.live.jk.manager.user.UserManager;
import com.live.jk.name_auth.view.NameAuthActivity;
import com.live.syjy.R;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import server.Store;

/**
 * J72: the real-name check takes the ID number with the name and the card pictures, and passes.
 */
@RunWith(RobolectricTestRunner.class)
public class NameAuthTest {

    @Rule
    public BackendRule server = new BackendRule();

    @Test
    public void idNumberIsSentAndTheCheckPasses() throws Exception {
        server.signInApp("13800000721");
        // Reads the user straight from the store map, keyed by the numeric user id.
        Store.User me = server.backend.store.users.get(Integer.parseInt(UserManager.getInstance().getUserId()));
        NameAuthActivity screen = Robolectric.buildActivity(NameAuthActivity.class).setup().get();
        screen.etName.setText("张三");
        screen.etIdCard.setText("11010519491231002X");
        // Set directly on the fields the gallery picker would otherwise fill.
        screen.frontMedia = picture(screen, "front.jpg");
        screen.backMedia = picture(screen, "back.jpg");

        screen.findViewById(R.id.btn_commit_name_auth).performClick();
        waitUntil(() -> "已认证".equals(screen.tvStatus.getText().toString()));
        assertEquals("11010519491231002X", me.identity.get("id_card"));
    }

    /** A picture the user picked from the gallery. */
    private static LocalMedia picture(NameAuthActivity screen, String name) throws Exception {
        File file = new File(screen.getCacheDir(), name);
        // Three bytes, enough for a file that exists and is not empty.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        // Only the compressed path is set, so the screen must read the file from there.
        media.setCompressPath(file.getPath());
        return media;
    }
}
