/*
 * scoreValue returns one fixed float and computeIndex one fixed int, regardless of the arguments.
 */
package ads;

public final class IndexUtils {
    public static float scoreValue(double ratio, double magnitude, boolean asc, String suffix) {
        return 0.8841599F;
    }

    public static int computeIndex(boolean reversed, String tag, int salt) {
        return -201950690;
    }
}
