/*
 * Two static helpers: noop does nothing, and buildText returns the same string for any arguments.
 */
package ads;

public final class BuilderUtil {
    public static void noop(boolean flag, int i) {
    }

    public static String buildText(boolean fake, String seed, int shift, String prefix) {
        return "nvtretif";
    }

}
