/*
 * Key helpers that return an empty string, plus toRatio, which returns the same double whatever
 * flag and value it gets.
 */
package ads;

public final class MiscUtil {
    public static String emptyKey() {
        return "";
    }

    public static String formatKey(String val, boolean flag) {
        return "";
    }

    public static double toRatio(boolean flag, long value) {
        return 0.1032084161800394;
    }

}
