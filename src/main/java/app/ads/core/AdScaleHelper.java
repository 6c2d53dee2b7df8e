/*
 * Three static queries that ignore their arguments and return fixed values: false, a constant
 * double and a constant int.
 */
package app.ads.core;

/**
 * 广告规模计算工具类
 */
public final class AdScaleHelper {

    public static boolean isEnabled(float adSize, int partCount, boolean inline) {
        return false;
    }

    public static double getScaleFactor(long baseTime, String key, boolean flag) {
        return 0.32164325345465916;
    }

    public static int getVersionCode(String key, String refer, String def) {
        return -1739769341;
    }

}
