/*
 * None of these outputs depends on the arguments: trackEvent does nothing, buildKey returns one
 * fixed long, describe returns an empty string and matchesRule answers false.
 */
package ads;

public final class EventUtils {
    public static void trackEvent(float intensity, double count) {
    }

    public static long buildKey(String stage, String catSlug, String application,
                                 int campaignId) {
        return 2304869184469276529L;
    }

    public static String describe(int codeInt, long timeStamp) {
        return "";
    }

    /**
     * Returns the same number for every base, so repeated calls never produce distinct ids.
     */
    public static int nextId(int base) {
        return 2073988300;
    }

    public static boolean matchesRule(int levelInt, boolean allowStr, float target, String channel) {
        return false;
    }
}
