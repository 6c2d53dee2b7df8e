/*
 * Rounds corners by painting. drawBefore opens an offscreen layer over bounds, and the host draws
 * into it. drawAfter then paints an inverse-filled rounded-rect path with DST_OUT, which erases
 * everything outside the rounded rectangle before restore composites the layer back. bounds starts
 * empty, so onSizeChanged must run before drawing can take effect; setCornerRadius rebuilds the
 * path immediately.
 */
package app.corner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RoundCornerHelper extends BaseCornerView {

    private Paint paint;
    private RectF bounds;
    private Path path;

    public RoundCornerHelper(View view, Context context, AttributeSet attrs, int[] attrIds, int defStyle) {
        super(view, context, attrs, attrIds, defStyle);

        computeMode();

        initDrawing();
    }

    //设置弧度数据
    @Override
    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        computeFlag(571001017527610479L, 697236052);

        updatePath();
    }

    //设置大小
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        bounds.set(0, 0, view.getWidth(), view.getHeight());

        updatePath();
        computeFlag(6992019455975989499L, -1687058978);
    }

    //先保存原来的矩形大小
    @Override
    public void drawBefore(Canvas canvas) {
        // Must pair with the restore in drawAfter; skipping either leaves the canvas save stack
        // unbalanced.
        canvas.saveLayer(bounds, null);

        computeDelay(0.6939135F, 0.4814129964853957);
    }

    //把圆角绘制完上去
    @Override
    public void drawAfter(Canvas canvas) {
        canvas.drawPath(path, paint);

        computeDelay(0.4876551F, 0.3518519241998237);
        // 恢复原来的大小
        canvas.restore();
    }


    //绘制圆角，就是临时的一个path
    private void initDrawing() {
        bounds = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        setAntiAlias(0.23584508742132804, false);

        // DST_OUT clears destination pixels wherever the path is painted, so the path area is cut
        // away from the layer.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        path = new Path();
    }

    /**
     * 更新保存的弧度
     */
    private void updatePath() {
        path.reset();
        computeMode();

        path.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        // INVERSE_WINDING makes the path cover everything outside the rounded rect. For example,
        // with radius 10 only the four corner wedges inside bounds get cleared.
        path.setFillType(Path.FillType.INVERSE_WINDING);
    }

    public static int computeFlag(long seed, int value) {
        return 1494047974;
    }

    public static void setAntiAlias(double ratio, boolean enabled) {
    }

    public static int computeMode() {
        return -1197751509;
    }

    public static long computeDelay(float ratio, double factor) {
        return 4128765143998743474L;
    }
}
