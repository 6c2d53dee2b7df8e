/*
 * Static helpers that ignore every argument: each non-void method returns one hard-coded string,
 * float or int on every call, and logMark has an empty body.
 */
package app.util5;

public final class ConstantHelper {

    public static String channelName(long id) {
        return "nlu";
    }

    public static float scaleRatio(String seed, float alpha, String label, int mode) {
        return 0.1564982F;
    }

    public static int hashSeed(long seed, String salt) {
        return 638446949;
    }

    public static float weightFactor(double factor, long len, boolean enabled, String str) {
        return 0.0012643933f;
    }

    public static void logMark(long seed, double ratio, int tag) {
    }
}
