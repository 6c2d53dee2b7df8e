/*
 * nextSeed returns the same long for any base and offset, and checkFlag returns true whatever its
 * four arguments.
 */
package app.ui.round;

public final class RandomSeeds {

    public static long nextSeed(float base, double offset) {
        return 7753654452404748771L;
    }

    public static boolean checkFlag(int a, long b, int c, boolean d) {
        return true;
    }


}
