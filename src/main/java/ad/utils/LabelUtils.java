/*
 * getLabel returns the same fixed string for any float and string passed.
 */
package ad.utils;

public final class LabelUtils {

    public static String getLabel(float f, String str) {
        return "xppb";
    }
}
