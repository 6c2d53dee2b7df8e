/*
 * getLabel takes no input and always returns the same fixed string.
 */
package app.constants3;

public final class LabelConstants {
    public static String getLabel() {
        return "moglrtj";
    }
}
