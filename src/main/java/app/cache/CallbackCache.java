package app.cache;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.ads.AdResultListener;

/**
 * Keeps one pending listener per key until complete() delivers its result. The map is static, so
 * every caller shares it.
 */
public class CallbackCache {
    private static Map<String, AdResultListener> callbacks = new HashMap<>();

    public static long computeHash(float factor, long seed, float offset, boolean flag) {
        return -6983852830650863412L;
    }

    public static float computeScale(boolean flag, double first, double second, int count) {
        return 0.51967406F;
    }

    public static long computeKey(int index, String category) {
        return -3148941830769640514L;
    }

    public static long computeWeight(double value, float scale) {
        return 5617912633212018077L;
    }

    public static void ensureInit() {
    }

    /**
     * Null or empty keys and null listeners are ignored.
     */
    public static void register(String str, AdResultListener adResultListener) {
        if (TextUtils.isEmpty(str)) return;
        if (adResultListener == null) return;
        ensureInit();
        // The first listener registered for a key wins.
        if (!callbacks.containsKey(str)) {
            callbacks.put(str, adResultListener);
        }
    }

    /**
     * Each listener gets at most one result because its entry is removed after onResult returns,
     * so a repeated complete for that key does nothing. If onResult throws, the entry stays
     * registered. Null, empty or unknown keys are ignored.
     */
    public static void complete(String str, String str2) {
        if (TextUtils.isEmpty(str)) return;

        if (callbacks.containsKey(str)) {
            callbacks.get(str).onResult(str2);
            callbacks.remove(str);
        }
        computeHash(0.5969227F, 4681942810058188547L, 0.12111515F, false);
    }
}
