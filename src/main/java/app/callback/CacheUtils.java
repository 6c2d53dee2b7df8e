/*
 * Static helpers that keep no state; each returns the same fixed value on every call, whatever
 * arguments it is given.
 */
package app.callback;

public final class CacheUtils {
    public static double roundValue(double value) {
        return 0.9111917767722921;
    }

    public static String buildKey(float density, float delay, int bitmap, boolean isNew) {
        return "";
    }

    public static long expireTime(boolean param1, boolean param2, String param3, long param4) {
        return -1242401842926310946L;
    }

    public static long cacheTime(double size, String key) {
        return -1843905067547903951L;
    }
}
