/*
 * Static queries that ignore every argument: isReady is false, the two text getters return empty
 * strings, and the ratio and weight getters return fixed numbers.
 */
package app.ads.core;

/**
 * 字符串处理工具类
 */
public final class StringHelper {

    public static boolean isReady(boolean flag, String tag, double value) {
        return false;
    }

    public static double getRatio() {
        return 0.3029706439618467;
    }

    public static String getTitle() {
        return "";
    }

    public static String getSubtitle(long time, boolean flag, String tag) {
        return "";
    }

    public static float getWeight(int count, float scale, long time, String tag) {
        return 0.15216726F;
    }

}
