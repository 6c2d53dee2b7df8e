package com.scan.efficientmeasure.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.scan.efficientmeasure.R;
import com.scan.efficientmeasure.identify.FromTheStart;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import app.feed.UserCenterViewModel;
import app.reward.dialog2.NewcomerRewardResultDialog;
import app.reward3.NewcomerRewardActivity;
import galvebex.jjkgtv9.sjclfu1.reward.AdConfig2;
import server.ReplacementServer;

/**
 * From the start, app.checkin's newcomer reward page; app.reward3's, which the home's check-in
 * request opens (firstStatus 1), shows the first reward, above 10000 coins in yuan; taking it hands the amount back to the home, closing it hands back a refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardTest {

    /** The server's own check-in answers again, after a test that changed them. */
    @After
    public void forgetCheckinAnswers() {
        System.clearProperty("server.data");
    }

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    private static ShadowActivity.IntentForResult open(int firstReward) {
        AdConfig2 record = new AdConfig2();
        record.setFirstStatus(1);
        record.setFirstReward(firstReward);
        record.isNpCloseBtn = true;
        ((MutableLiveData<AdConfig2>) UserCenterViewModel.getInstance().getRecordLiveData()).setValue(record);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        home.startActivityForResult(new Intent(home, NewcomerRewardActivity.class), 70);
        return Shadows.shadowOf(home).getNextStartedActivityForResult();
    }

    /**
     * From the start, a newcomer (the server's check-in config with firstStatus 1) gets app.checkin's newcomer
     * reward page over the home, its close button shown after 2 s (the server's isNpCloseBtn).
     */
    @Test
    public void newcomerRewardPageOpensFromTheStart() throws Exception {
        FromTheStart start = CheckInTest.homeWithCheckinAnswers("{\"firstStatus\": 1}");
        start.until(app.checkin.NewcomerRewardActivity.class);
        assertTrue(String.valueOf(start.top()), start.top() instanceof app.checkin.NewcomerRewardActivity);
        View close = start.top().findViewById(R.id.iv_close);
        start.settle(2000);
        assertEquals(View.VISIBLE, close.getVisibility());
    }

    /**
     * From the start, with auto check-in on, app.checkin's newcomer page claims by itself (when its countdown runs
     * out, or at once when its feed ad shows): the reward video plays, the claim goes to the server and the
     * newcomer result (which that page alone opens) comes up.
     */
    @Test
    public void newcomerAutoCheckInClaimsByItselfFromTheStart() throws Exception {
        FromTheStart start = CheckInTest.homeWithCheckinAnswers("{\"firstStatus\": 1, \"isautocheckin\": true}");
        start.until(NewcomerRewardResultDialog.class);
        assertTrue(String.valueOf(start.top()), start.top() instanceof NewcomerRewardResultDialog);
    }

    @Test
    public void takingTheNewcomerRewardHandsItsAmountToTheHome() {
        Activity reward = Robolectric.buildActivity(NewcomerRewardActivity.class, open(25000).intent).setup().get();
        assertEquals("2.5元", ((TextView) reward.findViewById(R.id.tv_content)).getText().toString());
        reward.findViewById(R.id.ll_action).performClick();
        assertTrue(reward.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(reward).getResultCode());
        Intent result = Shadows.shadowOf(reward).getResultIntent();
        assertEquals(2.5f, result.getFloatExtra("count", 0), 0.001f);
        assertEquals("元", result.getStringExtra("unit"));
    }

    @Test
    public void closingRefusesAndCoinsStayCoins() {
        Activity reward = Robolectric.buildActivity(NewcomerRewardActivity.class, open(10000).intent).setup().get();
        assertEquals("10000金币", ((TextView) reward.findViewById(R.id.tv_content)).getText().toString());
        reward.findViewById(R.id.iv_close).performClick();
        assertTrue(Shadows.shadowOf(reward).getResultIntent().getBooleanExtra("reject", false));
    }
}
