package com.scan.efficientmeasure.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.popup.AdPageActivity;
import app.ads.AdRewardInfo;
import com.app.sdk.reward.RewardResultActivity;
import com.scan.efficientmeasure.R;
import server.ReplacementServer;

/** The reward-result pop-up and the red-packet ad page. */
@RunWith(RobolectricTestRunner.class)
public class RewardPopupTest {

    /** The pop-up shows the coins won and the doubling offer; taking it hands its data to the caller. */
    @Test
    public void theRewardShowsAndTheChoiceReachesTheCaller() {
        ReplacementServer.start();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        RewardResultActivity.launch(caller, new AdRewardInfo().setRewardCount("88").setMultipleCount(1), "checkin", results::add);
        Intent intent = Shadows.shadowOf(caller).getNextStartedActivity();
        Activity popup = Robolectric.buildActivity(RewardResultActivity.class, intent).setup().get();
        assertEquals("+88金币", ((TextView) popup.findViewById(R.id.tv_reward)).getText().toString());
        assertEquals("X2倍", ((TextView) popup.findViewById(R.id.tv_multi)).getText().toString());

        popup.onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        popup.findViewById(R.id.btn_positive).performClick();
        assertEquals(List.of("click-double"), results);
        assertTrue(popup.isFinishing());
    }

    /** Without a doubling offer the button counts down its 3 s before it takes the reward (a tap before does nothing). */
    @Test
    public void withoutAnOfferTheButtonWaitsForItsCountdown() {
        ReplacementServer.start();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> results = new ArrayList<>();
        RewardResultActivity.launch(caller, new AdRewardInfo().setRewardCount("88"), "task", results::add);
        Activity popup = Robolectric.buildActivity(RewardResultActivity.class, Shadows.shadowOf(caller).getNextStartedActivity()).setup().get();
        TextView button = popup.findViewById(R.id.tv_positive_text);
        assertEquals("奖励到账中 (3s)", button.getText().toString());
        popup.findViewById(R.id.btn_positive).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals("奖励到账中 (1s)", button.getText().toString());
        assertEquals(List.of(), results);

        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("收下奖励", button.getText().toString());
        popup.findViewById(R.id.btn_positive).performClick();
        assertEquals(List.of("inherit"), results);
    }

    /** The red-packet page asks the slot choice for its ad; with no slot offered it closes at once. */
    @Test
    public void theRedPacketPageWithoutAnAdCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdPageActivity.class).putExtra("", "page_ad");
        assertTrue(Robolectric.buildActivity(AdPageActivity.class, intent).setup().get().isFinishing());
    }
}
