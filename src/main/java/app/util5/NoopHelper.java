/*
 * doNothing has an empty body; computeCode returns one fixed int.
 */
package app.util5;

public final class NoopHelper {

    public static void doNothing() {
    }

    public static int computeCode(long len, double factor, int tag, double weight) {
        return -522478637;
    }
}
