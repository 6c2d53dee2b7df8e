/*
 * Draws a thermometer gauge: a rounded white card with a shadowed border, a grey tube-and-bulb
 * silhouette, paired tick marks with temperature labels on both sides, a °C unit, a gradient
 * liquid column whose height follows the current temperature, and an image over the bulb.
 * onSizeChanged turns the view size into the shared PointF, RectF and scale fields, and onDraw
 * only reads them, so onSizeChanged must run before onDraw. Callers set a temperature through
 * setCurrentTempValue, which runs an ObjectAnimator from -24 to the target. The animator writes
 * each frame through setMCurrentTempValue, which stores the value and schedules a redraw.
 */
package app.module.common.ui.widget.thermometer;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.module.common.R;

public class ThermometerView2 extends View {
    /**
     * Standard constant for approximating a quarter circle with one cubic Bézier: the control
     * points sit radius × 0.5522848 from each endpoint along its tangent.
     */
    private static final float KAPPA = 0.5522848F;

    /**
     * Paints are built once in initPaints and reused each frame; only liquidPaint's shader is
     * replaced during drawing.
     */
    private Paint strokePaint, outerPaint, majorTickPaint, minorTickPaint,
            leftTextPaint, unitPaint, wavePaint, liquidPaint;
    private Path backWavePath, liquidPath; // 波浪路径、液柱路径
    private RectF outerRect, innerRect;
    /**
     * radius is the bulb's quarter-arc radius (25dp), matching the 25dp offsets of the bulb points
     * in onSizeChanged; controlOffset is the Bézier handle length for that arc; centerX is half
     * the view width.
     */
    private float radius, controlOffset, centerX;
    /**
     * scaleHeight is the pixel span from the lowest tick (index 0) to the highest (index 73);
     * pixelsPerDegree divides it into 73 one-degree steps.
     */
    private float scaleHeight, pixelsPerDegree;
    /**
     * Running label for the major ticks: onDraw resets it to -20 every frame and adds 10 per major
     * tick.
     */
    private int labelValue;
    private PointF // 轮廓、刻度与液柱相关点
            topCenterPoint, bottomCenterPoint, leftCenterPoint, rightCenterPoint,
            leftTopPoint, rightTopPoint, leftBottomPoint, rightBottomPoint,
            leftControlPoint, leftUpperControlPoint, leftCurveControlPoint,
            rightUpperControlPoint, centerTopPoint, leftLowerControlPoint,
            rightControlPoint, bottomLeftControlPoint, bottomRightControlPoint,
            leftScalePoint, rightScalePoint, scaleBottomPoint, rightScaleTextPoint,
            liquidTopPoint, liquidLeftPoint, liquidRightPoint, // 液柱核心点
            liquidLeftControlPoint, liquidRightControlPoint; // 液柱贝塞尔控制点
    private LinearGradient liquidGradient; // 液柱渐变
    private Bitmap bulbBitmap;
    private RectF bitmapRect;
    private ObjectAnimator tempAnimator;
    /**
     * Temperature currently drawn, in degrees; -24 is the bottom tick, so a new view shows the
     * liquid at the lowest mark.
     */
    private int temperature = -24;

    public ThermometerView2(Context context) {
        this(context, null);
    }

