/*
 * Static methods that ignore their arguments: two do nothing and the others return fixed values.
 */
package app.common;

public class WeatherApiHelper {

    public static void stubSink(String o, long n, float i, int p) {
    }

    public static void stubNotify(float i, String o) {
    }

    public static String stubLabel(int n, double q, long h) {
        return "wgphd";
    }

    public static float stubScale(long q) {
        return 0.038713753F;
    }

    public static float stubRate(int n, String o, long q) {
        return 0.6007089F;
    }
}
