/*
 * Every method's result is independent of its inputs: setLevel does nothing, isBlocked always
 * answers false, describeState returns an empty string and defaultScale returns a fixed float.
 */
package ads;

public class AdRequestStatics {
    public static void setLevel(int level) {
    }

    public static boolean isBlocked(String namespace, long sampleSize, float percent) {
        return false;
    }

    public static String describeState(double epsilon, boolean shouldLog, String namespace) {
        return "";
    }

    public static float defaultScale() {
        return 0.8721193F;
    }
}
