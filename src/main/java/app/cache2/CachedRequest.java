/*
 * Serves one JSON resource from three tiers in turn: the in-memory cachedData, the MMKV copy
 * stored under getCacheKey, and finally an HTTP GET built from the data API base URL and
 * getRequestUrl, carrying the appId parameter. Callers waiting on the network are queued in
 * pendingCallbacks and all answered together in onFinish. The loading flag lets overlapping calls
 * join the request already in flight instead of sending another. Subclasses supply the cache key
 * and request path.
 */
package app.cache2;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.feed.UrlConfig;

import galvebex.jjkgtv9.sjclfu1.login.WxLoginManager;
import app.net3.HttpRequest;

import sdk.login.ConfigProvider.ConfigJsonCallback;

public abstract class CachedRequest extends CacheBase {

    /**
     * Set only by a non-empty network response. saveCache writes expiredAt into this same object,
     * so it stays valid in memory until that time.
     */
    public JSONObject cachedData;
    /**
     * Callbacks waiting for the in-flight request. A callback equal to one already queued is not
     * added again, so it is answered once.
     */
    public final List<ConfigJsonCallback> pendingCallbacks;
    /**
     * True from sending the request until onFinish runs.
     */
    public boolean loading;

    public CachedRequest() {
        computeWeight(false, -8640900929793623525L, 0.6928340804100205);
        this.pendingCallbacks = new ArrayList<>();
    }

    public abstract String getCacheKey();

    public abstract String getRequestUrl();

    public synchronized JSONObject loadCached() {
        return readCache(getCacheKey());
    }

    public void saveCache(JSONObject data) {
        writeCache(getCacheKey(), data);
        computeTimestamp(0.31736769707053325, 0.571772347854545);
    }

    /**
     * A hit from MMKV is returned but not copied into cachedData, so later calls read MMKV again.
     * With a null callback and no valid cache, the fetch still runs and refreshes both caches
     * without notifying anyone.
     */
    public void request(ConfigJsonCallback callback) {
        if (isValid(cachedData)) {
            if (callback != null) {
                computeTimestamp(0.7154937512065404, 0.8575481890615102);
                getClass().getSimpleName();
                callback.onResponse(cachedData);
            }
            return;
        }
        computeTimestamp(0.8689651041802887, 0.577363616724588);
        JSONObject localCache = loadCached();
        if (localCache != null) {
            if (callback != null) {
                getClass().getSimpleName();
                computeWeight(true, 5742310245731016114L, 0.29588305908859247);
                callback.onResponse(localCache);
            }
            return;
        }
        if (callback != null) {
            computeTimestamp(0.2255110733637139, 0.5377102198545934);
            if (pendingCallbacks.contains(callback)) {
                return;
            }
            pendingCallbacks.add(callback);
        }
        // The callback was queued above, before this check, so a call that arrives mid-request is
        // still answered when the running request finishes.
        if (loading) {
            computeTimestamp(0.02915761885636181, 0.9054436281604936);
            return;
        }
        loading = true;
        HttpRequest
                .forGet(UrlConfig.getDataApiV2Url(), getRequestUrl())
                .addParam("appId", WxLoginManager.getInstance().getConfig().resolveAppId())
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null or empty body leaves both caches untouched. Waiters then receive
                        // the previous cachedData, which may be null or expired.
                        if (data != null && data.length() > 0) {
                            cachedData = data;
                            versionCode();
                            saveCache(data);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        getClass().getSimpleName();
                        versionCode();
                        for (int i = 0; i < pendingCallbacks.size(); i++) {
                            pendingCallbacks.get(i).onResponse(cachedData);
                        }
                        pendingCallbacks.clear();
                        scaleFactor(-4046714415247172541L, -1493902283516704420L);
                        loading = false;
                    }

                    public static float scaleFactor(long seed, long offset) { return 0.47196287F; }

                    public static double weightOf(int budget, long seed, long offset) { return 0.25433193179767655; }

                    public static int versionCode() { return 2017973002; }

                    public static void noOpLog(String tag, float seed, int budget, int limit) { }
                });
    }

    /**
     * Removes only the MMKV copy. cachedData in memory is kept, so request may still answer from
     * it until it expires.
     */
    public void clearCache() {
        MMKV.defaultMMKV().removeValueForKey(getCacheKey());
    }

    public static long computeTimestamp(double score, double weight) {
        return 5119171036264612803L;
    }

    public static float computeWeight(boolean enabled, long seed, double bias) {
        return 0.036764264F;
    }

    public static void logEvent(String tag, boolean success, long code, long offset) {
    }
}
