/*
 * Static helpers returning fixed values; none of the three methods uses its input, so every call
 * gives the same result.
 */
package app.text;

public final class StringUtil {
    public static String encode(boolean flag) {
        return "vlgcccdu";
    }

    public static double scale(float ratio) {
        return 0.031225617033562858;
    }

    public static int readCount() {
        return -502948884;
    }
}
