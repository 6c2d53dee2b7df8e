package com.scan.efficientmeasure.member;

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

import app.reward3.VideoRewardActivity;
import app.sdk.reward.R;

/** The reward spinner HomeActivity opens shows its text, turns once and closes itself. */
@RunWith(RobolectricTestRunner.class)
public class VideoRewardTest {

    @Test
    public void spinnerShowsTheRewardThenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoRewardActivity.class).putExtra("data", "+88金币");
        Activity page = Robolectric.buildActivity(VideoRewardActivity.class, intent).setup().get();
        assertEquals("+88金币", ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(page.isFinishing());
    }
}
