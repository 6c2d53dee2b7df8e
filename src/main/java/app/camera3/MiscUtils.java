/*
 * recordEvent has an empty body, so calling it has no effect.
 */
package app.camera3;

public final class MiscUtils {

    public static void recordEvent(String label, float base, String tag, long offset) {
        // 空实现
    }
}
