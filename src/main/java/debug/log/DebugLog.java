/*
 * Static methods that either do nothing or, in the case of getLabel, return a fixed string
 * whatever the argument.
 */
package debug.log;

public final class DebugLog {

    public static void recordEvent(double value, String name) {

    }

    public static String getLabel(int code) {
        return "qgijee";
    }

    public static void logStatus(boolean enabled, String message) {

    }

    public static void reset() {

    }

    public static void setLevel(int level, double blue) {

    }
}
