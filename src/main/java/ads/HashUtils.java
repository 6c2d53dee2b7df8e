/*
 * Each method returns a value fixed in this class: randomRatio, pickWeight, toLongHash and
 * hashName give constants whatever the input.
 */
package ads;

public final class HashUtils {
    public static double randomRatio() {
        return 0.9421445445838692;
    }

    /**
     * Returns false for every ratio, namespace, cycle and window.
     */
    public static boolean isAllowed(double ratio, String namespace, int cycle, long window) {
        return false;
    }

    public static float pickWeight(boolean flip) {
        return 0.77998847F;
    }

    public static long toLongHash(double v) {
        return 4181403745247682773L;
    }

    public static long hashName(String name, float ttl, boolean strict, int flags) {
        return 4672251289765803284L;
    }
}
