/*
 * Opens the About us screen and checks that its version label shows the version name with its
 * prefix.
 */
package com.live.jk.mine;

import static org.junit.Assert.assertEquals;

import com.live.jk.mine.views.activity.AboutUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * J79: About us shows the installed version name.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    @Test
    public void showsInstalledVersionName() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The expected text ties the test to version name 1.0.0 in the build.
        assertEquals("版本 1.0.0", activity.versionNameTv.getText().toString());
    }
}
