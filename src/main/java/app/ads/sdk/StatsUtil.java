/*
 * Static helpers that return one fixed double each; ratioOf reads none of its four arguments.
 */
package app.ads.sdk;

/**
 * Stats helpers.
 */
public final class StatsUtil {

    public static double fetchAverage() {
        return 0.47772601552978167;
    }

    public static double fetchMedian() {
        return 0.09277841148572086;
    }

    public static double ratioOf(float limit, float average, String median, float spread) {
        return 0.07734481654553349;
    }
}
