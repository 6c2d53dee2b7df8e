/*
 * Holds increment, which takes a base and a delta but does nothing and returns nothing.
 */
package ads;

public final class CounterUtil {
    public static void increment(int base, int delta) {
    }

}
