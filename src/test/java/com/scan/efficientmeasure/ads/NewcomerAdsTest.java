package com.scan.efficientmeasure.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.scan.efficientmeasure.R;
import com.scan.efficientmeasure.identify.FromTheStart;
import com.scan.efficientmeasure.member.CheckInTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.checkin.NewcomerRewardActivity;
import app.reward.dialog2.NewcomerRewardResultDialog;

/** From the start, on the newcomer's reward page (member's NewcomerRewardTest opens it). */
@RunWith(RobolectricTestRunner.class)
public class NewcomerAdsTest {

    /** The server's own check-in answers again, after a test that changed them. */
    @After
    public void forgetCheckinAnswers() {
        System.clearProperty("server.data");
    }

    /**
     * Jobs 6 and 7 from the start: a newcomer's reward page (firstStatus 1) shows a banner in its feed view; taking the
     * reward, the claim reaches the server and the reward-result pop-up opens.
     */
    @Test
    public void aNewcomersRewardPageShowsABannerAndTheClaimOpensTheResult() throws Exception {
        server.ReplacementServer.start();
        FromTheStart start = CheckInTest.homeWithCheckinAnswers("{\"firstStatus\": 1}");
        start.until(NewcomerRewardActivity.class);
        Activity page = start.top();
        start.until(() -> bannerAds(page) > 0); // the feed waits for the app's config
        assertEquals(page + "", 1, bannerAds(page));
        start.tap("ll_countdown");
        // a start from the launcher routes here, not to app.checkin's RewardResultActivity (a return from the background)
        start.until(NewcomerRewardResultDialog.class);
        assertTrue(start.top() + "", start.top() instanceof NewcomerRewardResultDialog);
    }

    private static int bannerAds(Activity page) {
        ArrayList<View> found = new ArrayList<>();
        page.findViewById(R.id.qfq_feed).findViewsWithText(found, "Banner ad", View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }
}
