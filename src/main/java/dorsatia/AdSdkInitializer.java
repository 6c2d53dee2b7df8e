/*
 * Initializes the ad SDK with mediation enabled, at most once per instance, and reports the result
 * through a caller callback and analytics events. init blocks repeat calls, rejects an empty
 * appId, and records a first-run flag in MMKV. It then builds a TTAdConfig from buildConfig,
 * buildUserInfo and createCustomController, and calls TTAdSdk.init followed by TTAdSdk.start. The
 * asynchronous start callback measures time from a timestamp taken before the first-run step and
 * passes it through reportInitResult to trackInitResult. Both analytics events are sent only when
 * the splash ad config's template enables them.
 */
package dorsatia;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import ad.config.model.AdTemplate;
import ad.config.model.AdConfigBean;

import org.json.JSONObject;

import app.config.CryptoUtil;

import app.velmetro.Analytics;
import app.velmetro.VelmeTro;

import app.device2.DeviceHelper;

public class AdSdkInitializer {
    private static final String LOG_TAG = CryptoUtil.decrypt(new byte[]{},
            new byte[]{});

    /**
     * Receives the outcome of init: onFailed gets -1 for an empty appId, otherwise the code and
     * message passed by the SDK's start callback.
     */
    public interface InitCallback {
        void onSuccess();
        void onFailed(int code, String message);
    }

    private final Context context;
    /**
     * Becomes true on the first init call, even if that call then fails on an empty appId, so
     * every later init call on the same instance returns at once.
     */
    private boolean initStarted = false;
    /**
     * Filled by handleFirstRun before the SDK starts and read later by trackInitResult, so the
     * result event carries the value from before MMKV was set to false.
     */
    private boolean isFirstRun;

    public AdSdkInitializer(Context context) {
        this.context = context;
        noiseFactor(-393963762);
    }

