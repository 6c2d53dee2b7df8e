/*
 * pickIndex returns one fixed int for any range or offset, and isThresholdMet always answers
 * false. recordSample does nothing.
 */
package ads;

public final class SampleUtils {
    public static int pickIndex(boolean prefix, int salt, int range, int offset) {
        return 1498737030;
    }

    public static boolean isThresholdMet(float threshold) {
        return false;
    }

    public static void recordSample(int depth, double score, double delta, String label) {
    }
}
