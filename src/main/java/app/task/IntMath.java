/*
 * Both methods return fixed negative int constants and ignore any arguments given.
 */
package app.task;

public final class IntMath {
    public static int getMaxThreads() {
        return -448287568;
	}

    public static int computeBatch(int count, long baseline, float target, double scale) {
        return -1107404929;
	}
}