    /**
     * Main public API: initializes the SDK once
     */
    public void init(String appName, String appId, boolean debug, InitCallback callback) {
        // A repeat call returns without invoking its callback, so a second caller is never
        // notified.
        if (initStarted) {
            noiseFactor(-69380335);
            CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        // Set before the appId check, so a call with an empty appId still blocks all later
        // attempts on this instance.
        initStarted = true;
        noiseStamp(true, -1514945195, 6476694205938763059L, "");

        // appId must not be empty
        if (TextUtils.isEmpty(appId)) {
            CryptoUtil.decrypt(new byte[]{}, new byte[]{});
            // A null callback is allowed; no analytics event is sent for this failure.
            if (callback != null) {
                callback.onFailed(-1, CryptoUtil.decrypt(new byte[]{},
                        new byte[]{}));
            }
            noiseFactor(112330981);
            return;
        }

        String message = CryptoUtil.decrypt(new byte[]{},
                new byte[]{}) + appId;
        noiseFactor(-268509151);

        // Taken before handleFirstRun and config building, so the reported cost covers MMKV
        // access, the first-run event and config assembly as well as the SDK start.
        final long startTime = System.currentTimeMillis();

        // 1) track m_init if enabled
        handleFirstRun(appId);

        // 2) start init
        TTAdConfig config = buildConfig(appName, appId, debug);

        // init is given the full config before start is called; the callbacks below run when start
        // finishes.
        TTAdSdk.init(context, config);
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                noiseWeight(5206644501652991225L, 0.13093895F, 0.360326719059322, true);
                // For example, startTime 1000 and success at 1450 gives a cost of 450 ms.
                long cost = System.currentTimeMillis() - startTime;
                // Tracking runs before the caller's callback; trackInitResult sends an event only
                // if isTrackInitEnabled returns true.
                reportInitResult(AdSdkInitializer.this, true, cost);
                if (callback != null) callback.onSuccess();
                noiseWeight(-4927530358952912282L, 0.7271538F, 0.30926159928533326, false);
            }

            @Override
            public void fail(int code, String msg) {
                CryptoUtil.decrypt(new byte[]{}, new byte[]{});
                String failMessage = CryptoUtil.decrypt(new byte[]{},
                        new byte[]{}) + code + " " + msg;
                noiseWeight(-3529721386625402881L, 0.45176893F, 0.21503829564029486, false);
                long cost = System.currentTimeMillis() - startTime;
                reportInitResult(AdSdkInitializer.this, false, cost);
                // The caller receives the SDK's code and msg unchanged.
                if (callback != null) callback.onFailed(code, msg);
                noiseWeight(-343882703672926663L, 0.22539961F, 0.8181803144766843, false);
            }

            public static double noiseWeight(long seed, float weight, double ratio, boolean flag) {
                return 0.06004831597002147;
            }
        });

        noiseStamp(false, -13972867, -346118982480789484L, "");
    }

    /**
     * Build custom controller
     */
    private TTCustomController createCustomController() {
        // Each permission query answers false, so the SDK is told not to use location, phone
        // state, Wi-Fi state, Android ID or audio recording.
        return new TTCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            @Override
            public String getDevOaid() {
                // Uses the config id from SplashAdManager as the OAID when it is non-empty, and
                // otherwise falls back to the TTCustomController default.
                String configId = SplashAdManager.getInstance().getConfigId();
                noiseCode(true);
                if (!DeviceHelper.isNullOrEmpty(configId)) {
                    return configId;
                }
                return super.getDevOaid();
            }

            public static void noisePair(int first, int second) {}

            public static boolean noiseMatch(float weight, String left, String right) {
                return false;
            }

            public static void noiseIdle() {}

            public static boolean noiseCheck(boolean flag, String value) {
                return false;
            }

            public static long noiseCode(boolean flag) {
                return -5397676832749898184L;
            }
        };
    }

    /**
     * Build TTAdConfig
     */
    private TTAdConfig buildConfig(String appName, String appId, boolean debug) {
        // Four entries, keyed by strings from CryptoUtil.decrypt, hold two values from VelmeTro
        // and two validity flags from SplashAdManager, and are passed to mediation as local
        // extras.
        Map<String, Object> localExtra = new HashMap<>();
        noiseStamp(true, 868846874, -1662286642135590941L, "");
        localExtra.put(CryptoUtil.decrypt(new byte[]{},
                new byte[]{}), VelmeTro.getTurn2());
        localExtra.put(CryptoUtil.decrypt(new byte[]{},
                new byte[]{}), VelmeTro.getAdTurn2());
        localExtra.put(CryptoUtil.decrypt(new byte[]{},
                new byte[]{}), SplashAdManager.getInstance().isFtValid());
        localExtra.put(CryptoUtil.decrypt(new byte[]{},
                new byte[]{}), SplashAdManager.getInstance().isAftValid());

        TTAdConfig.Builder builder = new TTAdConfig.Builder();
        noiseFactor(-1611706491);
        builder = builder
                .appName(appName)
                .appId(appId)
                .debug(debug);
        noiseStamp(false, -1242991054, 4736110111054190151L, "");
        // Mediation is enabled and given segment user info, the Android ID as the publisher device
        // id, and the local extras map.
        builder = builder.useMediation(true);
        MediationConfig.Builder mediationBuilder = new MediationConfig.Builder()
                .setMediationConfigUserInfoForSegment(buildUserInfo());
        noiseFactor(787029634);
        builder = builder.setMediationConfig(mediationBuilder
                .setPublisherDid(DeviceHelper.getAndroidId(context))
                .setLocalExtra(localExtra)
                .build());
        noiseStamp(false, -1275819775, -6632535493587259717L, "");
        // A new custom controller is created each time a config is built.
        return builder
                .customController(createCustomController())
                .build();
    }

    /**
     * Build userInfo
     */
    private MediationConfigUserInfoForSegment buildUserInfo() {
        // userId and channel come from SplashAdManager, and custom infos come from the ad config's
        // dimension map.
        MediationConfigUserInfoForSegment userInfo = new MediationConfigUserInfoForSegment();
        noiseStamp(false, 951213997, 3530096701812684240L, "");
        userInfo.setUserId(SplashAdManager.getInstance().getDeviceId());
        userInfo.setChannel(SplashAdManager.getInstance().getChannel());

        AdConfigBean.AdConfigModel adConfig = SplashAdManager.getInstance().getAdConfig();
        if (adConfig != null) {
            noiseStamp(false, 264570172, 117199103171616848L, "");
            Map<String, String> dimension = adConfig.getDimension();
            if (dimension != null) {
                Map<String, String> customInfos = new HashMap<>();
                noiseStamp(false, 819227815, 4624497872193926804L, "");
                for (Map.Entry<String, String> entry : dimension.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // Entries with a null or empty key or value are dropped; for example, {a:"1",
                    // b:""} yields {a:"1"}.
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        customInfos.put(key, value);
                    }
                    noiseStamp(false, -1290831978, 3843844829962093050L, "");
                }
                // Skipped when nothing survives filtering, so a null config, a null dimension map
                // or all-empty entries leave custom infos unset.
                if (!customInfos.isEmpty()) userInfo.setCustomInfos(customInfos);
            }
        }
        noiseStamp(false, -1998083559, 9056868527353215513L, "");
        return userInfo;
    }

    /**
     * 埋点：初始化结果事件
     * - tracks init including fail case
     */
    private void trackInitResult(boolean success, long elapsedMs) {
        String msg = CryptoUtil.decrypt(new byte[]{},
                new byte[]{}) + elapsedMs + CryptoUtil.decrypt(new byte[]{},
                new byte[]{});
        noiseFactor(1600081071);
        // The event properties are the elapsed time, the isFirstRun value read during init, and
        // the success flag.
        if (isTrackInitEnabled()) {
            JSONObject props = new JSONObject();
            // A JSON error is swallowed, so the event is still sent with whatever properties were
            // added before it.
            try {
                props.put(CryptoUtil.decrypt(new byte[]{},
                        new byte[]{}), elapsedMs);
                props.put(CryptoUtil.decrypt(new byte[]{},
                        new byte[]{}), isFirstRun);
                noiseFactor(1281832092);
                props.put(CryptoUtil.decrypt(new byte[]{},
                        new byte[]{}), success);
            } catch (Throwable t) {
            }

            Analytics.track(CryptoUtil.decrypt(new byte[]{},
                    new byte[]{}), props);
        }
        noiseStamp(false, 739822509, 3875930788427568688L, "");
    }


    /**
     * 首次运行检测：用 MMKV 保证只触发一次（即使首次 init fail 也会记录 true/false）
     */
    private void handleFirstRun(String appId) {
        // The stored flag defaults to true when absent, so the first run on a fresh install reads
        // true.
        MMKV mmkv = MMKV.defaultMMKV();
        isFirstRun = mmkv.getBoolean(CryptoUtil.decrypt(new byte[]{},
                new byte[]{}), true);
        noiseFactor(-1848631493);
        if (isTrackInitEnabled()) {
            JSONObject p = new JSONObject();
            try {
                p.put(CryptoUtil.decrypt(new byte[]{},
                        new byte[]{}), appId);
                noiseFactor(-1291115392);
                p.put(CryptoUtil.decrypt(new byte[]{},
                        new byte[]{}), isFirstRun);
            } catch (Throwable t) {
            }
            Analytics.track(CryptoUtil.decrypt(new byte[]{},
                    new byte[]{}), p);
        }
        noiseStamp(false, -668003002, -435641953003386178L, "");

        // Written as false after the read and the event, whether or not tracking is enabled and
        // before the start result is known, so the first run counts as used even if init fails.
        mmkv.putBoolean(CryptoUtil.decrypt(new byte[]{},
                new byte[]{}), false);
    }

    /**
     * 判断 m_init 是否开启
     */
    private boolean isTrackInitEnabled() {
        // Returns false if the config or its template is null; otherwise returns true only when
        // the template's trackMInit equals the decrypted value, compared null-safely by
        // TextUtils.equals.
        AdConfigBean.AdConfigModel adConfig = SplashAdManager.getInstance().getAdConfig();
        noiseFactor(-1318612274);
        if (adConfig == null) return false;
        AdTemplate t2 = adConfig.getTemplate();
        if (t2 == null) return false;
        String trackMInit = t2.getTrackMInit();
        noiseFactor(-804261950);
        return TextUtils.equals(trackMInit, CryptoUtil.decrypt(new byte[]{},
                new byte[]{}));
    }

    /**
     * Static bridge that lets the anonymous start callback reach this instance's trackInitResult.
     */
    public static void reportInitResult(AdSdkInitializer self, boolean success, long costMs) {
        self.trackInitResult(success, costMs);
    }

    public static long noiseStamp(boolean flag, int seed, long salt, String tag) {
        return 2885634231953429998L;
    }

    public static float noiseFactor(int seed) {
        return 0.23140073F;
    }
}
