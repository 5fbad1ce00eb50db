/*
 * Attaches MineFragment to a bare activity and waits for it to show the nickname from sign-in. It
 * then changes the name through EditNameActivity and tells the fragment it is visible again.
 * Finally it waits for both the label and the fragment's nickname field to follow the server.
 */
package com.live.jk.mine;

import static com.live.jk.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.live.jk.BackendRule;
import com.live.jk.mine.views.activity.EditNameActivity;
import com.live.jk.mine.views.fragment.MineFragment;
import com.live.syjy.R;

import org.junit.Before;
import org.junit.Rule;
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

    @Rule
    public BackendRule server = new BackendRule();

    @Before
    public void setUp() throws Exception {
        server.signInApp("mine-user", "旧昵称");
    }

    @Test
    public void editedNicknameShowsOnMine() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitUntil(10, () -> "旧昵称".equals(fragment.tvName.getText().toString()));

        EditNameActivity edit = Robolectric.buildActivity(EditNameActivity.class).setup().get();
        edit.etName.setText("新昵称");
        edit.findViewById(R.id.btn_commit_edit_name).performClick();
        // The edit screen finishes only after its request is done, so the server holds the new
        // name from here on.
        waitUntil(10, edit::isFinishing);

        // Calling onHiddenChanged with false is what makes the fragment load the user again.
        fragment.onHiddenChanged(false);
        waitUntil(10, () -> "新昵称".equals(fragment.tvName.getText().toString()));
        assertEquals("新昵称", fragment.nickname);
    }
}
