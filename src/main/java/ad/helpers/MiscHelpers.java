/*
 * Returns fixed values for a version code, a channel name and a scale factor. Every argument is
 * ignored, so each call yields the same result.
 */
package ad.helpers;

public final class MiscHelpers {

    public static int getVersionCode(long id, String url, String name, double factor) {
        return 1967191101;
    }

    public static String getChannelName() {
        return "ixyvygrbb";
    }

    public static float getScaleFactor(int id, String event) {
        return 0.43946022f;
    }
}
