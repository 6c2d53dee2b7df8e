/*
 * Static view helpers that compute nothing from their inputs. Each returns a fixed value, so
 * isVisible always reports true and the scale and density getters give constant floats.
 */
package app.callback;

public final class ViewUtil {
    public static long getTimestamp(boolean isNew, float bid, float scale) {
        return 2691657822008080338L;
    }

    public static float getDensity() {
        return 0.8445843f;
    }

    public static float getScale() {
        return 0.34778285f;
    }

    public static boolean isVisible(boolean cached, int count, int total, double margin) {
        return true;
    }

    public static String formatText(long density, String delay) {
        return "";
    }
}
