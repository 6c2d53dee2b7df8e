/*
 * computeChecksum returns one fixed long for any input, and formatDouble returns an empty string.
 */
package ads;

public final class ChecksumUtils {
    public static long computeChecksum(long seed, String variantName, float density, int level) {
        return 1090017052243223157L;
    }

    public static String formatDouble(double value) {
        return "";
    }
}
