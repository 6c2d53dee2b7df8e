package com.scan.efficientmeasure.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.scan.efficientmeasure.Device;
import com.scan.efficientmeasure.identify.FromTheStart;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;
import plib.core.red_packet.ali.ui.RedPacketDialog;
import redpacket.RedPacketManager;
import server.ReplacementServer;

/**
 * The Alipay red packet opens with the coins the server offers, and the 7-day withdraw
 * (SplashAdManager's pop-up, from the start) opens on the server's list with today's withdraw to take.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayRewardsTest {

    /** The server's own check-in answers again, after a test that changed them. */
    @After
    public void forgetCheckinAnswers() {
        System.clearProperty("server.data");
    }

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    private static Intent nextStarted() throws InterruptedException {
        Intent[] next = {null};
        Device.until(() -> next[0] != null || (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Nothing in the app calls RedPacketManager: the red packet is opened as its show() would be. */
    @Test
    public void redPacketOpensOnTheServersCoins() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RedPacketManager.getInstance().show(home, (ok, code, msg) -> { });
        Intent packet = nextStarted();
        assertEquals(RedPacketDialog.class.getName(), packet.getComponent().getClassName());
        assertEquals(3000, packet.getIntExtra("coin", 0));
    }

    /** From the start, the server's check-in config with the pop-up on (isAutoEjectWindow) pops the 7-day withdraw. */
    @Test
    public void sevenDayWithdrawPopsUpFromTheStart() throws Exception {
        FromTheStart start = CheckInTest.homeWithCheckinAnswers("{\"isAutoEjectWindow\": true}");
        start.until(DayWithdrawDialog.class);
        Activity withdrawDialog = start.top();
        assertTrue(String.valueOf(withdrawDialog), withdrawDialog instanceof DayWithdrawDialog);
        DayWithdrawListModel days = (DayWithdrawListModel) withdrawDialog.getIntent().getSerializableExtra("quaroVan");
        assertEquals(7, days.list.size());
        assertEquals(3, days.list.get(days.currentDay - 1).alipayEveryQuaroVanEnum);
    }
}
