package com.scan.efficientmeasure.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import ad.facade.AdDispatcher;
import app.reward.dialog.VideoDialogActivity;
import server.ReplacementServer;

/**
 * Issue 9 job 12: before a reward video the ad service shows the "watch a video" pop-up (type 2). Its
 * lines and ad config come under hidden (empty) keys and read as absent; it closes itself after the default 3 s.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDialogTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    @Test
    public void videoPopupOpensAndClosesItself() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        AdDispatcher.loadVideoWithDialogTexts(page, 1, "reward_video", "看视频领金币", "再领100金币", (success, message) -> { });
        Intent asked = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDialogActivity.class.getName(), asked.getComponent().getClassName());
        Activity popup = Robolectric.buildActivity(VideoDialogActivity.class, asked).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(popup.isFinishing());
    }
}
