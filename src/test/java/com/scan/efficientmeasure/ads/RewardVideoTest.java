package com.scan.efficientmeasure.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.config.AdConfig2;
import ad.view.LoadingViewFactory;
import ad.config.model.AdConfigBean;
import app.ads.core.AdCallbacks;
import app.numeric.AdViewFactory;
import dorsatia.SplashAdManager;
import sdk.login.SdkManager;

/** A reward video the app asks for is shown, and the reward reaches the caller. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    private final AdConfigBean.AdConfigModel previous = AdSlots.offer();

    @After
    public void giveBackTheConfig() {
        SplashAdManager.getInstance().setAdConfig(previous);
    }

    @Test
    public void theVideoIsShownAndTheRewardReachesTheCaller() {
        assertEquals(List.of("shown", "rewarded", "closed true"), play());
    }

    /** The server's answer turns the ads off (its "off" flag): no video shows, and the caller hears it ended unwatched. */
    @Test
    public void withAdsOffNoVideoShows() {
        SplashAdManager.getInstance().getAdConfig().setOff(1);
        assertEquals(List.of("closed false"), play());
    }

    /** A video ad's loading overlay, hidden when one load ends, shows again when the next load starts. */
    @Test
    public void loadingOverlayShowsAgainForTheNextLoad() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdViewFactory.AdView overlay = AdViewFactory.getInstance().createAdView(activity);
        LoadingViewFactory loading = new LoadingViewFactory();
        View ended = loading.createView(overlay, null, 2);
        assertEquals(View.GONE, ended.getVisibility());
        assertEquals(View.VISIBLE, loading.createView(overlay, ended, 1).getVisibility());
    }

    private static List<String> play() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        SdkManager.getPayService().resumePay(new AdConfig2(activity, "reward"), new AdCallbacks.VideoAdCallback() {
            @Override
            public void onVideoShow(String code) {
                heard.add("shown");
            }

            @Override
            public void onRewardVerify() {
                heard.add("rewarded");
            }

            @Override
            public void onResponse(boolean success, String code) {
                heard.add("closed " + success);
            }
        });
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return heard;
    }
}
