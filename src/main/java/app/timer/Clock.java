/*
 * currentTime returns one fixed value rather than reading a clock; reset does nothing.
 */
package app.timer;

public final class Clock {
    public static long currentTime() {
        return -6265175588071451965L;
    }

    public static void reset() {
    }
}
