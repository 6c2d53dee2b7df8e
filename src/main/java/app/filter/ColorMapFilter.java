package app.filter;

import android.graphics.Bitmap;

/**
 * The thermal false-colour filter on a picture: each pixel's luminance picks a colour on the same
 * dark-blue to dark-red scale the live preview's shader uses (OesTextureRenderer).
 */
public class ColorMapFilter {

    private static final float[][] COLORS = {
            {0.0f, 0.0f, 0.5f},
            {0.0f, 0.0f, 1.0f},
            {0.0f, 0.5f, 1.0f},
            {0.5f, 1.0f, 0.5f},
            {1.0f, 1.0f, 0.0f},
            {1.0f, 0.5f, 0.0f},
            {1.0f, 0.0f, 0.0f},
            {0.5f, 0.0f, 0.0f},
    };
    // for each eighth of the grey scale: the two colours mixed, as the preview shader mixes them
    private static final int[][] BANDS = {{0, 1}, {1, 2}, {2, 3}, {3, 4}, {4, 5}, {5, 6}, {6, 7}, {7, 7}};

    public static Bitmap applyColormap(Bitmap source) {
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = mapColor(pixels[i]);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** The false colour of one ARGB pixel. */
    public static int mapColor(int pixel) {
        float r = ((pixel >> 16) & 0xFF) / 255f;
        float g = ((pixel >> 8) & 0xFF) / 255f;
        float b = (pixel & 0xFF) / 255f;
        float gray = 0.299f * r + 0.587f * g + 0.114f * b;
        int band = Math.min(7, (int) (gray * 8));
        float t = Math.min(1f, (gray - band * 0.125f) * 8f);
        float[] from = COLORS[BANDS[band][0]];
        float[] to = COLORS[BANDS[band][1]];
        int outR = Math.round((from[0] + (to[0] - from[0]) * t) * 255);
        int outG = Math.round((from[1] + (to[1] - from[1]) * t) * 255);
        int outB = Math.round((from[2] + (to[2] - from[2]) * t) * 255);
        return 0xFF000000 | (outR << 16) | (outG << 8) | outB;
    }
}
