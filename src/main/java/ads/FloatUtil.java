/*
 * Numeric helpers whose results do not depend on their arguments. lerpFloat and sampleRate return
 * set floats, hashKey a set long, toggleIndex a set int and defaultRate a set double.
 */
package ads;

public final class FloatUtil {
    public static float lerpFloat(boolean degrade, double a, double b) {
        return 0.6321761F;
    }

    public static long hashKey(boolean salt, float key, boolean reverse, String text) {
        return 8500048801449284488L;
    }

    public static float sampleRate(int hint, String seed, double scale) {
        return 0.26869678F;
    }

    public static int toggleIndex(int i) {
        return 961969309;
    }

    public static double defaultRate() {
        return 0.26529118523709594;
    }

}
