package com.scan.efficientmeasure.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scan.efficientmeasure.R;
import com.scan.efficientmeasure.identify.FromTheStart;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.main.MainActivity;
import app.reward.dialog.AdLaunchActivity;
import server.ReplacementServer;

/**
 * From the start: the user-centre tab ("我的", the QFQ_MINE module of the server's
 * navigation) shows the account's coins and cash, the server's task panel and the settings rows;
 * withdraw opens the user-centre page. Job 12: the tab's interstitial comes on AdLaunchActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    @Test
    public void userCentreTabShowsAccountTasksAndOpensWithdraw() throws Exception {
        FromTheStart start = FromTheStart.home(null);
        start.packetClosed(); // a red packet over the home (check-in state of an earlier test) closes itself
        start.tap("我的");
        // The tab's interstitial opens on its own page, which closes once the ad is dismissed
        assertTrue(String.valueOf(start.top()), start.top() instanceof AdLaunchActivity);
        for (int i = 0; i < 100 && start.top() instanceof AdLaunchActivity; i++) start.settle(100);
        Activity home = start.top();
        assertTrue(String.valueOf(home), home instanceof MainActivity);
        LinearLayout tasks = home.findViewById(R.id.taskPnl);
        start.until(() -> tasks.getChildCount() > 0);
        assertEquals("每日签到", ((TextView) tasks.getChildAt(0).findViewById(R.id.titleTv)).getText().toString());
        String coins = ((TextView) home.findViewById(R.id.totalBeanTv)).getText().toString();
        assertEquals("约" + Integer.parseInt(coins) / 10000.0 + "元", ((TextView) home.findViewById(R.id.moneyTv)).getText().toString());
        assertTrue(((TextView) home.findViewById(R.id.dailyBeanTv)).getText().toString().startsWith("今日获得"));

        start.tap("withdrawBtn");
        assertTrue(start.top().getIntent().toUri(0), start.top().getIntent().toUri(0).contains("usercenter"));
    }

    /** The version row asks the server for a newer version; with none, the user is told so. */
    @Test
    public void versionRowSaysTheAppIsUpToDate() throws Exception {
        FromTheStart start = FromTheStart.home(null);
        start.packetClosed();
        start.tap("我的");
        for (int i = 0; i < 100 && start.top() instanceof AdLaunchActivity; i++) start.settle(100);
        start.tap("当前版本");
        assertTrue(start.until(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast())));
    }
}
