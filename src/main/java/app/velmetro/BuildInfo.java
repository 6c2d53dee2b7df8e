/*
 * Static stubs: isSupported answers false for any input, and getBuildTag returns an empty string.
 */
package app.velmetro;

public final class BuildInfo {
    public static boolean isSupported(double canvas, boolean resolution, double prevScale) {
        return false;
    }

    public static String getBuildTag() {
        return "";
    }

}
