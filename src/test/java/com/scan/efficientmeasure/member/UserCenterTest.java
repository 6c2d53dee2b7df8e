package com.scan.efficientmeasure.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import ad.config.model.AdConfigBean;
import app.fragment2.AdFragmentModule;
import com.scan.efficientmeasure.R;
import server.ReplacementServer;

/**
 * Issue 9 job 10: the user-centre tab ("我的", the QFQ_MINE module of the server's navigation) shows the
 * account's coins and cash, the server's task panel and the settings rows; withdraw opens the user-centre page.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    @Test
    public void userCentreShowsAccountTasksAndOpensWithdraw() throws Exception {
        AdConfigBean.AdConfigModel login = new AdConfigBean().new AdConfigModel();
        login.setFt("1");
        dorsatia.SplashAdManager.getInstance().setAdConfig(login);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = new AdFragmentModule().createFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        LinearLayout tasks = home.findViewById(R.id.taskPnl);
        VipMemberTest.until(() -> tasks.getChildCount() > 0);
        assertEquals("每日签到", ((TextView) tasks.getChildAt(0).findViewById(R.id.titleTv)).getText().toString());
        String coins = ((TextView) home.findViewById(R.id.totalBeanTv)).getText().toString();
        assertEquals("约" + Integer.parseInt(coins) / 10000.0 + "元", ((TextView) home.findViewById(R.id.moneyTv)).getText().toString());
        assertTrue(((TextView) home.findViewById(R.id.dailyBeanTv)).getText().toString().startsWith("今日获得"));

        home.findViewById(R.id.withdrawBtn).performClick();
        Intent page = Shadows.shadowOf(home).getNextStartedActivity();
        assertTrue(page.toUri(0), page.toUri(0).contains("usercenter"));
    }
}
