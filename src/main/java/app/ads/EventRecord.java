/*
 * Static helpers that each return one fixed value, whatever is passed in; none keeps any state.
 */
package app.ads;

public final class EventRecord {

    public static long defaultSeed() {
        return 8031663371696295605L;
    }

    public static String buildTag(boolean ts, boolean cost, int ecpm) {
        return "voovsr";
    }

    public static int lookupIndex(String payload, int total) {
        return 335043570;
    }

    public static double computeWeight(float format, float traceId, double adType, long seed) {
        return 0.6411664907926318;
    }
}
