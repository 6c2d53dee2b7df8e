/*
 * Draws a pressure gauge made of a 240° gradient arc, three weather icons, 21 tick marks labelled
 * 960 to 1060 in steps of 10, a rotating pointer bitmap and a rounded pill showing the value to
 * one decimal. onSizeChanged derives the centre, radius, arc bounds, gradient and icon boxes from
 * the view size, so drawing relies on it having run. setData animates the shown pressure from 960
 * to the new value over 2000 ms. The animator writes each frame through setMAirPressure, which
 * stores airPressure and requests a redraw, and onDraw reads that field for both the pointer angle
 * and the text.
 */
package app.weather.core.ui.widget.airpressure;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.weather.core.R;

/**
 * 气压view
 * */
public class AirPressureArcView extends View {
    private Paint arcPaint;

    /**
     * 圆弧的半径、中心点坐标
     */
    private float radius;
    private float centerX;
    private float centerY;

    /**
     * 圆弧要显示的区域，用于定义圆弧
     */
    private RectF arcRect;
    /**
     * 渐变颜色的值
     */
    private int[] gradientColors;

    /**
     * 渐变颜色
     */
    private SweepGradient gradient;
    /**
     * 数值背景的画笔
     */
    private Paint backgroundPaint;

    /**
     * Colour resource ids for the gradient, from the start to the end of the arc; initPaints
     * resolves them into gradientColors, so they must be assigned before init runs.
     */
    private int[] gradientColorIds;

    /**
     * Pressure currently drawn, in the same units as the tick labels; only setMAirPressure writes
     * it, and the animator calls that setter on every frame.
     */
    private float airPressure;

    private Bitmap rainBitmap;
    private Bitmap sunBitmap;
    private Bitmap cloudBitmap;
    /**
     * Icon boxes sized iconWidth by iconHeight and placed in onSizeChanged; onDraw stretches each
     * bitmap to fill its box.
     */
    private Rect topIconRect;
    private Rect leftIconRect;
    private Rect rightIconRect;
    private int iconWidth;
    private int iconHeight;

    private Bitmap pointerBitmap;

    /**
     * Created by the first setData and reused afterwards, so each later call reconfigures and
     * restarts this one animator.
     */
    private ObjectAnimator animator;

    private Paint valuePaint;
    private Paint tickPaint;
    private Paint tickTextPaint;


    public AirPressureArcView(Context context) {
        this(context, null);
    }

    public AirPressureArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AirPressureArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 弧形颜色
        this.gradientColorIds = new int[] { R.color.pub_identify_ff5dffb1, R.color.pub_identify_ffffb04d, R.color.pub_identify_fffd665d};

