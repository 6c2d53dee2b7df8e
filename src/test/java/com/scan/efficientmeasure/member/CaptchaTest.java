package com.scan.efficientmeasure.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.scan.efficientmeasure.Device;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import ad.config.model.AdConfigBean;
import app.reward.dialog.CaptchaActivity;
import app.sdk.reward.R;
import dorsatia.SplashAdManager;
import server.ReplacementServer;

/**
 * The H5 captcha loads the page the server's ad configuration names and waits for it;
 * with no captcha page configured the check passes at once.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptchaTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    private static Activity open(List<Boolean> heard) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        CaptchaActivity.start(home, (success, params) -> heard.add(success));
        Intent asked = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(CaptchaActivity.class, asked).setup().get();
    }

    @Test
    public void captchaPageFromTheAdConfigElseItPasses() {
        AdConfigBean.AdConfigModel before = SplashAdManager.getInstance().getAdConfig();
        try {
            AdConfigBean.AdConfigModel config = new AdConfigBean().new AdConfigModel();
            config.setFt("1");
            SplashAdManager.getInstance().setAdConfig(config);
            List<Boolean> heard = new ArrayList<>();
            assertTrue(open(heard).isFinishing());
            assertEquals(List.of(true), heard);

            config.setCaptchaUrl(ReplacementServer.start() + "page/captcha");
            Activity captcha = open(heard);
            assertFalse(captcha.isFinishing());
            assertEquals(config.getCaptchaUrl(), Shadows.shadowOf((WebView) captcha.findViewById(R.id.web_view)).getLastLoadedUrl());
            assertEquals(1, heard.size());
        } finally {
            SplashAdManager.getInstance().setAdConfig(before);
        }
    }

    /** The captcha allows three failed answers: the third closes it and reports the failure. */
    @Test
    public void thirdFailedAnswerClosesTheCaptchaAsFailed() {
        AdConfigBean.AdConfigModel before = SplashAdManager.getInstance().getAdConfig();
        try {
            AdConfigBean.AdConfigModel config = new AdConfigBean().new AdConfigModel();
            config.setFt("1");
            config.setCaptchaUrl(ReplacementServer.start() + "page/captcha");
            SplashAdManager.getInstance().setAdConfig(config);
            List<Boolean> heard = new ArrayList<>();
            CaptchaActivity captcha = (CaptchaActivity) open(heard);
            CaptchaActivity.JsBridge page = new CaptchaActivity.JsBridge(captcha); // what the page's script answers through
            for (int i = 0; i < 2; i++) page.notifyCaptchaResult(false, null);
            Device.idle();
            assertFalse(captcha.isFinishing());
            assertTrue(heard.isEmpty());
            page.notifyCaptchaResult(false, null);
            Device.idle();
            assertTrue(captcha.isFinishing());
            assertEquals(List.of(false), heard);
        } finally {
            SplashAdManager.getInstance().setAdConfig(before);
        }
    }
}
