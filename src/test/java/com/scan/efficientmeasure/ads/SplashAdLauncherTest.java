package com.scan.efficientmeasure.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads4.SplashAdLauncher;

/**
 * The splash ad at launch. With no splash slot to load, the launcher asks once more,
 * then reports the failure; the timeout it set no longer fires.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdLauncherTest {

    @Test
    public void withoutASlotItRetriesOnceThenReportsAndTheTimeoutIsCancelled() {
        List<String> heard = new ArrayList<>();
        SplashAdLauncher launcher = new SplashAdLauncher();
        launcher.setCallback(new SplashAdLauncher.Callback2() {
            @Override
            public void onShown(boolean retried) {
                heard.add("shown");
            }

            @Override
            public void onReport(String error) {
                heard.add("report " + error);
            }

            @Override
            public void onTimeout() {
                heard.add("timeout");
            }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        launcher.show(activity, "splash", 3000);
        launcher.show(activity, "splash", 3000); // a second call while loading is ignored
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // the log holds both tries (the first, then the retry) with their error code; its labels are hidden
        assertEquals(List.of("report false-1true-1"), heard);
    }
}
