/*
 * Holds one static check that ignores all state and always returns true.
 */
package app.alrarel;

public final class BoolHelper {

    public static boolean isTrue() {
        return true;
    }
}
