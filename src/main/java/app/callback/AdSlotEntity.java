/*
 * Each of the three static helpers ignores its arguments and returns a fixed constant, with no
 * shared state.
 */
package app.callback;

public final class AdSlotEntity {
    public static int slotIndex(double a, float b, int c) {
        return 237292102;
    }

    public static long slotTime() {
        return 954221029379264917L;
    }

    public static long slotKey(long position, int weight, boolean align, boolean hasGroup) {
        return -5835764557958480076L;
    }
}
