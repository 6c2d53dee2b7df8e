package com.scan.efficientmeasure.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import app.config.remote.AppConfigManager;
import app.permission.callback.AppSplashActivity;
import app.privacy2.PrivacyPolicyActivity;
import dorsatia.SplashAdManager;

/** The remote config (Home/GetAppJsonConfig), kept 12 hours; analytics start after consent and their events reach the stats server. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    private static final long TWELVE_HOURS = 12 * 60 * 60 * 1000L;

    @BeforeClass
    public static void server() {
        NetworkTest.server();
    }

    private static JSONObject request() throws Exception {
        List<JSONObject> heard = new ArrayList<>();
        AppConfigManager.getInstance().requestConfig(heard::add);
        NetworkTest.await(heard);
        assertEquals(1, heard.size());
        return heard.get(0);
    }

    /** An expired config is fetched again, and the new one is stamped to expire in 12 hours. */
    @Test
    public void expiredConfigIsFetchedAgainAndKeptTwelveHours() throws Exception {
        AppConfigManager manager = AppConfigManager.getInstance();
        AppConfigManager.setConfig(manager, new JSONObject().put("expiredAt", System.currentTimeMillis() - 1));
        com.tencent.mmkv.MMKV.defaultMMKV().removeValueForKey("DRGetAppJsonConfig");
        long before = System.currentTimeMillis();
        JSONObject config = request();
        assertTrue(config.has("bottomNavigationList"));
        long expiry = config.getLong("expiredAt") - before;
        assertTrue(expiry >= TWELVE_HOURS && expiry < TWELVE_HOURS + 60_000);
    }

    /** A fetch that fails (server unreachable) answers the waiting caller with what it holds, and the next request fetches again. */
    @Test
    public void failedFetchAnswersTheCallerAndTheNextRequestFetchesAgain() throws Exception {
        AppConfigManager.setConfig(AppConfigManager.getInstance(), null);
        com.tencent.mmkv.MMKV.defaultMMKV().removeValueForKey("DRGetAppJsonConfig");
        List<JSONObject> heard = new ArrayList<>();
        try {
            System.setProperty(app.device2.EnvConfig.SERVER_PROPERTY, "http://127.0.0.1:1/");
            AppConfigManager.getInstance().requestConfig(heard::add);
            NetworkTest.await(heard);
        } finally {
            System.setProperty(app.device2.EnvConfig.SERVER_PROPERTY, NetworkTest.server);
        }
        assertEquals(java.util.Collections.singletonList(null), heard);
        assertTrue(request().has("bottomNavigationList"));
    }

    /** While unexpired, the config in memory answers without a fetch. */
    @Test
    public void unexpiredConfigAnswersFromMemory() throws Exception {
        JSONObject kept = new JSONObject().put("expiredAt", System.currentTimeMillis() + 60_000);
        AppConfigManager.setConfig(AppConfigManager.getInstance(), kept);
        assertSame(kept, request());
    }

    /** The stored copy answers after the app restarts, until its expiry has passed. */
    @Test
    public void storedCopyAnswersUntilItExpires() throws Exception {
        AppConfigManager manager = AppConfigManager.getInstance();
        AppConfigManager.setConfig(manager, null);
        JSONObject stored = new JSONObject().put("marker", 1).put("expiredAt", System.currentTimeMillis() + 60_000);
        com.tencent.mmkv.MMKV.defaultMMKV().encode("DRGetAppJsonConfig", stored.toString());
        assertEquals(1, request().getInt("marker"));

        stored.put("expiredAt", System.currentTimeMillis() - 1);
        com.tencent.mmkv.MMKV.defaultMMKV().encode("DRGetAppJsonConfig", stored.toString());
        assertNotEquals(1, request().optInt("marker"));
    }

    /** Agreeing on the splash starts the analytics SDK (the base set-up of the modules), under the app's device id. */
    @Test
    public void agreeingOnTheSplashStartsTheAnalytics() throws Exception {
        PrivacyPolicyActivity.resetAgreement(RuntimeEnvironment.getApplication());
        Activity splash = Robolectric.buildActivity(AppSplashActivity.class).setup().get();
        Intent asked = Shadows.shadowOf(splash).getNextStartedActivityForResult().intent;
        Activity consent = Robolectric.buildActivity(PrivacyPolicyActivity.class, asked).setup().get();
        consent.findViewById(com.scan.efficientmeasure.R.id.tv_positive).performClick();
        Shadows.shadowOf(splash).receiveResult(asked, Shadows.shadowOf(consent).getResultCode(), null);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // the SDK takes the id on its own thread (real time)
        for (int i = 0; i < 1000 && !SensorsDataAPI.sharedInstance().getDistinctId().endsWith(SplashAdManager.getInstance().getDeviceId()); i++) Thread.sleep(10);
        String id = SensorsDataAPI.sharedInstance().getDistinctId();
        assertTrue(id, id.endsWith(SplashAdManager.getInstance().getDeviceId()));
    }

    /** An analytics event is posted to the stats server the setting names. */
    @Test
    public void analyticsEventIsPostedToTheStatsServer() throws Exception {
        List<String> heard = NetworkTest.recorded(
                () -> app.velmetro.Analytics.track("scan_done", new JSONObject().put("count", 3)), 0);
        assertTrue(heard.toString(), heard.get(0).startsWith("POST ") && !heard.get(0).startsWith("POST 0 "));
    }
}
