package com.live.jk.mine;

import static com.live.jk.mine.MineTestServer.waitUntil;
import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.live.jk.mine.views.activity.EditNameActivity;
import com.live.jk.mine.views.fragment.MineFragment;
import com.live.syjy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J62 and J63: the mine tab shows the user the server holds, and a nickname changed on the edit
 * screen shows there once the tab is shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private MineTestServer server;

    @Before
    public void setUp() throws Exception {
        server = new MineTestServer().start();
        server.signInApp("mine-user", "旧昵称");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void editedNicknameShowsOnMine() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitUntil(() -> "旧昵称".equals(fragment.tvName.getText().toString()));

        EditNameActivity edit = Robolectric.buildActivity(EditNameActivity.class).setup().get();
        edit.etName.setText("新昵称");
        edit.findViewById(R.id.btn_commit_edit_name).performClick();
        waitUntil(edit::isFinishing);

        fragment.onHiddenChanged(false);
        waitUntil(() -> "新昵称".equals(fragment.tvName.getText().toString()));
        assertEquals("新昵称", fragment.nickname);
    }
}
