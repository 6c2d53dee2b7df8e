/*
 * Draws a teardrop outline with its point at the top and fills it from the bottom up to a level
 * given as a percent. The fill uses a gradient, and a small lens shape marks the liquid surface.
 * onSizeChanged must run before drawing shows anything useful, because it builds the gradient and
 * places the curve points from the current size. onDraw rebuilds every path on each frame from
 * those points and currentPercent. setPercent animates currentPercent from 0 to the target through
 * setCurrentPercent, and each step triggers a redraw.
 */
package app.main.core.ui.widget.humidity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.main.core.R;

public class WaveDropView extends View {


    private String tag;
    //起始点（屏幕中点）
    private PointF startPoint;

    //结束点
    private PointF bottomPoint;

    //液面最高高度控制点
    private PointF levelPoint;
    private PointF controlPointLeft;

    //右侧点
    private PointF rightPoint;
    private PointF controlPointRight;

    private Path wavePath;

    private Path clipPath;
    private Path dropPath;
    /**
     * Fill level from 0 (empty) to 100 (full), written by the animator through setCurrentPercent.
     */
    private int currentPercent;

    private Paint wavePaint;

    private Paint gradientPaint;

    private Paint dropPaint;
    private LinearGradient gradient;

    private PathMeasure pathMeasure;
    /**
     * Created once and reused; each setPercent call resets its values to run from 0 to the new
     * target.
     */
    private ObjectAnimator percentAnimator;

    public WaveDropView(Context context) {
        this(context, null);
    }