        // Must come after gradientColorIds is set, because initPaints reads it to build
        // gradientColors.
        init(context);
    }

    private void init(Context context) {
        // Each icon is a 28dp square, converted to pixels once here.
        iconWidth = iconHeight = SizeUtils.dp2px(28);
        initRects();
        initPaints();
        loadBitmaps();
    }

    /**
     * The property name mAirPressure makes ObjectAnimator call setMAirPressure by reflection.
     * Every call resets the range to start at 960, the bottom of the scale, so the pointer sweeps
     * up from the left end each time rather than from the previous value; e.g. setData(1013)
     * animates 960 to 1013 over 2000 ms.
     */
    private ObjectAnimator createAnimator(float data){
        if (animator == null){
            animator = ObjectAnimator.ofFloat(this, "mAirPressure", 960);
        }
        animator.setDuration(2000);
        animator.setFloatValues(960, data);
        return animator;
    }

    /**
     * 获取text baseline偏移量，保证在指定高度内垂直居中
     *
     * @param paint 画笔
     * @return 偏移值
     */
    public static float getTextBaselineOffset(Paint paint) {
        // Ascent is negative, so descent minus ascent is the text height, and half of it minus
        // descent is how far the baseline sits below the vertical middle of the glyphs. Example:
        // ascent -12 and descent 4 give 8 - 4 = 4, so a baseline 4 px below a centre line centres
        // the text on that line.
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
    }

    /**
     * Returns the pixel bounds of the text, or null for empty text or a null paint; the tick
     * labels are never empty, and onDraw checks for null only on the value string.
     */
    private Rect measureText(String text, Paint paint){
        if (StringUtils.isEmpty(text)){
            return null;
        }
        if (paint == null){
            return null;
        }
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    private void initPaints() {
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        // 设置画笔为无锯齿
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        // 设置画笔的线条为圆弧状，而不是矩形状的
        arcPaint.setStyle(Paint.Style.STROKE);
        // The stroke is centred on arcRect's outline, so onSizeChanged insets the rect by half of
        // this 30dp width to keep the arc inside the view.
        arcPaint.setStrokeWidth(SizeUtils.dp2px(30));
        /**
         * 设置shadow
         dx 阴影在 X 轴上的偏移量
         dy 阴影在 Y 轴上的偏移量
         radius 阴影的模糊范围
         color 阴影的颜色
         */
        arcPaint.setShadowLayer(SizeUtils.dp2px(7), 0, SizeUtils.dp2px(2), getResources().getColor(R.color.pub_identify_80000000));
        // Resolved once here; onSizeChanged builds the SweepGradient from these colours each time
        // the size changes.
        gradientColors = new int[gradientColorIds.length];
        for(int i=0; i<gradientColorIds.length; i++){
            gradientColors[i] = getResources().getColor(gradientColorIds[i]);
        }

        // These are only the defaults: onDraw overwrites cap, colour and width for every tick,
        // because major and minor ticks share this one paint.
        tickPaint = new Paint();
        tickPaint.setAntiAlias(true);
        tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
        tickPaint.setStrokeWidth(SizeUtils.dp2px(3));
        tickPaint.setStrokeCap(Paint.Cap.ROUND);

        tickTextPaint = new Paint();
        tickTextPaint.setAntiAlias(true);
        tickTextPaint.setTextSize(SizeUtils.sp2px(12));
        tickTextPaint.setColor(getResources().getColor(R.color.pub_identify_ff727272));

        // Fill for the rounded pill behind the value text.
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setColor(getResources().getColor(R.color.pub_identify_ff5fffb1));;
        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(SizeUtils.sp2px(15));
        valuePaint.setColor(getResources().getColor(R.color.pub_identify_ff353535));
    }

    private void initRects(){
        arcRect = new RectF();
        leftIconRect = new Rect();
        topIconRect = new Rect();
        rightIconRect = new Rect();
    }

    private void loadBitmaps(){
        rainBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_rain_icon);
        sunBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon);
        cloudBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_cloud_icon);
        pointerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_pointer);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Android arc angles start at three o'clock and run clockwise, so a 240° sweep from 150°
        // runs from lower left over the top to lower right, ending at 30°. The ticks and pointer
        // cover the same span.
        canvas.drawArc(arcRect, 150, 240, false, arcPaint);
        // Icons are drawn after the arc so they sit above it; if a decode failed, that bitmap is
        // null and its icon is skipped.
        if (rainBitmap != null){
            canvas.drawBitmap(rainBitmap, null, leftIconRect, null);
        }
        if (sunBitmap != null){
            canvas.drawBitmap(sunBitmap, null, topIconRect, null);
        }
        if (cloudBitmap != null){
            canvas.drawBitmap(cloudBitmap, null, rightIconRect, null);
        }
        /**
         * 用来画刻度线、刻度值
         * */
        int value = 960;
        /**
         * 刻度线基础长度
         * 比radius短一点
         * */
        float tickLineBaseLen = radius - SizeUtils.dp2px(40);
        // Ticks use angles measured clockwise from twelve o'clock, with x from sin and y from
        // -cos. i = 0 gives 240° (lower left), i = 10 gives 360° (top) and i = 20 gives 480°, i.e.
        // 120° (lower right), with 12° between ticks. Positions are centred on (radius, radius);
        // since radius is half the width, this matches the view centre when the view is square.
        for (int i=0; i<21; i++){
            double degree = 240 + i * 12;
            /**
             * sin cos 方法的入参是弧度。
             * */
            double radian = Math.toRadians(degree);
            float startX = (float) (radius + Math.sin(radian) * tickLineBaseLen);
            float startY = (float) (radius - Math.cos(radian) * tickLineBaseLen);
            float endX, endY;
            // Even ticks are major: 10dp long, 3dp wide, round-capped and labelled. The 11 labels
            // run 960, 970 … 1060, one every 24°, which matches the pointer's 2.4° per unit.
            if (i % 2 == 0){
                endX = (float) (radius + Math.sin(radian) * (tickLineBaseLen - SizeUtils.dp2px(10)));
                endY = (float) (radius - Math.cos(radian) * (tickLineBaseLen - SizeUtils.dp2px(10)));
                tickPaint.setStrokeCap(Paint.Cap.ROUND);
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffbcbcbc));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(3));
                /**
                 * 绘制数字
                 * */
                float textLen = tickLineBaseLen - SizeUtils.dp2px(30);
                final float tmpTextStartX = (float) (radius + Math.sin(radian) * textLen);
                final float tmpTextStartY = (float) (radius - Math.cos(radian) * textLen);
                // The label is centred on a point 30dp further in than the tick's start, by
                // shifting it left by half its width and down by half its height.
                Rect textRect = measureText(value+"", tickTextPaint);
                canvas.drawText(value+"", tmpTextStartX - textRect.width() / 2, tmpTextStartY + textRect.height() / 2, tickTextPaint);
                value += 10;
            }else {
                // Odd ticks are minor: 5dp long, 1dp wide, square-capped and lighter, marking the
                // halfway points between labels.
                endX = (float) (radius + Math.sin(radian) * (tickLineBaseLen - SizeUtils.dp2px(5)));
                endY = (float) (radius - Math.cos(radian) * (tickLineBaseLen - SizeUtils.dp2px(5)));
                tickPaint.setStrokeCap(Paint.Cap.SQUARE);
                tickPaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
                tickPaint.setStrokeWidth(SizeUtils.dp2px(1));
            }

            canvas.drawLine(startX, startY, endX, endY, tickPaint);
        }
        /**
         * 绘制指针
         * */
        float rotateDegree = -120;
        // 100 hPa maps onto 240°, so each hPa is 2.4°. Both branches give (airPressure - 960) *
        // 2.4 - 120. Example: 1010 gives 0 (straight up), 960 gives -120 and 1060 gives +120.
        // Values outside 960..1060 are held at the nearest end of the scale.
        float pointerPressure = Math.max(960f, Math.min(1060f, airPressure));
        if (pointerPressure >= 960 && pointerPressure <= 1060){
            float tmpDegree = (pointerPressure - 960) * 2.4f;
            if (tmpDegree > 120){
                rotateDegree = tmpDegree - 120;
            }else {
                rotateDegree = -120 + tmpDegree;
            }

        }
        // Rotating the canvas about the centre makes the upright pointer bitmap below point along
        // the computed angle. The matching rotate by -rotateDegree afterwards restores the canvas,
        // so the value pill is drawn level.
        canvas.rotate(rotateDegree, centerX, centerY);
        if (pointerBitmap != null){
            // The pointer is laid out upright: 26dp wide and centred on centerX, 78dp tall, with
            // its top at tickLineBaseLen minus 20dp measured from the top of the view.
            Rect bmpRect = new Rect();
            bmpRect.left = (int) (centerX - SizeUtils.dp2px(13));
            bmpRect.right = bmpRect.left + SizeUtils.dp2px(26);
            bmpRect.top = (int) (tickLineBaseLen - SizeUtils.dp2px(20));
            bmpRect.bottom = bmpRect.top + SizeUtils.dp2px(78);
            canvas.drawBitmap(pointerBitmap, null, bmpRect, null);
        }

        canvas.rotate(-rotateDegree, centerX, centerY);

        /**
         * 文本数据处理
         * */
        String formatData = String.format("%.1f", airPressure);
        String formatLog = "formatData--->"+formatData;
        // The text has one decimal place, so 1013 shows as 1013.0; while the animation runs, the
        // text counts up along with the pointer. A null bound skips both the pill and the text.
        Rect valueRect = measureText(formatData, valuePaint);
        if (valueRect != null){
            // Half the text width. The pill extends 16dp beyond it on each side and the text
            // starts at centerX minus it, so both are centred horizontally.
            final float oneThirdWidth = valueRect.width() / 2f;
            /**
             * 绘制背景
             * */
            RectF bgRect = new RectF();
            bgRect.left = centerX - oneThirdWidth - SizeUtils.dp2px(16);
            bgRect.right = centerX + oneThirdWidth + SizeUtils.dp2px(16);
            // The pill sits 58dp below the centre, is the text height plus 10dp tall and has 14dp
            // corners.
            bgRect.top = centerY + SizeUtils.dp2px(58);
            bgRect.bottom = bgRect.top + valueRect.height() + SizeUtils.dp2px(10);
            canvas.drawRoundRect(bgRect, SizeUtils.dp2px(14), SizeUtils.dp2px(14), backgroundPaint);
            float baseLine = bgRect.top + SizeUtils.dp2px(10) + getTextBaselineOffset(valuePaint);
            String baseLineLog = "baseLine--->"+baseLine;
            float valueStartX = centerX - oneThirdWidth;
            /**
             * 绘制text
             * */
            canvas.drawText(formatData, valueStartX, baseLine, valuePaint);
        }

        Paint tmpPaint = new Paint();
        tmpPaint.setStrokeWidth(SizeUtils.dp2px(5));
        tmpPaint.setColor(Color.RED);

    }

    /**
     * All geometry is derived from the size here rather than in onDraw, so it is recomputed only
     * when the view is resized; radius is taken as half the width.
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = getWidth() / 2f;
        centerY = getHeight() / 2f;
        radius = centerX;

        // Stops at 0, 1/3 and 2/3 give each colour a third of the circle, and the last colour
        // holds from 2/3 to the end. The sweep starts at three o'clock, so rotating it by 140°
        // puts the first colour just before the arc's 150° start; the second colour is reached at
        // 260°, near the top, and the third at 20°, near the arc's end.
        gradient = new SweepGradient(centerX, centerY, gradientColors, new float[]{0, 1f / 3f, 2f / 3f});
        Matrix matrix = new Matrix();
        matrix.setRotate(140, centerX, centerY);
        gradient.setLocalMatrix(matrix);
        arcPaint.setShader(gradient);

        // Insetting by half the stroke width makes the stroke's outer edge touch the view edges;
        // if width and height differ, the arc becomes elliptical.
        float shaderWidth = arcPaint.getStrokeWidth() / 2;
        arcRect.left = shaderWidth;
        arcRect.right = getWidth() - shaderWidth;
        arcRect.top = shaderWidth;
        arcRect.bottom = getHeight() - shaderWidth;

        // The rain and cloud icons sit 2dp from the left and right edges with their bottoms at
        // centerY; the sun icon is centred horizontally, 2dp below the top.
        leftIconRect.left = SizeUtils.dp2px(2);
        leftIconRect.top = (int) centerY - iconHeight;
        leftIconRect.right = leftIconRect.left + iconWidth;
        leftIconRect.bottom = (int) centerY;

        topIconRect.top = SizeUtils.dp2px(2);
        topIconRect.bottom = topIconRect.top + iconHeight;
        topIconRect.left = (int)centerX - iconWidth / 2;
        topIconRect.right = topIconRect.left + iconWidth;

        rightIconRect.right = getWidth() - SizeUtils.dp2px(2);
        rightIconRect.left = rightIconRect.right - iconWidth;
        rightIconRect.top = (int) centerY - iconHeight;
        rightIconRect.bottom = rightIconRect.top + iconHeight;
    }

    /**
     * Animates the gauge from 960 to data instead of setting the value directly; setMAirPressure
     * sets a value at once.
     */
    public void setData(float data){
        createAnimator(data).start();
    }

    /**
     * The animator calls this setter by reflection through the property name mAirPressure, so
     * renaming it breaks the animation. postInvalidate schedules onDraw and may be called from any
     * thread.
     */
    public void setMAirPressure(float data){
        this.airPressure = data;
        postInvalidate();
    }
}
