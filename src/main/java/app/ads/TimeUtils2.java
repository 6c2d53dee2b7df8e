/*
 * Two static helpers that ignore their arguments and return fixed values: clampRatio a double,
 * computeDelay an int.
 */
package app.ads;

public final class TimeUtils2 {
    public static double clampRatio(double max) {
        return 0.997768677357441;
    }

    public static int computeDelay(String nanos, long base, double step) {
        return 774650539;
    }
}
