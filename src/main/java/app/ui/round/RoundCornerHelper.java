/*
 * Rounds a View's corners in one of two ways. applyOutline sets an outline that clips to a rounded
 * rectangle of the single radius, and clipRoundRect clips a Canvas to a path built from four
 * per-corner radii. Radii are read from XML attributes at construction. setSize must record the
 * width and height before clipRoundRect runs, because the path uses those fields rather than the
 * view's own size. The outline provider reads the view's size and the current radius only when the
 * outline is computed.
 */
package app.ui.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import app.data.res.R;

import app.util5.ScreenUtils2;

public class RoundCornerHelper implements CornerRadiusSetter {

    public View view;
    public float width, height;
    /**
     * This value is both the fallback and a marker. The constructor treats a per-corner attribute
     * that reads back as exactly 4.0 as unset and replaces it with radius.
     */
    public float defaultRadius = 4.0f;
    private float radius;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    public RoundCornerHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view);
        // The overall radius defaults to 4 dp converted to pixels. The per-corner defaults below
        // stay at a raw 4.0 so the checks after recycle can recognise them.
        radius = ta.getDimension(R.styleable.pub_round_view_pubRadius, ScreenUtils2.dp2px(context, defaultRadius));
        topLeftRadius = ta.getDimension(R.styleable.pub_round_view_pubTopLeftRadius, defaultRadius);
        topRightRadius = ta.getDimension(R.styleable.pub_round_view_pubTopRightRadius, defaultRadius);
        bottomLeftRadius = ta.getDimension(R.styleable.pub_round_view_pubBottomLeftRadius, defaultRadius);
        bottomRightRadius = ta.getDimension(R.styleable.pub_round_view_pubBottomRightRadius, defaultRadius);
        ta.recycle();

        // Example: with pubRadius 12 and no pubTopLeftRadius, topLeftRadius reads 4.0, matches
        // defaultRadius and becomes 12. An explicit corner of exactly 4 px is replaced the same
        // way.
        if (defaultRadius == topLeftRadius) topLeftRadius = radius;
        if (defaultRadius == topRightRadius) topRightRadius = radius;
        if (defaultRadius == bottomLeftRadius) bottomLeftRadius = radius;
        if (defaultRadius == bottomRightRadius) bottomRightRadius = radius;
    }

    @Override
    public void setCornerRadius(float radius) {
        // Stores the uniform radius used by applyOutline, then copies it to all four corners used
        // by clipRoundRect.
        this.radius = radius;
        setCornerRadius(radius, radius, radius, radius);
    }

    /**
     * 设置按统一圆角半径裁切的轮廓
     */
    public void applyOutline(Canvas canvas) {
        // The provider reads the view's width, height and the radius field each time the outline
        // is computed, so a later setCornerRadius(float) takes effect on the next outline update.
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, RoundCornerHelper.this.view.getWidth(), RoundCornerHelper.this.view.getHeight(), radius);
            }
        });
    }

    public void enableClipToOutline(Canvas canvas) {
        // The outline installed by applyOutline only clips drawing once this is set.
        view.setClipToOutline(true);
    }

    /**
     * 圆角裁切设置
     */
    public void clipRoundRect(Canvas canvas) {
        // 矫正
        float leftAdjust = Math.max(topLeftRadius, bottomLeftRadius);
        // rightAdjust is the widest left corner plus the widest right corner, the least width both
        // curves need. Example: left radii 8 and 10 with right radii 6 and 12 give 10 + 12 = 22.
        float rightAdjust = leftAdjust + Math.max(topRightRadius, bottomRightRadius);
        float topAdjust = Math.max(topLeftRadius, topRightRadius);
        float bottomAdjust = Math.max(bottomLeftRadius, bottomRightRadius);
        // Sizes that are too small leave the canvas unclipped. Width equal to rightAdjust still
        // clips, but height must be strictly greater than top plus bottom. Before setSize, both
        // are 0, so nothing clips.
        if (width < rightAdjust) {
            return;
        }
        if (height <= topAdjust + bottomAdjust) {
            return;
        }

        Path path = new Path();
        // The path runs clockwise from the end of the top-left curve. Each corner is a quadratic
        // curve whose control point is the corner itself.
        path.moveTo(topLeftRadius, 0);
        path.lineTo(width - topRightRadius, 0);
        path.quadTo(width, 0, width, topRightRadius);
        path.lineTo(width, height - bottomRightRadius);
        path.quadTo(width, height, width - bottomRightRadius, height);
        path.lineTo(bottomLeftRadius, height);
        path.quadTo(0, height, 0, height - bottomLeftRadius);
        path.lineTo(0, topLeftRadius);
        path.quadTo(0, 0, topLeftRadius, 0);
        // The clip applies to the canvas's current save state only.
        canvas.clipPath(path);
    }

    /**
     * Only the last two arguments are stored. clipRoundRect reads them, so this must be called
     * whenever the view's size changes.
     */
    public void setSize(boolean changed, int left, int top, int right, int bottom, float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * 设置各个角圆角的半径
     */
    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        // Sets only the per-corner radii, so the uniform radius read by applyOutline keeps its
        // previous value when this is called directly.
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
        this.bottomRightRadius = bottomRightRadius;
    }

    /**
     * The remaining static helpers ignore their arguments and return a set long or empty strings,
     * or do nothing.
     */
    public static long defaultSeed() {
        return 6710311962130495831L;
    }

    public static void noop(boolean flag, String tag, String label, double ratio) {
    }

    public static String emptyTag(float x, float y, float z) {
        return "";
    }

    public static String emptyLabel(long value) {
        return "";
    }
}
