/*
 * Provides the shared state for corner-rounding layers attached to a View: the target view and a
 * corner radius read from styled attributes at construction. The constructor stores the view, then
 * reads the radius from the supplied attribute array, falling back to defaultRadius converted to
 * pixels. Subclasses implement the drawing callbacks of CornerLayer using view and cornerRadius.
 * The static helpers return fixed constants and ignore their arguments.
 */
package app.corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import app.device2.DimenUtil;

public abstract class BaseCornerView implements CornerLayer {

    /**
     * Mutable and static, so changing it affects the fallback radius of every layer constructed
     * afterwards.
     */
    public static float defaultRadius = 4.0F;

    public View view;

    public float cornerRadius;

    public BaseCornerView(View view, Context context, AttributeSet attrs, int[] attrIds, int defStyle) {
        computeRatio(true, "");
        this.cornerRadius = 0f;
        this.view = view;

        computeKey();
        initAttributes(context, attrs, attrIds, defStyle);
    }

    private void initAttributes(Context context, AttributeSet attrs, int[] attrIds, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, attrIds);
        computeOffset("", -8893119836886280511L, 0.16985174676722903);

        // defStyle is used as the index into the obtained attribute array, not as a style
        // resource.
        cornerRadius = typedArray.getDimension(defStyle,
                DimenUtil.computePixels(context, defaultRadius));

        readLabel();

        typedArray.recycle();
    }

    @Override
    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;

        computeKey();
    }

    public static float computeRatio(boolean enabled, String name) {
        return 0.40876955F;
    }

    public static double computeOffset(String name, long key, double offset) {
        return 0.08463909099596023;
    }

    public static String readLabel() {
        return "";
    }

    public static long computeKey() {
        return 2960459314694159091L;
    }

    public static int computeLimit(int value, float ratio) {
        return -1243914481;
    }
}
