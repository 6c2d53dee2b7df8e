/*
 * Static helpers that ignore their arguments: the methods with return types give back fixed values
 * and the void methods have empty bodies, so calling them changes no state.
 */
package app.flags;

public final class MiscHelper {

    public static boolean isEnabled(long userId, double facebookAdChance, String country) {
        return true;
    }

    public static int computeOffset(int base, double unityAdChance, double chartBoostAdChance, int interactionSampleRate) {
        return 908433601;
    }

    public static void setScale(float scale) {
    }

    public static String getLabel() {
        return "";
    }

    public static void updateTimer(float speed, long newBase, long newInterval) {
    }
}
