package com.live.jk.manager.float_window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.live.jk.BackendRule;
import com.live.jk.broadcaster.entity.FloatWindowBean;
import com.live.syjy.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * J38: a float banner sent app-wide shows over the screen in front for a while, then goes; the
 * next one waits for it. Without a signed-in user nothing shows.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatWindowManagerTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private FragmentActivity screen;

    @Before
    public void setUp() {
        FloatWindowManager.instance = null;
        screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static FloatWindowBean gift(String from, String to) {
        FloatWindowBean bean = new FloatWindowBean();
        bean.floatType = FloatWindowManager.TYPE_GIFT;
        bean.fromUserNickName = from;
        bean.toUserNickName = "送给" + to;
        bean.content = "x1";
        return bean;
    }

    private String shownSender() {
        TextView name = screen.findViewById(R.id.tv_float_from_name);
        return name == null ? null : name.getText().toString();
    }

    @Test
    public void bannersShowOneAfterTheOther() throws Exception {
        backend.signInApp("13800000401");
        FloatWindowManager.getInstance().sendFloat(screen, gift("甲", "乙"));
        FloatWindowManager.getInstance().sendFloat(screen, gift("丙", "丁"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("甲", shownSender());
        assertEquals("送给乙", ((TextView) screen.findViewById(R.id.tv_float_to_name)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FloatWindowManager.SHOW_MILLIS));
        assertEquals("丙", shownSender());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FloatWindowManager.SHOW_MILLIS));
        assertNull(shownSender());
    }

    @Test
    public void noBannerWithoutSignedInUser() {
        FloatWindowManager.getInstance().sendFloat(screen, gift("甲", "乙"));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shownSender());
    }
}
