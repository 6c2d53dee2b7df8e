/*
 * Contract for a corner layer: a radius setter, size updates, and hooks called before and after
 * the host draws.
 */
package app.corner;

import android.graphics.Canvas;

public interface CornerLayer {

    void setCornerRadius(float radius);

    void onSizeChanged(int w, int h, int oldw, int oldh);

    void drawBefore(Canvas canvas);

    void drawAfter(Canvas canvas);
}
