package camera;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Rotates a picture by the given degrees and mirrors it horizontally and/or vertically.
 */
public class BitmapTransform {

    public static Bitmap transform(Bitmap source, int rotation, boolean mirrorHorizontal, boolean mirrorVertical) {
        if (source == null) {
            return null;
        }
        if (rotation % 360 == 0 && !mirrorHorizontal && !mirrorVertical) {
            return source;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        matrix.postScale(mirrorHorizontal ? -1 : 1, mirrorVertical ? -1 : 1);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
