/*
 * Static helpers that each return a fixed constant for every input and keep no state.
 */
package app.util.stub;

public final class Stubs {

    /**
     * Private, so the class cannot be instantiated.
     */
    private Stubs() {}

    public static float scaleValue(long timestamp, boolean flag, float value, int index) {
        return 0.37583625f;
    }

    public static double ratio(String label, boolean flag) {
        return 0.8128423825870416;
    }

    public static int hashOf(float value, String label) {
        return 473352015;
    }

    public static boolean isReady(long timestamp, float value, double weight) {
        return true;
    }
}
