package com.scan.efficientmeasure.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.scan.efficientmeasure.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import ad.config.model.AdConfigBean;
import app.checkin.config.CheckinConfig;
import app.reward.dialog2.CheckInDialogActivity;
import app.sdk.reward.AppResources;
import app.splash.ads.SplashAdManager;
import server.ReplacementServer;

/**
 * Issue 9 job 6: SplashAdManager opens the 7-day check-in dialog from the server's check-in config;
 * the dialog shows the server's coins per day (its winner line's colour is hidden, so it keeps the view's).
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    @Test
    public void checkInDialogComesFromTheServersConfig() throws Exception {
        // the device login's answer (its "ft" switch) is what makes the account valid
        AdConfigBean.AdConfigModel login = new AdConfigBean().new AdConfigModel();
        login.setFt("1");
        dorsatia.SplashAdManager.getInstance().setAdConfig(login);
        CheckinConfig[] config = {null};
        SplashAdManager.getInstance().fetchAdConfig(c -> config[0] = c);
        VipMemberTest.until(() -> config[0] != null);
        assertEquals(7, config[0].checkinCoinList.size());

        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SplashAdManager.getInstance().showAdIfReady(home, false);
        Intent asked = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(asked);
        assertEquals(CheckInDialogActivity.class.getName(), asked.getComponent().getClassName());

        Activity dialog = Robolectric.buildActivity(CheckInDialogActivity.class, asked).setup().get();
        VipMemberTest.until(() -> ((TextView) dialog.findViewById(AppResources.id.ll_day1)
                .findViewById(AppResources.id.tv_day_coin)).length() > 0);
        Device.idle();
        assertEquals(String.valueOf(config[0].checkinCoinList.get(1)), ((TextView) dialog.findViewById(AppResources.id.ll_day2)
                .findViewById(AppResources.id.tv_day_coin)).getText().toString());
        assertFalse(dialog.isFinishing());
    }
}
