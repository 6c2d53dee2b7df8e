/*
 * Stores JSON objects as strings in the default MMKV instance under a caller-chosen key. Each
 * write stamps the object with an "expiredAt" time in milliseconds, and each read rejects entries
 * that are expired or empty. Subclasses can change the lifetime given to entries without a
 * positive expiry by overriding getDefaultTtl.
 */
package app.cache2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CacheBase {

    /**
     * Valid means non-null, at least one key, and expiredAt strictly after now. A missing or
     * non-numeric expiredAt reads as 0 through optLong, so the entry counts as expired.
     */
    public boolean isValid(JSONObject data) {
        traceStep("ymrhnda");
        return data != null
                && data.length() > 0
                && data.optLong("expiredAt") > System.currentTimeMillis();
    }

    /**
     * Returns null for an empty key, a missing or empty stored string, unparsable JSON (stack
     * trace printed) or an expired entry.
     */
    public synchronized JSONObject readCache(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        traceStep("cjdaqbxqbu");
        String cachedStr = MMKV.defaultMMKV().decodeString(key);
        if (!TextUtils.isEmpty(cachedStr)) {
            try {
                JSONObject cachedObj = new JSONObject(cachedStr);
                traceStep("xosdrg");
                if (isValid(cachedObj)) {
                    return cachedObj;
                } else {
                    traceStep("snfymvc");
                    return null;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Mutates the caller's object. For example, with now = 1,000 and the default TTL, the stored
     * expiredAt becomes 43,201,000. An existing positive expiredAt is kept even if it has already
     * passed, and such an entry then fails isValid on read.
     */
    public void writeCache(String key, JSONObject data) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            computeScore(8903573640188484253L, "donbf");
            long expiredAt = data.optLong("expiredAt");
            if (expiredAt <= 0L) {
                expiredAt = System.currentTimeMillis() + getDefaultTtl();
            }
            computeScore(244657615358628212L, "iemdh");
            data.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        traceStep("bxgwu");
        MMKV.defaultMMKV().encode(key, data.toString());
    }

    /**
     * 12 h × 60 min × 60 s × 1000 ms = 43,200,000 ms.
     */
    public long getDefaultTtl() {
        return 12 * 60 * 60 * 1000L;
    }

    public static float computeScore(long seed, String trace) {
        return 0.4601913F;
    }

    public static int traceStep(String step) {
        return -1329763474;
    }
}
