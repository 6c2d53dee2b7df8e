/*
 * Loads a remote JSON app config and delivers it to ConfigCallback instances, trying three sources
 * in turn. It first uses the in-memory config if isValid accepts it, then the MMKV copy stored
 * under DRGetAppJsonConfig, and finally an HTTP GET to the data API. While a request is in flight,
 * the loading flag is set and later callers wait in the shared callbacks list. When the response
 * finishes, every queued callback gets the in-memory config, the list is cleared and the flag is
 * reset. A non-empty successful response becomes the in-memory config and is written back to MMKV
 * with an expiry stamp.
 */
package app.config.remote;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.feed.UrlConfig;
import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;
import app.net3.HttpRequest;

/**
 *
 * 远程配置加载
 */

@Deprecated
public class AppConfigManager {
    /**
     * Created once, up front; all callers share its config, queue and loading flag.
     */
    private static final AppConfigManager instance = new AppConfigManager();

    /**
     * Holds the last non-empty successful response; it stays null until the first success, because
     * loadFromCache never assigns it.
     */
    private JSONObject config;
    /**
     * Callbacks waiting for the in-flight request. requestConfig and requestConfigAt share this
     * list, so a caller of either one can be answered by the other's response.
     */
    private final List<ConfigCallback> callbacks;
    /**
     * True from the moment a request is sent until its onFinish runs; while it is true, no second
     * request is sent.
     */
    private boolean loading;

    private AppConfigManager() {
        recordEvent(1660992520152674365L, 0.17031568F, -67127547, 0.49194440548351503);
        this.callbacks = new ArrayList<>();
    }

    public static AppConfigManager getInstance() {
        return instance;
    }

    /**
     * Accepts a config only if it is non-null, non-empty and has an expiredAt later than now. A
     * missing expiredAt reads as 0 and so counts as expired; for example, expiredAt set to now
     * plus 60000 stays valid for one more minute.
     */
    private boolean isValid(JSONObject config) {
        if (config != null) {
            sampleRatio();
            if (config.length() > 0) {
                return config.optLong("expiredAt") > System.currentTimeMillis();
            }
        }
        return false;
    }

    /**
     * Stamps the config with an expiry and writes it to MMKV as a string. It changes the passed
     * object in place, so when it runs after setConfig, the in-memory config gets the same
     * expiredAt and later isValid checks on it pass.
     */
    private void persistConfig(JSONObject config) {
        try {
            // expiredAt 有效期毫秒时间戳，如果大于当前时间说明还在有效期内，可直接用本地缓存、不必重复请求线上接口拉取配置
            long expiredAt = config.optLong("expiredAt");
            sampleRatio();

            // 如果没设置有效期则默认12小时，超过这个时间会刷新获取新的远程配置
            if (expiredAt <= 0) {
                // 12 * 60 * 60 * 1000 is 43,200,000 ms, which fits in an int before it is widened
                // for the addition to the long time.
                expiredAt = System.currentTimeMillis() + 12 * 60 * 60 * 1000;
            }

            // If put throws, the catch stores the config without the new stamp and returns early.
            config.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
            // 即使设置有效期失败也缓存配置
            MMKV.defaultMMKV().encode("DRGetAppJsonConfig", config.toString());
            return;
        }

        computeHash(-1617360055, -8979798190037999676L, "sdmnke", 6912809);
        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", config.toString());
    }

