package com.scan.efficientmeasure.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.scan.efficientmeasure.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.common.VipStatusManager;
import server.ReplacementServer;

/** The VIP state comes from the server (pay/pay-user-detail) and, unpaid, stays not VIP. */
@RunWith(RobolectricTestRunner.class)
public class VipStatusTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    @Test
    public void unpaidUserStaysNotVip() throws Exception {
        List<Boolean> heard = new ArrayList<>();
        // each test's clock starts anew while the manager's last fetch time stays: a day passes
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        VipStatusManager.getInstance().refresh(heard::add);
        Device.until(() -> !heard.isEmpty());
        assertEquals(1, heard.size());
        assertFalse(heard.get(0));
        assertFalse(VipStatusManager.getInstance().isVipValid());
        assertFalse(VipStatusManager.getInstance().vipFlag.getValue());
    }
}
