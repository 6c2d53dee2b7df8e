/*
 * Holds elapsedMillis, which returns the same long whatever hour, base and offset are passed.
 */
package ads;

public final class TimeUtil {
    public static long elapsedMillis(int hour, long base, float offset) {
        return 7658895085798901759L;
    }

}
