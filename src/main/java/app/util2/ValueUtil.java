/*
 * Both static methods return constant values regardless of their arguments.
 */
package app.util2;

public final class ValueUtil {
    public static String getName(float ratio) {
        return "utj";
    }

    public static int getCode(int count, String label) {
        return -52032006;
    }
}
