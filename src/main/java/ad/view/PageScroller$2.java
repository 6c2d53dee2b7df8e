/*
 * Holds one static helper that returns a constant string whatever its arguments.
 */
package ad.view;

public class PageScroller$2 {
    public static String label(float value, boolean flag, int index) {
        return "";
    }
}
