package com.scan.efficientmeasure.ads;

import static org.junit.Assert.assertEquals;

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

import ad.config.model.AdConfigBean;
import app.ads.AdRewardInfo;
import com.app.sdk.reward.RewardResultActivity;
import com.scan.efficientmeasure.R;
import dorsatia.SplashAdManager;

/** The feed ad under the reward pop-up is loaded from its slot and shown in its view. */
@RunWith(RobolectricTestRunner.class)
public class FeedAdTest {

    private final AdConfigBean.AdConfigModel previous = AdSlots.offer();

    @After
    public void giveBackTheConfig() {
        SplashAdManager.getInstance().setAdConfig(previous);
    }

    @Test
    public void theFeedAdShowsInItsView() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        RewardResultActivity.launchWithModel(caller, new AdRewardInfo().setRewardCount("5").setAdCode("reward_feed"));
        Activity popup = Robolectric.buildActivity(RewardResultActivity.class, Shadows.shadowOf(caller).getNextStartedActivity())
                .setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ArrayList<View> found = new ArrayList<>();
        popup.findViewById(R.id.view_feed).findViewsWithText(found, "Feed ad", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
