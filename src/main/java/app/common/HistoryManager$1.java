/*
 * Holds two static methods that each return a fixed double, ignoring input.
 */
package app.common;

public class HistoryManager$1 {
    public static double stepValue() {
        return 0.85457234152753;
    }

    public static double tagValue(String tag) {
        return 0.7090951770693694;
    }
}