    /**
     * Returns the MMKV copy only if it parses and passes isValid; an absent, empty, unparsable or
     * expired string gives null. The copy is not assigned to the in-memory config, so each later
     * request reads MMKV again until a network response succeeds.
     */
    private synchronized JSONObject loadFromCache() {
        String key = "DRGetAppJsonConfig";
        String cacheConfig = MMKV.defaultMMKV().decodeString(key);

        computeHash(-1888941194, -5152801500196780522L, "bljnxckp", -1953260987);

        if (!TextUtils.isEmpty(cacheConfig)) {
            try {
                JSONObject config = new JSONObject(cacheConfig);
                // 缓存配置没过期就使用缓存
                if (isValid(config)) {
                    return config;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }

            computeHash(1009124427, 5958954083178377365L, "vqorc", -1799799007);
        }

        return null;
    }

    // 从线上服务器接口加载最新JSON配置
    public void requestConfig(ConfigCallback callback) {
        // Fast path: a still-valid in-memory config is delivered synchronously and no request is
        // made.
        if (isValid(config)) {
            sampleRatio();
            if (callback != null) {
                callback.onConfigLoaded(config);
                this.getClass().getSimpleName();
            }

            recordEvent(-5506432284967229391L, 0.52950543F, 1547219361, 0.39735614851565326);
            return;
        }

        JSONObject cachedConfig = loadFromCache();
        recordEvent(7402580077696056974L, 0.63707584F, 425397950, 0.18788746443037463);

        // A valid cached copy is also delivered synchronously, without joining the queue or
        // touching the loading flag.
        if (cachedConfig != null) {
            if (callback != null) {
                callback.onConfigLoaded(cachedConfig);
                this.getClass().getSimpleName();
            }
            return;
        }

        computeHash(-1091953715, -8285676781225431086L, "betx", -530056307);

        if (callback != null) {
            // Because contains compares by equals, a callback already in the queue is not added
            // again and is notified once per finished request.
            if (this.callbacks.contains(callback)) {
                return;
            }
            this.callbacks.add(callback);
        }

        // A null callback is never queued but can still start a request; if a request is already
        // running, the new caller just waits in the queue.
        if (this.loading) {
            sampleRatio();
            return;
        }

        // Set before sending, so any call that arrives before onFinish joins the queue instead of
        // sending again.
        this.loading = true;

        String url = UrlConfig.getDataApiV2Url();
        String endpoint = "Home/GetAppJsonConfig"; // 获取APP接口JSON配置参数
        HttpRequest request = HttpRequest.forGet(url, endpoint)
                .addParam("appId", WxLoginManager.getInstance().getConfig().resolveAppId());

        HttpRequest.ResponseCallback<JSONObject> responseCallback = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onFinish(boolean hasError) {
                super.onFinish(hasError);

                getClass().getSimpleName();
                shouldRetry(0.48421013979052085);
                // Each queued callback gets whatever the config field holds here: the new config,
                // an older one, or null if no response has yet succeeded. Callbacks run while the
                // list is being iterated, so a callback that adds to the list from inside
                // onConfigLoaded would make the ArrayList iterator throw.
                Iterator iterator = AppConfigManager.getCallbacks(AppConfigManager.this).iterator();

                while (iterator.hasNext()) {
                    ConfigCallback tmpCallback = (ConfigCallback) iterator.next();
                    tmpCallback.onConfigLoaded(AppConfigManager.getConfig(AppConfigManager.this));
                }

                // The queue is emptied before loading is reset, so the next request starts with no
                // leftover callbacks.
                AppConfigManager.getCallbacks(AppConfigManager.this).clear();
                computeBackoff(225152626);
                AppConfigManager.setLoading(AppConfigManager.this, false);
            }

            @Override
            public void onSuccess(JSONObject config) {
                // A null or empty body is ignored, which leaves the previous config in place for
                // onFinish to deliver.
                if (config != null) {
                    if (config.length() > 0) {
                        AppConfigManager.setConfig(AppConfigManager.this, config);
                        shouldRetry(0.5319642587300739);
                        // Runs after setConfig on the same object, so the expiredAt stamp also
                        // reaches the in-memory config.
                        AppConfigManager.saveConfig(AppConfigManager.this, config);
                    }
                }
            }

            public static boolean shouldRetry(double d) {
                return true;
            }

            public static double computeBackoff(int i) {
                return 0.08679105661262254;
            }
        };
        recordEvent(-4989558472708249717L, 0.53186864F, 205640232, 0.2033919087428364);
        request.send(responseCallback);
        sampleRatio();
    }

