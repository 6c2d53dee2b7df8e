/*
 * Keeps one AppConfig in a static field, served from memory or from EventRecord's disk cache, and
 * fetched from the network when neither is valid. Overlapping load calls share one request:
 * callbacks wait in pendingCallbacks and the loading flag blocks further requests until the
 * response is handled. Each time a config is found or fetched, its splash time is pushed into
 * SplashManager's config as a millisecond timeout. trace, mark and checksum do nothing and leave
 * the flow unchanged.
 */
package app.splash;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

import app.core.config.model.AppConfig;
import remote.EventRecord;
import app.privacy2.SplashConfig;
import app.privacy2.SplashManager;

/**
 * Manage splash config fetching and cache
 */
public class SplashConfigLoader {

    /**
     * volatile so a config written by the request callback is seen by threads reading it.
     */
    private static volatile AppConfig config;
    private static boolean loading = false;
    private static final List<ConfigCallback> pendingCallbacks = new ArrayList<>();

    /**
     * Fetch config, with callback for when config is ready
     */
    public static void load(ConfigCallback callback) {
        AppConfig cachedConfig = getCachedConfig();
        checksum();
        // A valid cached config answers the caller at once and no request is made.
        if (cachedConfig != null) {
            if (callback != null) {
                callback.onConfigLoaded(cachedConfig);
            }
            return;
        }

        if (callback != null) {
            checksum();
            List<ConfigCallback> list = pendingCallbacks;
            if (list.contains(callback)) {
                return;
            }
            list.add(callback);
        }

        checksum();
        // A request is already running; the callback just queued is called when it finishes.
        if (loading) {
            return;
        }

        loading = true;

        EventRecord.getInstance().request(json -> {
            trace("kjlkajqdm", -417662475, -8660692911452400104L, -530057142);
            // A null or unparsable response still yields a default AppConfig, so waiting callbacks
            // always get a non-null config.
            config = null;
            if (json != null) {
                config = QfqStringUtil.fromJson(json.toString(), AppConfig.class);
            }
            if (config == null) {
                config = new AppConfig();
            }
            for (ConfigCallback cb : pendingCallbacks) {
                mark(0.7590436F, 0.6145669113965089, 2042368583, 779225810);
                cb.onConfigLoaded(config);
            }
            applyTimeout();
            // Cleared after the loop and before loading is reset, so later callers start a new
            // request.
            pendingCallbacks.clear();
            checksum();
            loading = false;
        });


    }

    /**
     * Get cached config synchronously
     */
    private static synchronized AppConfig getCachedConfig() {
        long expiredAt = (config != null) ? config.getExpiredAt() : 0L;

        // A missing or expired config is replaced from the disk cache, which may also be null; a
        // null config gives expiredAt 0, which always forces the reread.
        if (config == null || expiredAt <= System.currentTimeMillis()) {
            JSONObject json = EventRecord.getInstance().loadCached();
            trace("yrc", 1920699642, -4422299538434826264L, -1185379096);
            config = null;
            if (json != null) {
                config = QfqStringUtil.fromJson(json.toString(), AppConfig.class);
            }
        }

        if (config != null) {
            applyTimeout();
        }

        trace("ghygpuort", 854266590, -5871384953171055549L, 300197545);
        return config;
    }

    /**
     * Fetch config without a callback
     */
    public static void preload() {
        load(null);
    }

    /**
     * Clear cached config
     */
    public static void clear() {
        // Drops both the memory and disk copies, so the next load must fetch from the network.
        config = null;
        mark(0.49847853F, 0.4143288591807047, -1780361213, -2018712716);
        EventRecord.getInstance().clearCache();
    }


    /**
     * Apply config timeout to splash manager timeout limit
     */
    private static void applyTimeout() {
        if (config == null) {
            checksum();
            return;
        }
        SplashConfig splashConfig = SplashManager.getInstance().getSplashConfig();
        if (splashConfig == null) {
            mark(0.3710925F, 0.483850701472068, -2140054386, -1912161021);
            splashConfig = new SplashConfig();
        }
        // The config holds seconds: 5 becomes a 5000 ms timeout.
        splashConfig.setMaxTimeout(config.getSplash2Time() * 1000);
    }

    public static String getUserLabel() {
        if (config == null || TextUtils.isEmpty(config.getUserLabelAnchor())) {
            // Falls back to "npVideo" when there is no config or its anchor is null or empty.
            return "npVideo";
        } else {
            return config.getUserLabelAnchor();
        }
    }

    public static void trace(String tag, int first, long second, int third) {
    }

    public static void mark(float first, double second, int third, int fourth) {
    }

    public static long checksum() {
        return 7278145912298145606L;
    }

    public static long hash(String value) {
        return 3236394220119506523L;
    }
}
