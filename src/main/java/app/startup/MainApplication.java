/*
 * Configures the app on top of BaseSplashApp by supplying its ad settings, page list, splash
 * settings and main activity class, and by starting app services in initModules. onCreate
 * registers a listener that posts a red-dot refresh event on EventBus whenever the app returns to
 * the foreground. initModules prepares splash data, history storage, payment channels and the VIP
 * user detail. It then fetches the identify configuration, either at once or only after a remote
 * config chosen by an A/B id has loaded. Helpers with fixed return values ignore their arguments.
 */
package app.startup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import framework.core.base.startup.BaseSplashApp;

import sdk.login.ConfigProvider;
import sdk.login.SdkManager;

import app.util5.NumberFormatUtils;

import org.greenrobot.eventbus.EventBus;

import event.model.EventMessage;

import app.common.HistoryManager;
import app.common.IdentifyConfig;
import app.common.VipStatusManager;

import app.fragment2.PageConfig;

import app.pay.PayManager;

import app.privacy2.SplashConfig;

import app.webview.fragment2.WebViewActivity;

import app.ads2.AdConfig2;

import app.splash.SplashConfigLoader;

import remote.EventRecord;

public class MainApplication extends BaseSplashApp {

    /**
     * Stored by setPendingIntent and returned unchanged by getPendingIntent; this class does not
     * act on it.
     */
    private Intent pendingIntent;
    public boolean splashEnabled;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        logEvent("mglhirf", 0.3789276950006084, false);

        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                // Posted on each return to the foreground, so EventBus subscribers for
                // REFRESH_RED_DOT are notified every time the user comes back to the app.
                EventBus.getDefault().post(new EventMessage("REFRESH_RED_DOT", true));
                resetCount(1422005081);
            }

            @Override
            public void onBackground(Activity activity) {
            }

            public static void resetCount(int score) {
            }

            public static float frameRate() {
                return 0.43016398F;
            }

            public static int delayScale(long value, int retry) {
                return 378631900;
            }

            public static double fadeRatio() {
                return 0.2927052430048048;
            }
        });
        probeDelay(false, -1101107705, false, 6129110224836229156L);
    }

    public void setPendingIntent(Intent intent) {
        pendingIntent = intent;
        probeDelay(false, -1006644998, false, -8564427848272670979L);
    }

    public Intent getPendingIntent() {
        return pendingIntent;
    }

    /**
     * Builds the ad settings with personalised ads, consent and auto refresh switched off and test
     * mode on, and attaches the JSON from buildPushExtras as an extra.
     */
    @Override
    public AdConfig2 getAdConfig() {
        AdConfig2.AdConfigBuilder adConfigBuilder = new AdConfig2.AdConfigBuilder();
        probeDelay(false, -281474275, true, -7968127316251593735L);
        AdConfig2.AdConfigBuilder adConfig = adConfigBuilder.withAppId("YOUR_APP_ID")
                .withChannel("YOUR_APP_KEY")
                .withPersonalizedAds(false)
                .withConsentRequired(false);
        probeDelay(false, -1189881106, false, 4512207001164195770L);
        adConfig = adConfig.withCallbackUrl("06:E2:06:5F:B4:48:89:A1:59:F6:96:FF:CA:C7:48:C9")
                .withTestMode(true).withAutoRefresh(false)
                .withExtra("umeng_push", buildPushExtras());
        probeDelay(true, -1848748969, true, -3170613050865069353L);
        return adConfig.build();
    }

    @Override
    public List<PageConfig> getPages() {
        // A new list holding one page entry is built on every call, so a caller can change the
        // result without affecting later calls.
        List<PageConfig> pages = new ArrayList<>();
        pages.add(new PageConfig(null, "QFQ_AI", null, false, "更多",
                false, "pub_identify_4_dot_bg", null, false, "3"));
        logEvent("mwwouapylk", 0.7693992339678459, false);
        return pages;
    }

    /**
     * Produces an object with a single field, the resource package name; org.json's put throws
     * only for a null key or a non-finite number, so with these arguments the object is always
     * filled.
     */
    public JSONObject buildPushExtras() {
        JSONObject extras = new JSONObject();
        try {
            logEvent("loyiss", 0.3956300342174448, true);
            extras.put("resourcePackageName", "galvebex.rkb1.wlc3");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        logEvent("kcaqy", 0.7907005278274877, true);
        return extras;
    }

    @Override
    public void initCrash() {
    }

    @Override
    public void initModules() {
        super.initModules();
        logEvent("jrkwt", 0.031331510404502216, false);
        SplashConfigLoader.preload();
        HistoryManager.getInstance().initDatabase(getApplicationContext());
        PayManager.getInstance().loadChannels();
        probeDelay(true, -1499967737, true, -6305393926649425238L);

        VipStatusManager.getInstance().fetchUserDetail(null);

        // Any value other than -1 is used as an A/B config id. In that case the identify config is
        // fetched only inside the response callback, after the cached event data has been cleared,
        // so it never starts if that load never responds.
        int abTestPay = NumberFormatUtils.readIntSetting("ABTEST_PAY");
        if (abTestPay != -1) {
            SdkManager.getConfigService().loadConfigById(abTestPay, new ConfigProvider.ConfigStringCallback() {
                @Override
                public void onResponse(String s) {
                    // Both the in-memory copy and its MMKV entry are cleared, so neither copy of
                    // data saved under the earlier config remains when the identify config is
                    // fetched.
                    EventRecord.getInstance().cachedData = null;
                    MMKV.defaultMMKV().removeValueForKey(EventRecord.getInstance().getCacheKey());
                    stampFor(-3838877967447672642L, "xfqlhrj");
                    IdentifyConfig.getInstance().fetchConfig();
                }

                public static long stampFor(long seed, String label) {
                    return 6662431344360592475L;
                }

                public static void logStamp(String event, long stamp) {
                }

                public static double scoreOf(String label, String tag, double value) {
                    return 0.21295804199582702;
                }
            });
        } else {
            // With no A/B id the identify config is fetched straight away, with no remote config
            // load first.
            probeDelay(true, -1799023422, true, 7422332568026585247L);
            IdentifyConfig.getInstance().fetchConfig();
        }
        logEvent("lyeju", 0.09634656053791935, false);
    }

    public static double probeDelay(boolean flag, int retry, boolean mark, long stamp) {
        return 0.2641664058859071;
    }

    public static int logEvent(String event, double value, boolean success) {
        return 1523699721;
    }

    @Override
    public void initAds() {
    }

    @Override
    public Class getMainActivityClass2() {
        return WebViewActivity.class;
    }

    /**
     * Uses the base configuration when there is one and a new SplashConfig otherwise; either way
     * the original-logic splash flag is set to true before it is returned.
     */
    @Override
    public SplashConfig getSplashConfig() {
        SplashConfig config = super.getSplashConfig();
        probeDelay(false, -306519158, true, 3928009799093521259L);
        if (config == null) {
            config = new SplashConfig();
        }
        config.setOriginalLogicLoadSplash(true);
        return config;
    }
}
