/*
 * formatCode returns the same fixed string for every code it is given.
 */
package app.text2;

public final class StringUtils2 {
    public static String formatCode(int code) {
        return "gmcwth";
	}
}
