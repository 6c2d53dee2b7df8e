package com.scan.efficientmeasure.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.scan.efficientmeasure.ads.AdsFromTheStartTest;
import com.scan.efficientmeasure.identify.FromTheStart;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

import app.reward.dialog2.CheckInDialogActivity;
import app.reward.dialog2.CheckinResultDialog;
import app.sdk.reward.R;
import server.ReplacementServer;

/**
 * From the start: when the server's check-in config has auto check-in on, the home's
 * SplashAdManager opens the 7-day check-in dialog, which shows the server's coins per day.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

    @BeforeClass
    public static void server() {
        ReplacementServer.start();
    }

    /**
     * The start with the server's check-in config answers changed by the JSON given, for the rest of the test (the
     * app asks for them again later, on a busy machine after the home is up): the test's class forgets them after it.
     */
    public static FromTheStart homeWithCheckinAnswers(String json) throws Exception {
        serveCheckinAnswers(json);
        return FromTheStart.home(null);
    }

    /** The server's own answers again, after a test that changed them. */
    @After
    public void forgetCheckinAnswers() {
        System.clearProperty("server.data");
    }

    /** The server's check-in config answers changed by the JSON given, until server.data is cleared. */
    private static void serveCheckinAnswers(String json) throws Exception {
        Path dir = Files.createTempDirectory("server");
        Path data = Paths.get("stubs/server");
        Files.copy(data.resolve("navigation.json"), dir.resolve("navigation.json"));
        Files.copy(data.resolve("identify-config.json"), dir.resolve("identify-config.json"));
        Files.writeString(dir.resolve("checkin-config.json"), json);
        System.setProperty("server.data", dir.toString());
    }

    @Test
    public void autoCheckInOpensTheSevenDayDialogFromTheStart() throws Exception {
        AdsFromTheStartTest.newDay();
        FromTheStart start = homeWithCheckinAnswers("{\"isautocheckin\": true, \"checkinRemain\": 1, \"checkinCountdown\": 0}");
        start.until(CheckInDialogActivity.class);
        Activity dialog = start.top();
        assertEquals(CheckInDialogActivity.class, dialog.getClass());
        TextView day2 = dialog.findViewById(R.id.ll_day2).findViewById(R.id.tv_day_coin);
        start.until(() -> day2.length() > 0);
        assertEquals("20", day2.getText().toString()); // the server's second day (stubs/server/Answers CHECKIN_COINS)
        assertFalse(dialog.isFinishing());
    }

    /**
     * Job 6, from the start: a check-in due after a countdown opens when the countdown runs out, while the app
     * is in front; the next check-in's countdown, past an hour, shows its minutes and seconds (1:01:00 as 01:00).
     */
    @Test
    public void checkInDueAfterACountdownOpensWhenItRunsOut() throws Exception {
        AdsFromTheStartTest.newDay();
        FromTheStart start = homeWithCheckinAnswers("{\"isautocheckin\": true, \"checkinRemain\": 1, \"checkinCountdown\": 60}");
        // the countdown starts with the app's check-in config answer (real time, after the splash's config): the next answers only then
        start.until(() -> app.splash.ads.SplashAdManager.getResumeDeadline(app.splash.ads.SplashAdManager.getInstance()) > 0);
        serveCheckinAnswers("{\"checkinRemain\": 1, \"checkinCountdown\": 3660}");
        try {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            start.until(CheckInDialogActivity.class);
            CheckInDialogActivity dialog = (CheckInDialogActivity) start.top();
            TextView countdown = dialog.findViewById(R.id.tv_check_in_info);
            start.until(() -> countdown.length() > 0);
            assertEquals("10", countdown.getText().toString()); // 01:00 without its hidden (empty) pad and colon
        } finally {
            System.clearProperty("server.data");
        }
    }

    /** The server's state: the given number of days checked in, the last of them today. */
    private static void checkedInToday(int days) throws Exception {
        Class<?> answers = Class.forName("server.Answers");
        java.lang.reflect.Field count = answers.getDeclaredField("checkinDays");
        java.lang.reflect.Field last = answers.getDeclaredField("lastCheckinDay");
        count.setAccessible(true);
        last.setAccessible(true);
        count.setInt(null, days);
        last.setLong(null, Math.floorDiv(System.currentTimeMillis(), 24L * 3600 * 1000));
    }

    /**
     * Job 6, from the start: a check-in dialog opened after today's check-in (as the resumed app opens it) shows
     * the days taken as done and the rest to come: after the first day, day 1 done and day 2 to come; after the
     * seventh, all seven done.
     */
    @Test
    public void afterTodaysCheckInOnlyTheDaysTakenShowDone() throws Exception {
        AdsFromTheStartTest.newDay();
        FromTheStart start = FromTheStart.home(null);
        for (int days : new int[] {1, 7}) {
            checkedInToday(days);
            CheckInDialogActivity.launch(start.top(), false);
            start.until(CheckInDialogActivity.class);
            Activity dialog = start.top();
            View day2 = dialog.findViewById(R.id.ll_day2);
            start.until(() -> ((TextView) day2.findViewById(R.id.tv_day_coin)).length() > 0);
            int[] days7 = {R.id.ll_day1, R.id.ll_day2, R.id.ll_day3, R.id.ll_day4,
                    R.id.ll_day5, R.id.ll_day6, R.id.ll_day7};
            int done = 0;
            for (int id : days7) {
                int look = Shadows.shadowOf(dialog.findViewById(id).findViewById(R.id.tv_day_title).getBackground()).getCreatedFromResId();
                if (look == R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray || look == R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big) done++;
            }
            assertEquals(days, done);
            dialog.finish();
            start.settle(300);
        }
    }

    /**
     * Job 7, from the start: with the red-packet button, the pop-up checks in by itself and its result page opens
     * over it; closing the result (its close shows after its countdown) closes the pop-up too, back to the home.
     */
    @Test
    public void theCheckInsResultPageOpensFromTheStart() throws Exception {
        ShadowChoreographer.setPaused(true); // frames only as time passes: the red-packet button pulses for ever
        try {
            AdsFromTheStartTest.newDay();
            FromTheStart start = homeWithCheckinAnswers("{\"isautocheckin\": true, \"checkinRemain\": 1, \"checkinCountdown\": 0, \"isDisplayRPBtn\": true}");
            start.until(CheckinResultDialog.class); // the check-in's answer takes real time
            start.settle(1000);
            assertTrue(String.valueOf(start.top()), start.top() instanceof CheckinResultDialog);
            assertFalse(start.top().isFinishing());
            Activity result = start.top();
            start.settle(3000);
            result.findViewById(app.newcomer.reward.R.id.iv_close).performClick();
            start.until(app.main.MainActivity.class);
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    /**
     * Job 6 in SplashAdManager's background mode (its startFromBackground, which nothing in the code calls): the
     * check-in due after its countdown opens as the newcomer check-in, not the 7-day dialog.
     */
    @Test
    public void theBackgroundModeOpensTheNewcomerCheckIn() throws Exception {
        ShadowChoreographer.setPaused(true);
        try {
            AdsFromTheStartTest.newDay();
            FromTheStart start = homeWithCheckinAnswers("{\"isautocheckin\": true, \"checkinRemain\": 1, \"checkinCountdown\": 60}");
            start.packetClosed();
            app.splash.ads.SplashAdManager.getInstance().startFromBackground(start.top());
            start.settle(500);
            // the countdown starts with the app's check-in config answer (real time): the minute runs out after it
            start.until(() -> app.splash.ads.SplashAdManager.getResumeDeadline(app.splash.ads.SplashAdManager.getInstance()) > 0);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            start.until(app.checkin.NewcomerCheckInDialog.class);
            start.back(); // closed before its own check-in goes on: later tests expect none under way
        } finally {
            ShadowChoreographer.setPaused(false);
        }
    }

    /**
     * Job 7: a result with a multiplied reward and no close shown at once shows the close after its countdown
     * in seconds. Its keys are hidden (empty), so the reward's and the multiplier's entries are the one "" entry.
     */
    @Test
    public void multipliedResultShowsItsCloseAfterTheCountdownSeconds() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckinResultDialog.class).putExtra("", "{\"\": {\"\": 2}}");
        Activity result = Robolectric.buildActivity(CheckinResultDialog.class, intent).setup().get();
        View close = result.findViewById(app.newcomer.reward.R.id.iv_close);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(View.GONE, close.getVisibility());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, close.getVisibility());
    }
}
