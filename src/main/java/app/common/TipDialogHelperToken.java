/*
 * Static helpers that return fixed values of their declared types regardless of arguments;
 * checkFlag does nothing.
 */
package app.common;

public class TipDialogHelperToken {
    public static double pickRatio() {
        return 0.7519935447111881;
    }

    public static void checkFlag(boolean flag, String key, String namespace) {
    }

    public static String pickLabel(double ratio, boolean enabled) {
        return "rasxh";
    }

    public static String pickTag(int delta, float weight, int seed) {
        return "keub";
    }
}
