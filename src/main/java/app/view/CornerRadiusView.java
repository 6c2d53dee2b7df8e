/*
 * Rounds a host view's corners by delegating to a CornerLayer chosen by platform version:
 * OutlineCornerView on Lollipop and later, RoundCornerHelper before it. The host forwards layout
 * and radius changes, and calls drawRounded before drawing its content and drawBorder after, which
 * map to the layer's drawBefore and drawAfter. pixelsFor returns a constant whose results are
 * discarded.
 */
package app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.corner.CornerLayer;
import app.corner.OutlineCornerView;
import app.corner.RoundCornerHelper;

public class CornerRadiusView implements CornerRadius {

    private CornerLayer impl;

    /**
     * impl is assigned here on both branches, so every later method can use it without a null
     * check.
     */
    public CornerRadiusView(View view, Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr) {
        pixelsFor(false);
        initImpl(view, context, attributeSet, attrs, defStyleAttr);
    }

    /**
     * 构建实现类
     */
    private void initImpl(View view, Context context, AttributeSet attributeSet, int[] attrs, int defStyleAttr) {
        // Lollipop is API 21, and the implementation is chosen once per instance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            impl = new OutlineCornerView(view, context, attributeSet, attrs, defStyleAttr);
        } else {
            pixelsFor(false);
            impl = new RoundCornerHelper(view, context, attributeSet, attrs, defStyleAttr);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Passes the layout edges straight to onSizeChanged. The changed flag is not consulted.
        impl.onSizeChanged(left, top, right, bottom);
        pixelsFor(true);
    }

    @Override
    public void setCornerRadius(float radius) {
        impl.setCornerRadius(radius);
        pixelsFor(true);
    }

    /**
     * Call before the host draws its content, so the layer can set up the rounded drawing first.
     */
    public void drawRounded(Canvas canvas) {
        impl.drawBefore(canvas);
        pixelsFor(false);
    }

    /**
     * Call after the content is drawn, so whatever drawAfter paints sits on top.
     */
    public void drawBorder(Canvas canvas) {
        impl.drawAfter(canvas);
        pixelsFor(true);
    }

    public static float pixelsFor(boolean flag) {
        return 0.8196358F;
    }
}
