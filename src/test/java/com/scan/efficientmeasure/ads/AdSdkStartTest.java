package com.scan.efficientmeasure.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ads4.X5Setup;
import app.permission.callback.AppSplashActivity;
import app.privacy2.PrivacyPolicyActivity;
import dorsatia.AdSdkInitializer;
import server.ReplacementServer;

/** The ad SDK starts once the user has agreed to the privacy policy on the splash. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkStartTest {

    @BeforeClass
    public static void startServer() {
        ReplacementServer.start();
    }

    @Test
    public void agreeingOnTheSplashStartsTheAdSdk() throws Exception {
        PrivacyPolicyActivity.resetAgreement(RuntimeEnvironment.getApplication());
        java.lang.reflect.Field state = X5Setup.class.getDeclaredField("state"); // not started, as in a new process
        state.setAccessible(true);
        state.setInt(null, 0);
        Activity splash = Robolectric.buildActivity(AppSplashActivity.class).setup().get();
        assertFalse(X5Setup.isReady());
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PrivacyPolicyActivity.class.getName(), asked.intent.getComponent().getClassName());

        Activity consent = Robolectric.buildActivity(PrivacyPolicyActivity.class, asked.intent).setup().get();
        consent.findViewById(com.scan.efficientmeasure.R.id.tv_positive).performClick();
        Shadows.shadowOf(splash).receiveResult(asked.intent, Shadows.shadowOf(consent).getResultCode(), null);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(X5Setup.isReady());
    }

    @Test
    public void withoutAnAppIdTheStartFails() {
        List<Integer> failures = new ArrayList<>();
        new AdSdkInitializer(RuntimeEnvironment.getApplication()).init("app", "", false, new AdSdkInitializer.InitCallback() {
            @Override
            public void onSuccess() {
                failures.add(0);
            }

            @Override
            public void onFailed(int code, String message) {
                failures.add(code);
            }
        });
        assertEquals(List.of(-1), failures);
    }
}
