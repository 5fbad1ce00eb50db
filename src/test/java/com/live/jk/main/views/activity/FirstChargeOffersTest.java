package com.live.jk.main.views.activity;

import static com.live.jk.main.MainTestServer.waitUntil;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.live.jk.main.MainTestServer;
import com.live.jk.widget.entity.ComboBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import unnamed.FirstChargeDialog;

/**
 * J8: the first-recharge offers of the heartbeat (its combo_list) reach the offer dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstChargeOffersTest {

    private MainTestServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = new MainTestServer().start();
        server.signInApp("offer-user", "新用户");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        server.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void heartbeatOffersReachTheDialog() {
        MainActivity activity = controller.get();
        waitUntil(() -> activity.imgFirstCharge.getVisibility() == View.VISIBLE);

        activity.imgFirstCharge.performClick();
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("firstChargeDialog") != null);

        FirstChargeDialog dialog = (FirstChargeDialog) activity.getSupportFragmentManager().findFragmentByTag("firstChargeDialog");
        List<ComboBean.ComboListBean> offers = (List<ComboBean.ComboListBean>) dialog.getArguments().getSerializable("FIRST_CHARGE");
        assertEquals(server.backend.store.catalog.getAsJsonArray("recharge_combos").size(), offers.size());
    }
}
