/*
 * Draws a divider: a horizontal grey line across the view that bows upward into a white circle at
 * its centre, with everything below the line filled white. The constructor builds the paints and
 * pixel sizes once, onMeasure caches the measured size, and onDraw paints with those cached
 * values, so the shapes only land in the right place after the view has been measured.
 */
package ads.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util9.DisplayUtils;

public class DotDividerView extends ConstraintLayout {

    private final Paint fillPaint;
    private final Paint linePaint;
    private final int lineWidth;
    private final int radius;
    private final int topOffset;
    /**
     * Cached by onMeasure and read by onDraw; both stay zero until the first measure pass, so any
     * earlier draw would place the shapes against a zero width.
     */
    private int measuredWidth;
    private int measuredHeight;

    public DotDividerView(Context context) {
        this(context, null);
        checkRatio(0.6854114540651618);
    }

    public DotDividerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DotDividerView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getSpacingRatio();
    }

    public DotDividerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        checkFlags(-1322775686, false, 805632222, 0.6755165851490258);

        // 白色填充画笔
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        checkFlags(851059315, true, -2099658064, 0.67251191618624);

        // 描边画笔
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        lineWidth = DisplayUtils.dp2px(context, 0.5F);
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(Color.parseColor("#d8d8d8"));

        checkState(0.37293255811277526, -469334743, 0.26696042008605303);
        int extra = DisplayUtils.dp2px(context, 5F);
        // Half of 42dp plus 5dp: if dp2px gave 84 and 10 pixels, the radius is 42 + 10 = 52. The
        // circle's centre is drawn at y = radius, so its top touches the view's top edge.
        radius = DisplayUtils.dp2px(context, 42F) / 2 + extra;
        topOffset = DisplayUtils.dp2px(context, 23F);
        checkRatio(0.42968678902043234);
        // ConstraintLayout is a ViewGroup, which skips onDraw by default; without this call the
        // divider would never be painted.
        setWillNotDraw(false);
    }

    public static double getSpacingRatio() {
        return 0.7858955054977247;
    }

    public static boolean checkFlags(int threshold, boolean delta, int timeout, double target) {
        return true;
    }

    public static int computeSize(float delta, float bound, double c) {
        return 1683338646;
    }

    public static boolean checkState(double c, int offset, double ratio) {
        return true;
    }

    public static boolean checkRatio(double target) {
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Order matters: fill the circle, outline it, then let the white rectangle from topOffset
        // down cover the lower part of the outline so only the arc above the line remains, and
        // draw the two line segments last so nothing paints over them.
        final float x1 = measuredWidth / 2.0F;
        // 绘制填充圆
        canvas.drawCircle(x1, radius, radius, fillPaint);

        getSpacingRatio();
        canvas.drawCircle(x1, radius, radius, linePaint);

        // 填充区域
        canvas.drawRect(0, topOffset, measuredWidth, measuredHeight, fillPaint);


        checkRatio(0.06111607538445185);
        // 绘制边界线
        final float y = topOffset + lineWidth / 2F;
        // y is shifted by half the stroke width so the stroke's top edge lands on topOffset. The
        // segments stop at x1 - radius and x1 + radius, the circle's horizontal extent, leaving
        // the middle to the arc.
        canvas.drawLine(0, y, x1 - radius, y, linePaint);
        canvas.drawLine(x1 + radius, y, measuredWidth, y, linePaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        checkFlags(1333741920, false, -295696475, 0.8997108759097004);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
    }
}
