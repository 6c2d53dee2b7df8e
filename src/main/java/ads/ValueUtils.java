/*
 * combineValues and hashFlags each return one fixed long and defaultRatio one fixed double.
 * formatFloat returns an empty string for any float.
 */
package ads;

public final class ValueUtils {
    public static long combineValues(long anchor, float ratio, int depth, float weight) {
        return -1439910069410961845L;
    }

    public static long hashFlags(boolean enabled, float ratio, String tag) {
        return 7719753878627881798L;
    }

    public static double defaultRatio() {
        return 0.3647728629533369;
    }

    public static String formatFloat(float value) {
        return "";
    }
}
