package com.scan.efficientmeasure.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.config.AdConfig2;
import ad.config.model.AdConfigBean;
import app.ads.core.AdCallbacks;
import dorsatia.SplashAdManager;
import sdk.login.SdkManager;

/**
 * Issue 5 job 5: an interstitial asked for through the ad service is put up over the page and its
 * close counts as done; for a page that is gone it fails at once.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    private final AdConfigBean.AdConfigModel previous = AdSlots.offer();
    private final List<String> heard = new ArrayList<>();

    @After
    public void giveBackTheConfig() {
        SplashAdManager.getInstance().setAdConfig(previous);
    }

    private final AdCallbacks.InterstitialAdCallback callback = new AdCallbacks.InterstitialAdCallback() {
        @Override
        public void onAdShow() {
            heard.add("shown");
        }

        @Override
        public void onError(int code, String msg) {
            heard.add("error " + code);
        }

        @Override
        public void onAdHidden(boolean result) {
            heard.add("hidden " + result);
        }

        @Override
        public void onResponse(boolean success, String msg) {
            heard.add("done " + success);
        }
    };

    @Test
    public void shownOverThePageThenClosed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkManager.getPayService().cancelPay(new AdConfig2(activity, "interaction"), callback);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(List.of("shown", "hidden true", "done true"), heard);
    }

    @Test
    public void aPageThatIsGoneGetsNone() {
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();
        page.get().finish();
        page.pause().stop().destroy();
        SdkManager.getPayService().cancelPay(new AdConfig2(page.get(), "interaction"), callback);
        assertEquals(List.of("error 404", "hidden false", "done false"), heard);
    }
}
