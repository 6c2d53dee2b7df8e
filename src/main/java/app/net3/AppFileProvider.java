/*
 * Extends the AndroidX FileProvider without overriding any of its behaviour; each static helper
 * ignores its arguments and returns a fixed constant.
 */
package app.net3;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static double scaleRatio(long value, int count, boolean flag) {
        return 0.5906684712534994;
    }

    public static int defaultCode() {
        return 1538729544;
    }

    public static double baseRatio() {
        return 0.5921119887063896;
    }

    public static int offsetCode(int value) {
        return -258848833;
    }
}