    public WaveDropView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveDropView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tag = "dctuydr7";
        init(context);
    }

    private void init(Context context) {
        initPoints();
        initPaths();
        initPaints();
    }

    private void initPaths() {
        wavePath = new Path();
        clipPath = new Path();
        dropPath = new Path();
    }

    private void initPaints() {
        //液体填充
        wavePaint = new Paint();
        wavePaint.setColor(getResources().getColor(R.color.pub_identify_ffefefef));
        wavePaint.setAntiAlias(true);

        gradientPaint = new Paint();

        //水滴画笔
        dropPaint = new Paint();
        dropPaint.setColor(getResources().getColor(R.color.pub_identify_ff6eb9fa));
        dropPaint.setAntiAlias(true);
    }

    private void initPoints() {
        startPoint = new PointF();
        bottomPoint = new PointF();
        levelPoint = new PointF();
        controlPointLeft = new PointF();
        rightPoint = new PointF();
        controlPointRight = new PointF();
    }

    private ObjectAnimator createPercentAnimator(int percent) {
        if (percentAnimator == null) {
            // The property name "currentPercent" makes the animator call setCurrentPercent(int) by
            // reflection on every animation frame.
            percentAnimator = ObjectAnimator.ofInt(this, "currentPercent", 0);
        }
        percentAnimator.setDuration(2000);
        // The animation always starts from 0, so each update replays the fill from empty.
        percentAnimator.setIntValues(0, percent);
        return percentAnimator;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient spans the full height, running from the first color at the top to the
        // second at the bottom.
        gradient = new LinearGradient(0, 0, 0, getHeight(), getResources().getColor(R.color.pub_identify_ff95d6fc), getResources().getColor(R.color.pub_identify_ff5cacf8), Shader.TileMode.MIRROR);
        gradientPaint.setShader(gradient);
        updatePoints();
    }

    /**
     * Only size-dependent coordinates are set here. startPoint.y, levelPoint.x and
     * controlPointLeft.x keep their default of 0, which puts the tip at the top centre and the
     * left curve's control points on the left edge.
     */
    private void updatePoints() {
        startPoint.x = getWidth() / 2.0f;

        levelPoint.y = getHeight() * 0.41f;

        bottomPoint.x = startPoint.x;
        bottomPoint.y = getHeight();

        controlPointLeft.y = getHeight();

        rightPoint.x = getWidth();

        controlPointRight.x = getWidth();
        controlPointRight.y = controlPointLeft.y;

        // This mirrors levelPoint onto the right edge, making the right half a reflection of the
        // left half.
        rightPoint.y = levelPoint.y;
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onDraw(Canvas canvas) {
        //重置路径
        wavePath.reset();
        wavePath.moveTo(startPoint.x, startPoint.y);
        // Left half: from the top tip down to the bottom centre. The second cubic climbs the right
        // side back to the tip, so the outline is closed and symmetric.
        wavePath.cubicTo(levelPoint.x, levelPoint.y, controlPointLeft.x, controlPointLeft.y, bottomPoint.x, bottomPoint.y);
        wavePath.cubicTo(controlPointRight.x, controlPointRight.y, rightPoint.x, rightPoint.y, startPoint.x, startPoint.y);
        canvas.drawPath(wavePath, wavePaint);

        float distance;
        // Because the two halves are mirror images, half the measured length equals the arc length
        // of the left side from tip to bottom.
        pathMeasure = new PathMeasure(wavePath, true);
        // Distance is measured from the tip. 0% gives L/2, the bottom point, and 100% gives 0, the
        // tip. 50% gives L/4, halfway along the left side by arc length, which is not in general
        // half the height.
        distance = pathMeasure.getLength() / 2 - currentPercent * (pathMeasure.getLength() / 2) / 100;
        //当前路径的点
        float currentPosition[] = new float[2];
        int offsetY = 0;
        float[] mTan = new float[2];
        offsetY = getHeight();
        String s = "distance--->" + distance;
        // getPosTan returns false when the path has no length, as happens before the first size
        // change. The level then falls back to a straight share of the height: for example, 30% of
        // 400 px gives a top of 280.
        boolean result = pathMeasure.getPosTan(distance,
                currentPosition, mTan);
        float clipTop;
        if (result) {
            //随路径移动的水滴图标
            clipTop = currentPosition[1];
        } else {
            //设置水位与最低点等高
            clipTop = getHeight() - getHeight() * currentPercent / 100.0f;
        }
        //剪切默认为交集，在重叠处绘制时，以前次运算结果为基准
        clipPath.reset();
        // A rectangle from the level down to the bottom edge, once intersected with the outline,
        // gives the filled part of the drop.
        clipPath.moveTo(0, clipTop);
        clipPath.lineTo(0, getHeight());
        clipPath.lineTo(getWidth(), getHeight());
        clipPath.lineTo(getWidth(), clipTop);
        clipPath.close();
        //取渐变和波浪区域的相交部分作为绘制区域
        clipPath.op(wavePath, Path.Op.INTERSECT);
        canvas.drawPath(clipPath, gradientPaint);
        if (result) {
            //绘制水滴
            dropPath.reset();
            dropPath.moveTo(currentPosition[0], clipTop);
            // 薄厚系数 = (自身宽度- 2X) / 4
            float factor = (getWidth() - 2 * currentPosition[0]) / 4;

            float pX = getWidth() / 2.0f;
            // The upper control point sits 20 px above the level and the lower one sits factor
            // below it. Each is clamped to stay inside the view, so the lens grows thicker as the
            // surface widens.
            float pY1 = Math.max(0, clipTop - 20);
            float pY2 = clipTop + factor;
            pY2 = Math.min(offsetY, pY2);
            dropPath.quadTo(pX, pY1, getWidth() - currentPosition[0], clipTop);
            dropPath.quadTo(pX, pY2, currentPosition[0], clipTop);
            canvas.drawPath(dropPath, dropPaint);
        }
    }

    /**
     * This is the animator's target. postInvalidate requests a redraw and can be called from any
     * thread.
     */
    public void setCurrentPercent(int percent) {
        this.currentPercent = percent;
        postInvalidate();
    }

    /**
     * Animates the level from 0 to percent over two seconds.
     */
    public void setPercent(int percent) {
        createPercentAnimator(percent).start();
    }
}
