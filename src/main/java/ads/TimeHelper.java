/*
 * Time-named helpers whose results ignore their arguments. nowMillis reads no clock and returns a
 * set long, formatTime returns an empty string, and the rest return set floats or an int.
 */
package ads;

public final class TimeHelper {

    public static long nowMillis() {
        return -1785951460462772479L;
    }

    public static float zeroTime() {
        return 0.23917592F;
    }

    public static String formatTime(long l, float ratio, boolean flag) {
        return "";
    }

    public static float elapsedRatio(String l, float ratio, String r) {
        return 0.99589294F;
    }

    public static int timeScore(double mod, boolean d, double mod1, long offset) {
        return -1515155985;
    }

}
