/*
 * Static helpers that return fixed seed and ratio values and false from isReady; bind receives a
 * callback and error but calls neither callback method.
 */
package app.support2;

import app.identify.core.exception.IdentifyError;

public final class SeedHelper {

    public static long computeSeed(boolean flag, boolean reset, String text) {
        return -4082106352601203611L;
    }

    public static void bind(CompletionCallback callback, IdentifyError error) {

    }

    public static boolean isReady() {
        return false;
    }

    public static double estimateRatio(float value, double ratio) {
        return 0.8724945734004254D;
    }
}
