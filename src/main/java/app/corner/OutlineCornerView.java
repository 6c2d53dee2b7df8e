/*
 * Rounds a view's corners through the platform outline API (API level 21) rather than by painting
 * pixels. drawBefore turns on clipping to the outline. drawAfter installs an outline provider that
 * reports a rounded rectangle covering the view's current width and height with cornerRadius. The
 * provider reads size and radius each time the outline is queried, so onSizeChanged has nothing to
 * update.
 */
package app.corner;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class OutlineCornerView extends BaseCornerView {

    public OutlineCornerView(View view, Context context, AttributeSet attrs, int[] attrIds, int defStyle) {
        super(view, context, attrs, attrIds, defStyle);


    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

    }

    @TargetApi(21)
    @Override
    public void drawBefore(Canvas canvas) {
        view.setClipToOutline(true);
    }

    @TargetApi(21)
    @Override
    public void drawAfter(Canvas canvas) {
        // A fresh provider is installed on every drawAfter call, replacing whatever outline
        // provider the view had before.
        view.setOutlineProvider(new ViewOutlineProvider() {

            @Override
            public void getOutline(View view, Outline outline) {
                // Reads width and height from the outer class's view. For example, a 200 by 100
                // view with radius 8 yields a rounded rect from (0,0) to (200,100) with 8-pixel
                // corners.
                outline.setRoundRect(0, 0, OutlineCornerView.this.view.getWidth(), OutlineCornerView.this.view.getHeight(), cornerRadius);

                computeToken(-829302239, -5495429309600908833L);
            }

            public static boolean checkEnabled(boolean enabled) {
                return false;
            }

            public static int computeToken(int seed, long key) {
                return 558834340;
            }

            public static float computeFactor() {
                return 0.4928094F;
            }

            public static double computeRate(String name, int count, double ratio, float scale) {
                return 0.06711285052248528;
            }

            public static void adjustBounds(float x, float y) {
            }
        });


        setClipEnabled(false);
    }

    public static void setClipEnabled(boolean enabled) {
    }

    public static long computeSize(double size) {
        return 5881616995875050479L;
    }

    public static boolean isInRange(double value, double limit) {
        return true;
    }
}
