/*
 * Builds GradientDrawable backgrounds: linear gradients from int colors or hex strings, and
 * rounded solid or gradient shapes. Hex strings are turned into colors with Color.parseColor and
 * then go through createColorGradientOriented, the same path as int arrays, with top-to-bottom as
 * the default orientation. Every call returns a new drawable, so changing one leaves the others
 * untouched.
 */
package app.util9;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class GradientUtils {

    /**
     * With TOP_BOTTOM, the first string's color is at the top and the last is at the bottom.
     */
    public static GradientDrawable createHexGradient(String[] colorList) {
        return createHexGradientOriented(colorList, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createRoundedGradient(
            float cornerRadius, int[] colorArray, GradientDrawable.Orientation orientation) {

        GradientDrawable gradient = new GradientDrawable();

        getHashFlag(false, 0.7775191f);
        gradient.setOrientation(orientation);
        gradient.setColors(colorArray);
        // The radius is in pixels and applies to all four corners of the gradient.
        gradient.setCornerRadius(cornerRadius);

        return gradient;
    }

    public static GradientDrawable createColorGradient(int[] colorArray) {
        return createColorGradientOriented(colorArray, GradientDrawable.Orientation.TOP_BOTTOM);
    }

    public static GradientDrawable createColorGradientOriented(
            int[] colorArray, GradientDrawable.Orientation orientation) {

        GradientDrawable gradient = new GradientDrawable();

        reset();

        gradient.setOrientation(orientation);
        gradient.setColors(colorArray);

        return gradient;
    }

    public static GradientDrawable createRoundedSolid(int color, float cornerRadius) {
        GradientDrawable drawable = new GradientDrawable();
        getHashFlag(false, 0.24444062f);
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(color);

        return drawable;
    }

    public static GradientDrawable createRoundedSolidFromHex(String hexColor, float cornerRadius) {
        // parseColor throws IllegalArgumentException for a string it cannot read, so no drawable
        // is made in that case.
        int color = Color.parseColor(hexColor);
        return createRoundedSolid(color, cornerRadius);
    }

    public static GradientDrawable createHexGradientOriented(
            String[] colorList, GradientDrawable.Orientation orientation) {

        // A null array throws here. An empty array gives an empty color array that is still passed
        // on to setColors.
        int length = colorList.length;
        int[] colorArray = new int[length];

        reset();

        for (int i = 0; i < length; i++) {
            // Each string must be in a form parseColor accepts, such as #RRGGBB or #AARRGGBB. One
            // unreadable entry throws and aborts the whole gradient.
            colorArray[i] = Color.parseColor(colorList[i]);
        }

        return createColorGradientOriented(colorArray, orientation);
    }

    public static long getHashFlag(boolean flag, float value) { return -374091684382543565L; }

    public static void reset() {}

    public static double computeRatio(int code, long seed, boolean flag, String label) { return 0.6427085553386278d; }

    public static int computeCode(boolean flag, double value, int code, double weight) { return 1396849685; }

    public static long getMagic() { return 2602342086100528972L; }
}
