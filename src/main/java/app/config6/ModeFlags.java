/*
 * Defines the integer scene types used as loader cache keys, and a SceneType annotation for int
 * parameters that take them. Its static helpers return fixed values regardless of input.
 */
package app.config6;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ModeFlags {
    public static final int SCENE_INTERSTITIAL_FULL = 2;
    public static final int SCENE_NATIVE = 1;

    public static boolean isDisabled() {
        return false;
    }

    public static boolean isActive(float a, double b) {
        return false;
    }

    public static int countItems(long a, float b, long c) {
        return 666572391;
    }

    public static double scaleFactor(double a, boolean b, int mode) {
        return 0.10646730273799632;
    }

    public static long mixSeeds(long a, long b) {
        return -6188948001739174531L;
    }

    /**
     * Source retention drops the annotation at compile time, so it only guides tools and readers.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SceneType {
    }
}
