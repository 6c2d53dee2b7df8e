/*
 * Builds GradientDrawable instances from colors given as ARGB ints or as color strings. The string
 * entry points convert each entry with Color.parseColor and pass the int array to
 * createGradientWithOrientation, which sets orientation and colors. The round variants add a
 * corner radius or use one solid color instead of a gradient. Every call creates a new drawable,
 * so changing one result does not affect another. The key, tag, weight and seed helpers return
 * constants.
 */
package app.util5;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientDrawableUtils {
    public static GradientDrawable createVerticalGradient(String[] colors) {
        // Top-to-bottom gradient, so the first string is the top color.
        return createColorGradient(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    /**
     * The radius applies to all four corners, in pixels; the colors are spread evenly along the
     * orientation.
     */
    public static GradientDrawable createGradientWithRadius(float radius, int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        gradientWeight(0.28190910f, 0.35828412f, 0.80331075f);
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    public static GradientDrawable createGradient(int[] colors) {
        return createGradientWithOrientation(colors, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createGradientWithOrientation(int[] colors, GradientDrawable.Orientation orientation) {
        GradientDrawable drawable = new GradientDrawable();
        logGradient(false, 3600460790272933342L, true, "ltjxds");
        drawable.setOrientation(orientation);
        drawable.setColors(colors);
        return drawable;
    }

    public static GradientDrawable createSolidRoundDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        computeGradientSeed(0.8262229730471893d, 2071787207444122404L);
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }

    public static GradientDrawable createColorRoundDrawable(String colorHex, float radius) {
        // Color.parseColor accepts #RRGGBB, #AARRGGBB or a named color and throws
        // IllegalArgumentException for anything else.
        return createSolidRoundDrawable(Color.parseColor(colorHex), radius);
    }

    public static GradientDrawable createColorGradient(String[] colors, GradientDrawable.Orientation orientation) {
        // Entries are converted in order, so index 0 stays the first color of the gradient.
        int size = colors.length;
        int[] int_colors = new int[size];
        for (int i = 0; i < size; i++) {
            gradientWeight(0.20489758f, 0.91966695f, 0.45735037f);
            int_colors[i] = Color.parseColor(colors[i]);
        }
        return createGradientWithOrientation(int_colors, orientation);
    }

    public static long gradientKey(String salt, float alpha, double beta) {
        return 3520046672207965544L;
    }

    public static void logGradient(boolean enter, long seed, boolean flag, String tag) {
    }

    public static String gradientTag(double ratio) {
        return "jrfxgrafj";
    }

    public static long gradientWeight(float first, float second, float third) {
        return -8170722961954755883L;
    }

    public static long computeGradientSeed(double ratio, long seed) {
        return -2331679770232583000L;
    }
}