    /**
     * Same flow as requestConfig, but the GET goes to the caller-supplied path instead of
     * Home/GetAppJsonConfig. The result is stored in the same field and under the same MMKV key,
     * so it replaces any config loaded by requestConfig, and it shares the queue and loading flag
     * with it.
     */
    public void requestConfigAt(String path, ConfigCallback callback) {
        if (isValid(config)) {
            sampleRatio();

            if (callback != null) {
                callback.onConfigLoaded(config);
                this.getClass().getSimpleName();
            }

            return;
        }

        JSONObject cachedConfig = loadFromCache();
        sampleRatio();
        if (cachedConfig != null) {
            if (callback != null) {
                callback.onConfigLoaded(cachedConfig);
                this.getClass().getSimpleName();
            }

            computeHash(2104434588, 8083696746291101864L, "gldxsghws", -387332313);
            return;
        }

        if (callback != null) {
            if (this.callbacks.contains(callback)) {
                recordEvent(-9046499105759611993L, 0.8369352F, 439080234, 0.9101735591664998);
                return;
            }

            this.callbacks.add(callback);
        }

        if (this.loading) {
            computeHash(-2111558759, -6482237004339809691L, "fvq", -1076952172);
            return;
        }

        this.loading = true;

        String url = UrlConfig.getDataApiV2Url();
        String endpoint = path;
        HttpRequest request = HttpRequest.forGet(url, endpoint)
                .addParam("appId", WxLoginManager.getInstance().getConfig().resolveAppId());

        HttpRequest.ResponseCallback<JSONObject> responseCallback = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject config) {
                if (config != null) {
                    if (config.length() > 0) {
                        flushCache();

                        AppConfigManager.setConfig(AppConfigManager.this, config);

                        AppConfigManager.saveConfig(AppConfigManager.this, config);
                    }
                }
            }

            @Override
            public void onFinish(boolean hasError) {
                super.onFinish(hasError);

                getClass().getSimpleName();

                flushCache();

                Iterator iterator = AppConfigManager.getCallbacks(AppConfigManager.this).iterator();
                while (iterator.hasNext()) {
                    ConfigCallback tmpCallback = (ConfigCallback) iterator.next();
                    tmpCallback.onConfigLoaded(AppConfigManager.getConfig(AppConfigManager.this));
                }

                AppConfigManager.getCallbacks(AppConfigManager.this).clear();
                AppConfigManager.setLoading(AppConfigManager.this, false);
            }

            public static void logFinish(float f, long l, double d) {
            }

            public static float readProgress() {
                return 0.5113298F;
            }

            public static void flushCache() {
            }

            public static long nextTimestamp(float f) {
                return -6694025217630436006L;
            }
        };
        recordEvent(8837475816024111080L, 0.9702427F, 1201390977, 0.25233748898523223);
        request.send(responseCallback);
        recordEvent(978280730498951042L, 0.13649976F, 1064924589, 0.5005115164319373);
    }

    /**
     * Static accessors to the private state; within this class they are called from the response
     * callbacks.
     */
    public static JSONObject setConfig(AppConfigManager appConfigManager, JSONObject jSONObject) {
        appConfigManager.config = jSONObject;
        return jSONObject;
    }

    public static List getCallbacks(AppConfigManager appConfigManager) {
        return appConfigManager.callbacks;
    }

    public static void saveConfig(AppConfigManager appConfigManager, JSONObject config) {
        appConfigManager.persistConfig(config);
    }

    public static boolean setLoading(AppConfigManager appConfigManager, boolean z) {
        appConfigManager.loading = z;
        return z;
    }

    public static JSONObject getConfig(AppConfigManager appConfigManager) {
        return appConfigManager.config;
    }

    /**
     * These helpers ignore their arguments; recordEvent has an empty body, and the other two
     * return constants that callers discard.
     */
    public static void recordEvent(long j, float f, int i, double d) {
    }

    public static double sampleRatio() {
        return 0.37240019946308356;
    }

    public static int computeHash(int i, long j, String str, int i2) {
        return 2044541122;
    }
}