    public ThermometerView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor chains here, so initView runs once per instance; attrs and defStyleAttr
     * only go to the superclass and no custom attributes are read.
     */
    public ThermometerView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    // 初始化尺寸、图片、区域、点、路径与画笔
    private void initView(Context context) {
        // Order matters: controlOffset depends on radius, and the rect, point and path objects
        // must exist before onSizeChanged and onDraw fill and use them.
        radius = SizeUtils.dp2px(25F);
        controlOffset = radius * KAPPA; // 贝塞尔曲线近似圆弧的控制点偏移
        // The decoded image is drawn scaled into bitmapRect; if decoding gives null, onDraw skips
        // it.
        bulbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_thermometer_bottom_sun_shine);
        initRects();
        initPoints();
        initPaths();
        initPaints();
    }

    // 初始化画笔
    private void initPaints() {
        // 外框描边
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(SizeUtils.dp2px(4F)); // 厚度4dp
        strokePaint.setColor(getResources().getColor(R.color.pub_identify_fff5faff));
        // The border shadow is blurred 11dp and shifted 2dp upward (negative dy), so it shows
        // mostly above the card.
        strokePaint.setShadowLayer(SizeUtils.dp2px(11F), 0, -SizeUtils.dp2px(2F),
                getResources().getColor(R.color.pub_identify_ff9fa9b9));

        // 框内填充
        outerPaint = new Paint();
        outerPaint.setAntiAlias(true);
        outerPaint.setStyle(Paint.Style.FILL);
        outerPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        // 背景轮廓画笔
        wavePaint = new Paint();
        wavePaint.setStyle(Paint.Style.FILL);
        wavePaint.setColor(getResources().getColor(R.color.pub_identify_fff2f2f2));

        // 刻度画笔
        majorTickPaint = new Paint();
        majorTickPaint.setAntiAlias(true);
        majorTickPaint.setStrokeWidth(SizeUtils.dp2px(2F));
        majorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        majorTickPaint.setStrokeCap(Paint.Cap.ROUND);
        majorTickPaint.setColor(getResources().getColor(R.color.pub_identify_ff9fa1ce));

        minorTickPaint = new Paint();
        minorTickPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        minorTickPaint.setAntiAlias(true);
        minorTickPaint.setStrokeWidth(SizeUtils.dp2px(0.5F));
        minorTickPaint.setColor(getResources().getColor(R.color.pub_identify_ffe5e5e5));

        // 文字画笔
        leftTextPaint = new Paint();
        leftTextPaint.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));
        leftTextPaint.setAntiAlias(true);
        leftTextPaint.setTextSize(SizeUtils.sp2px(12F));

        unitPaint = new Paint();
        unitPaint.setColor(getResources().getColor(R.color.pub_identify_ff5b5da3));
        unitPaint.setAntiAlias(true);
        unitPaint.setTextSize(SizeUtils.sp2px(17F));

        // 液柱画笔（渐变+阴影）
        liquidPaint = new Paint();
        liquidPaint.setAntiAlias(true);
        liquidPaint.setShader(liquidGradient); // 此时为 null，渐变在 onDraw 中设置
        // Liquid shadow: 8dp blur, offset 4dp right and 2dp down.
        liquidPaint.setShadowLayer(SizeUtils.dp2px(8F), SizeUtils.dp2px(4F), SizeUtils.dp2px(2F),
                getResources().getColor(R.color.pub_identify_ff7fc7f3));

    }

    // 文字基线偏移
    public static float getTextBaselineOffset(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Gives how far below a line's y the baseline must sit to centre the text vertically on
        // it. ascent is negative, so with ascent -11 and descent 3 the glyph height is 14, half is
        // 7, minus descent gives 4: drawing at y + 4 spans y - 7 to y + 3.
        return (fm.descent - fm.ascent) / 2f - fm.descent;
    }

    // 文字测量
    private Rect measureText(String text, Paint paint) {
        // Returns null for empty text or a null paint; the callers here pass non-empty strings and
        // use the result without a null check.
        if (StringUtils.isEmpty(text) || paint == null) return null;
        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    // 构建温度动画
    private ObjectAnimator buildTempAnimator(int targetTemp) {
        // Created lazily and reused; the property name "mCurrentTempValue" makes ObjectAnimator
        // call setMCurrentTempValue by reflection on each frame.
        if (tempAnimator == null) {
            tempAnimator = ObjectAnimator.ofInt(this, "mCurrentTempValue", -24);
        }
        tempAnimator.setDuration(2000); // 动画时长2秒
        // Values are reset on every call, so each new target restarts the animation from -24
        // rather than from the value currently shown.
        tempAnimator.setIntValues(-24, targetTemp); // 从 -24 到目标温度
        return tempAnimator;
    }

    // 初始化矩形区域
    private void initRects() {
        outerRect = new RectF();
        innerRect = new RectF();
        bitmapRect = new RectF(); // 暖阳图片绘制区域
    }

    // 初始化路径点
    private void initPoints() {
        centerTopPoint = new PointF();
        topCenterPoint = new PointF();
        bottomCenterPoint = new PointF();
        leftCenterPoint = new PointF();
        rightCenterPoint = new PointF();
        leftTopPoint = new PointF();
        rightTopPoint = new PointF();
        leftBottomPoint = new PointF();
        rightBottomPoint = new PointF();

        leftControlPoint = new PointF(); // 控制点：top - leftCenter
        leftUpperControlPoint = new PointF(); // 控制点：rightCenter - top
        leftCurveControlPoint = new PointF(); // 控制点：left - bottom
        rightUpperControlPoint = new PointF(); // 控制点：rightBottom - rightTop
        leftLowerControlPoint = new PointF(); // 控制点：bottom - left
        bottomLeftControlPoint = new PointF(); // 控制点：底部左侧
        bottomRightControlPoint = new PointF(); // 控制点：底部右侧
        rightControlPoint = new PointF(); // 控制点：bottom - rightBottom
        rightScalePoint = new PointF(); // 右侧刻度线端点
        leftScalePoint = new PointF(); // 左侧刻度线起点
        scaleBottomPoint = new PointF(); // 刻度终点
        rightScaleTextPoint = new PointF(); // 右侧刻度文字定位点
        // 液柱点
        liquidTopPoint = new PointF();
        liquidLeftPoint = new PointF();
        liquidRightPoint = new PointF();
        liquidLeftControlPoint = new PointF();
        liquidRightControlPoint = new PointF();
    }

    // 初始化路径
    private void initPaths() {
        backWavePath = new Path(); // 外层波浪
        liquidPath = new Path(); // 液柱本体
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Reset because the tick loop increments it; without this the labels would keep growing
        // across redraws.
        labelValue = -20;
        // 1. 绘制温度框
        canvas.drawRoundRect(innerRect, SizeUtils.dp2px(66F), SizeUtils.dp2px(66F), strokePaint);
        canvas.drawRoundRect(outerRect, SizeUtils.dp2px(66F), SizeUtils.dp2px(66F), outerPaint);

        Paint p = new Paint();
        p.setColor(Color.RED);
        p.setStyle(Paint.Style.FILL_AND_STROKE);
        p.setStrokeWidth(SizeUtils.dp2px(6));
        // === 外层轮廓（与液柱同形）===
        backWavePath.reset();

        // Outline: rounded top of the 23dp-wide tube, straight left wall down to 50dp above the
        // bottom, flare out to the 50dp-wide bulb, two quarter arcs round the bulb bottom, then
        // mirrored up the right side back to the top.
        backWavePath.moveTo(topCenterPoint.x, topCenterPoint.y); // 上中
        backWavePath.quadTo(leftControlPoint.x, leftControlPoint.y, leftCenterPoint.x, leftCenterPoint.y);
        backWavePath.lineTo(leftTopPoint.x, leftTopPoint.y);
        // Flare from the wall end to the bulb side; its control point lies directly above
        // leftBottomPoint and 23 raw pixels (not dp) below the wall end.
        backWavePath.quadTo(leftCurveControlPoint.x, leftCurveControlPoint.y, leftBottomPoint.x, leftBottomPoint.y);
        // These two cubics form a half circle of radius 25dp centred 25dp above bottomCenterPoint,
        // using controlOffset as handle length.
        backWavePath.cubicTo(leftLowerControlPoint.x, leftLowerControlPoint.y, bottomLeftControlPoint.x, bottomLeftControlPoint.y, bottomCenterPoint.x, bottomCenterPoint.y);
        backWavePath.cubicTo(bottomRightControlPoint.x, bottomRightControlPoint.y, rightControlPoint.x, rightControlPoint.y, rightBottomPoint.x, rightBottomPoint.y);
        backWavePath.quadTo(rightUpperControlPoint.x, rightUpperControlPoint.y, rightTopPoint.x, rightTopPoint.y);
        backWavePath.lineTo(rightCenterPoint.x, rightCenterPoint.y);
        backWavePath.quadTo(leftUpperControlPoint.x, leftUpperControlPoint.y, topCenterPoint.x, topCenterPoint.y);

        canvas.drawPath(backWavePath, wavePaint);

        // 2. 绘制刻度
        for (int i = 0; i < 74; i++) {
            // Major tick when i % 10 == 4: i = 4, 14, …, 64 gives seven ticks labelled -20 to 40,
            // each equal to i - 24.
            if (i % 10 - 4 == 0) {
                // 主刻度（两侧添加文字）
                canvas.drawLine(
                        leftScalePoint.x, leftScalePoint.y - pixelsPerDegree * i,
                        leftScalePoint.x - SizeUtils.dp2px(11F), leftScalePoint.y - pixelsPerDegree * i,
                        majorTickPaint
                );

                canvas.drawLine(
                        rightScalePoint.x, rightScalePoint.y - pixelsPerDegree * i,
                        rightScalePoint.x + SizeUtils.dp2px(11F), rightScalePoint.y - pixelsPerDegree * i,
                        majorTickPaint
                );
                // 刻度文字
                String label = "" + labelValue;
                float textOffset = getTextBaselineOffset(leftTextPaint); // 基线偏移
                // rect is non-null because label is never empty; its width right-aligns the left
                // label to end 4dp before the 11dp tick. The right label starts 4dp past its tick
                // and uses leftScalePoint.y, which equals rightScalePoint.y since both come from
                // the same wall-end y.
                Rect rect = measureText(label, leftTextPaint);
                // 左侧刻度文字（右对齐到刻度左侧）
                canvas.drawText(
                        label,
                        leftScalePoint.x - SizeUtils.dp2px(11F) - SizeUtils.dp2px(4F) - rect.width(),
                        leftScalePoint.y - pixelsPerDegree * i + textOffset,
                        leftTextPaint
                );

                // 右侧刻度文字
                canvas.drawText(
                        label,
                        rightScalePoint.x + SizeUtils.dp2px(11F) + SizeUtils.dp2px(4F),
                        leftScalePoint.y - pixelsPerDegree * i + textOffset,
                        leftTextPaint
                );
                labelValue += 10;
            } else {
                // 副刻度
                canvas.drawLine(
                        leftScalePoint.x, leftScalePoint.y - pixelsPerDegree * i,
                        leftScalePoint.x - SizeUtils.dp2px(7F), leftScalePoint.y - pixelsPerDegree * i,
                        minorTickPaint
                );
                canvas.drawLine(
                        rightScalePoint.x, rightScalePoint.y - pixelsPerDegree * i,
                        rightScalePoint.x + SizeUtils.dp2px(7F), rightScalePoint.y - pixelsPerDegree * i,
                        minorTickPaint
                );
            }
        }

        // 3. 绘制单位
        Rect rect = measureText("°C", unitPaint);
        // The unit sits 5dp right of the tube's right wall; placing the baseline at
        // topCenterPoint.y plus the text height puts the top of the glyphs near the tube's top.
        canvas.drawText("°C", centerX + SizeUtils.dp2px(11.5F) + SizeUtils.dp2px(5F),
                topCenterPoint.y + rect.height(), unitPaint);
        int dst = temperature;
        // Both branches equal 24 + temperature, the tick index of that temperature: -24 gives 0,
        // 10 gives 34.
        dst = temperature < 0 ? 24 - (int) Math.abs(dst) : 24 + dst; // 温度换算为距 -24 的刻度数
        liquidTopPoint.x = centerX;
        liquidTopPoint.y = leftScalePoint.y - dst * pixelsPerDegree;
        // Smaller y is higher, so max keeps the liquid top from rising above topCenterPoint when
        // the temperature runs past the scale.
        liquidTopPoint.y = Math.max(liquidTopPoint.y, topCenterPoint.y);
        liquidLeftPoint.x = leftCenterPoint.x;
        // The sides of the liquid dome sit 12dp below its peak, the same drop the tube's rounded
        // top uses from topCenterPoint to the wall tops.
        liquidLeftPoint.y = liquidTopPoint.y + SizeUtils.dp2px(12F); // 液位以下12dp
        liquidRightPoint.x = rightCenterPoint.x;
        liquidRightPoint.y = liquidTopPoint.y + SizeUtils.dp2px(12F);
        // 控制点（顶部左右，让侧边有曲线弧度）
        liquidLeftControlPoint.x = liquidLeftPoint.x;
        liquidLeftControlPoint.y = liquidTopPoint.y;
        liquidRightControlPoint.x = liquidRightPoint.x;
        liquidRightControlPoint.y = liquidTopPoint.y;

        // Rebuilt on every draw because its start follows the liquid top; MIRROR repeats the
        // colour ramp in reverse beyond the two points.
        liquidGradient = new LinearGradient(
                liquidTopPoint.x, liquidTopPoint.y, // 渐变起点：液柱顶部
                bottomCenterPoint.x, bottomCenterPoint.y, // 渐变终点：盆地底部
                getResources().getColor(R.color.pub_identify_ff1eaaff),
                getResources().getColor(R.color.pub_identify_ff1054e8),
                Shader.TileMode.MIRROR
        );
        liquidPaint.setShader(liquidGradient);
        liquidPath.reset();
        // Traces the same outline as backWavePath but replaces the tube's cap with a dome at the
        // liquid level, so everything below that level is filled.
        liquidPath.moveTo(liquidTopPoint.x, liquidTopPoint.y); // 顶部中心
        liquidPath.quadTo(liquidLeftControlPoint.x, liquidLeftControlPoint.y, liquidLeftPoint.x, liquidLeftPoint.y); // 顶部中心→液位左
        liquidPath.lineTo(leftTopPoint.x, leftTopPoint.y); // 液位左→左底（直线贴盆地）
        liquidPath.quadTo(leftCurveControlPoint.x, leftCurveControlPoint.y, leftBottomPoint.x, leftBottomPoint.y); // 左底→底部左

        liquidPath.cubicTo(leftLowerControlPoint.x, leftLowerControlPoint.y, bottomLeftControlPoint.x, bottomLeftControlPoint.y, bottomCenterPoint.x, bottomCenterPoint.y);
        liquidPath.cubicTo(bottomRightControlPoint.x, bottomRightControlPoint.y, rightControlPoint.x, rightControlPoint.y, rightBottomPoint.x, rightBottomPoint.y);
        liquidPath.quadTo(rightUpperControlPoint.x, rightUpperControlPoint.y, rightTopPoint.x, rightTopPoint.y); // 底部右→右底
        liquidPath.lineTo(liquidRightPoint.x, liquidRightPoint.y); // 右底→液位右
        liquidPath.quadTo(liquidRightControlPoint.x, liquidRightControlPoint.y, liquidTopPoint.x, liquidTopPoint.y); // 液位右→顶部中心
        canvas.drawPath(liquidPath, liquidPaint);
        // 4. 绘制暖阳图片
        if (bulbBitmap != null) {
            // A null source rect draws the whole image, scaled into bitmapRect, the 50dp square
            // from the flare start down to the bulb bottom, over the liquid.
            canvas.drawBitmap(bulbBitmap, null, bitmapRect, null);
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half of the 4dp border stroke; outerRect is inset by this and innerRect by half of it
        // again, so the stroked innerRect lies just outside the filled outerRect.
        float strokeWidth = strokePaint != null ? strokePaint.getStrokeWidth() / 2f : 0;
        float outerStrokeWidth = strokeWidth / 2f;

        // 外框
        if (outerRect == null) {
            outerRect = new RectF();
        }
        outerRect.left = getPaddingLeft() + strokeWidth;
        outerRect.top = getPaddingTop() + strokeWidth;
        outerRect.right = w - strokeWidth - getPaddingRight();
        outerRect.bottom = h - strokeWidth - getPaddingBottom();

        // 内框
        if (innerRect == null) {
            innerRect = new RectF();
        }
        innerRect.left = getPaddingLeft() + outerStrokeWidth;
        innerRect.top = getPaddingTop() + outerStrokeWidth;
        innerRect.right = w - outerStrokeWidth - getPaddingRight();
        innerRect.bottom = h - outerStrokeWidth - getPaddingBottom();

        // 中心坐标
        centerX = w / 2f;
        topCenterPoint.x = centerX;
        // The tube's top is 32dp below innerRect's top and the bulb's bottom 34dp above
        // innerRect's bottom; the tube walls are 11.5dp either side of centre.
        topCenterPoint.y = innerRect.top + SizeUtils.dp2px(32F);
        bottomCenterPoint.x = centerX;
        bottomCenterPoint.y = innerRect.bottom - SizeUtils.dp2px(34F);
        leftCenterPoint.x = centerX - SizeUtils.dp2px(11.5F);
        rightCenterPoint.x = centerX + SizeUtils.dp2px(11.5F);
        leftCenterPoint.y = rightCenterPoint.y = topCenterPoint.y + SizeUtils.dp2px(12F);
        leftTopPoint.x = leftCenterPoint.x;
        rightTopPoint.x = rightCenterPoint.x;
        // The walls end 50dp above the bulb bottom; the bulb is 50dp wide, with its widest points
        // 25dp above the bottom.
        leftTopPoint.y = rightTopPoint.y = bottomCenterPoint.y - SizeUtils.dp2px(50F);
        leftBottomPoint.x = centerX - SizeUtils.dp2px(25F);
        leftBottomPoint.y = bottomCenterPoint.y - SizeUtils.dp2px(25F);
        rightBottomPoint.x = centerX + SizeUtils.dp2px(25F);
        rightBottomPoint.y = leftBottomPoint.y;

        // Quad controls at the corners of the cap make the tube's top a rounded arch between
        // topCenterPoint and the wall tops 12dp lower.
        leftControlPoint.x = leftCenterPoint.x;
        leftControlPoint.y = topCenterPoint.y;
        leftUpperControlPoint.x = rightCenterPoint.x;
        leftUpperControlPoint.y = topCenterPoint.y;
        leftCurveControlPoint.x = leftBottomPoint.x;
        leftCurveControlPoint.y = leftTopPoint.y + 23f;
        rightUpperControlPoint.x = rightBottomPoint.x;
        rightUpperControlPoint.y = rightTopPoint.y + 23f;

        // 底部圆弧
        centerTopPoint.x = centerX;
        centerTopPoint.y = bottomCenterPoint.y - SizeUtils.dp2px(25F);
        // Each arc handle is controlOffset from its endpoint along the circle's tangent: vertical
        // at the bulb sides, horizontal at the bottom.
        leftLowerControlPoint.x = leftBottomPoint.x;
        leftLowerControlPoint.y = leftBottomPoint.y + controlOffset;
        bottomLeftControlPoint.x = bottomCenterPoint.x - controlOffset;
        bottomLeftControlPoint.y = bottomCenterPoint.y;
        bottomRightControlPoint.x = bottomCenterPoint.x + controlOffset;
        bottomRightControlPoint.y = bottomCenterPoint.y;
        rightControlPoint.x = rightBottomPoint.x;
        rightControlPoint.y = rightBottomPoint.y + controlOffset;

        // 刻度线
        leftScalePoint.x = leftTopPoint.x - SizeUtils.dp2px(10F);
        leftScalePoint.y = leftTopPoint.y - SizeUtils.dp2px(10F);
        rightScalePoint.x = rightTopPoint.x + SizeUtils.dp2px(10F);
        rightScalePoint.y = rightTopPoint.y - SizeUtils.dp2px(10F);
        scaleBottomPoint.x = leftScalePoint.x;
        // The highest tick is 40dp below the tube's top.
        scaleBottomPoint.y = topCenterPoint.y + SizeUtils.dp2px(40F);

        // 右侧刻度文字定位点
        rightScaleTextPoint.x = rightScalePoint.x;
        rightScaleTextPoint.y = scaleBottomPoint.y;


        scaleHeight = leftScalePoint.y - scaleBottomPoint.y;
        // Example: with leftScalePoint.y at 500 and scaleBottomPoint.y at 135, scaleHeight is 365
        // and each degree is 5 pixels.
        pixelsPerDegree = scaleHeight / 73f;

        // 暖阳图片
        bitmapRect.top = leftTopPoint.y;
        bitmapRect.bottom = bottomCenterPoint.y;
        bitmapRect.left = leftBottomPoint.x;
        bitmapRect.right = rightBottomPoint.x;
    }

    // setter
    public void setCurrentTempValue(int temp) {
        // Lower values are clamped to -24, the bottom tick; there is no upper clamp here, and
        // onDraw stops the liquid at the tube's top.
        int correctTemp = Math.max(-24, temp);
        ObjectAnimator tempAnim = buildTempAnimator(correctTemp);
        tempAnim.start();
    }

    public void setMCurrentTempValue(int temperature) {
        this.temperature = temperature;
        // postInvalidate may be called from any thread; it schedules onDraw, which reads the new
        // temperature.
        postInvalidate();
    }
}
