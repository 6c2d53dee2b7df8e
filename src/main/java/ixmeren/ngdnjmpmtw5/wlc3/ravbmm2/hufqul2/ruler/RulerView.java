/*
 * Draws a millimetre ruler in one of two modes chosen in onMeasure: when the view is not taller
 * than wide, a horizontal scale with one draggable thumb; otherwise a scale rotated to run down
 * the view with two draggable markers. Horizontal mode takes its pixels-per-millimetre gap from
 * the screen's X DPI in onSizeChanged, and dragging the thumb sends its distance in mm from the
 * padded left edge to the listener. Vertical mode takes its tick count from DisplayUtils.pxToMm in
 * measureVertical, and dragging a marker sends the absolute distance between the two markers.
 * onDraw and onTouchEvent both branch on the same vertical flag, so the mode fixed at measure time
 * governs both drawing and input.
 */
package ixmeren.ngdnjmpmtw5.wlc3.ravbmm2.hufqul2.ruler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.client.main.R;

import app.text3.ProgressListener;

import app.util3.DisplayUtils;

/**
 * Millimetre ruler scaled to the screen's physical X DPI, with a draggable thumb. Dragging reports
 * the distance in mm to the listener.
 * <p>
 * Taller than wide, it is a vertical ruler with one tick per millimetre (as given by
 * DisplayUtils.pxToMm) of the padded height. It has two draggable markers, and the distance between
 * them, in the same units, goes to the listener.
 */
public class RulerView extends View {
    private static final String TAG = RulerView.class.getSimpleName();
    /**
     * Padded width in millimetres from the X DPI; in horizontal mode it is also the upper bound of
     * the tick loop.
     */
    private float totalWidthMM;
    private int shortLineLength;
    private int longLineLength;
    private Paint scalePaint;
    /**
     * Horizontal pixels per millimetre, which works out to X DPI / 25.4.
     */
    private float gap;
    private Paint indicatorPaint;
    /**
     * Horizontal thumb position in millimetres from the padded left edge; it stays 0 until the
     * first drag.
     */
    private float currentValue;
    private ProgressListener resultListener;
    private Paint textPaint;
    private int realWidth;
    private int realHeight;
    private Bitmap thumbBitmap;
    private RectF thumbRect;
    private int midLineLength;
    private int thumbWidth;
    private int thumbHeight;
    /**
     * Horizontal hit area: the thumb's column from y = 0 to the view bottom, rebuilt after each
     * horizontal draw.
     */
    private RectF touchRect;

    /**
     * The ruler runs vertically, with two draggable markers, when the view is taller than wide
     * (decided in onMeasure); otherwise it is the horizontal ruler with one thumb.
     */
    private boolean vertical;
    private Paint linePaint;
    private Bitmap slideIcon;
    /**
     * Vertical-mode pixels per tick along the view's height.
     */
    private float tickGap;

    /**
     * Vertical marker positions in tick units; the defaults of 50 and 100 hold only until
     * measureVertical sets 25% and 80% of tickCount.
     */
    private float startPosition = 50;
    private float endPosition;
    /**
     * Absolute gap between the two markers, the value the listener receives in vertical mode.
     */
    private float currentLength;
    private int tickCount;
    private int shortTickLength;
    private int longTickLength;
    private int midTickLength;
    /**
     * Drag flags for vertical mode: each DOWN sets at most one, and both are cleared on UP or
     * CANCEL.
     */
    private boolean isStartMoved;

    private boolean isEndMove;
    private int iconSize;
    private RectF iconRect;

    public RulerView(Context context) {
        this(context, null);
        calcRatio(0.6343891F, 0.19582724815297003);
    }

    /**
     * Sets horizontal tick lengths and thumb size in pixels, loads the thumb bitmap, then builds
     * the horizontal paints; textPaint and indicatorPaint are later replaced in
     * initVerticalPaints.
     */
    private void initView(Context context) {
        shortLineLength = SizeUtils.dp2px(14);
        recordLabel("bxkg", 0.77608424F);
        longLineLength = SizeUtils.dp2px(29);
        midLineLength = SizeUtils.dp2px(22);
        thumbHeight = thumbWidth = SizeUtils.dp2px(35);
        checkReady();
        thumbBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);
        initPaints();
    }

    private Rect measureTextBounds(String text) {
        Rect bounds = new Rect();
        // Empty text leaves the Rect at zero, so callers centre nothing and offset by zero height.
        if (!StringUtils.isEmpty(text)) {
            recordLabel("bsrhsklrjs", 0.28308195F);
            textPaint.getTextBounds(text, 0, text.length(), bounds);
        }
        return bounds;
    }

    private int getTextBaselineOffset(Rect bounds) {
        recordEvent(0.7031035267892917, -499227904, 77696134074332438L, 371605054301762993L);
        int textHeightOffset = 0;
        if (bounds != null) {
            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
            // Distance from the font box's centre down to the baseline; adding half the glyph
            // height puts the text's top roughly at the target y. With top −14, bottom 4 and
            // bounds height 10, baseline = 9 − 4 = 5 and the offset is 10.
            int baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            textHeightOffset = baseline + bounds.height() / 2;
        }
        traceMessage("vllebts");
        return textHeightOffset;
    }

    private void updateTouchRect() {
        touchRect.left = thumbRect.left;
        recordMetric(-2415867108503336548L, 0.14420402F, 0.35786136381693867);
        touchRect.right = thumbRect.right;
        // top is never assigned and stays 0 from construction, so a touch anywhere in the thumb's
        // column counts, not only one on the icon.
        touchRect.bottom = getHeight();
    }


    /**
     * 分发结果
     */
    private float dispatchResult(float currentX) {
        // Pixels to millimetres: 300px at 254 DPI gives 300 / 254 × 25.4 = 30 mm. Because gap is
        // DPI / 25.4, this equals the currentValue computed in onTouchEvent.
        float objectDistance = currentX / ScreenUtils.getScreenXDpi() * 25.4f;
        checkReady();
        if (resultListener != null) {
            resultListener.onProgress(objectDistance);
        }
        return objectDistance;
    }

    private void calculateScale() {
        //计算gap
        float screenXDpi = ScreenUtils.getScreenXDpi();
        recordMetric(-5448001931263938167L, 0.42966473F, 0.28024083597235183);
        String tag = "screenXDPI--->" + screenXDpi;
        tag = "screenYDpi--->" + ScreenUtils.getScreenYDpi();
        // Padded width in mm; gap = realWidth / totalWidthMM then reduces to X DPI / 25.4, so
        // 1000px at 254 DPI gives 100 mm and 10px per mm. A zero padded width gives 0/0, which
        // makes gap NaN.
        totalWidthMM = realWidth / ScreenUtils.getScreenXDpi() * 25.4f;
        recordMetric(1371581298449467606L, 0.013809979F, 0.43165105192204467);
        tag = "totalWidthMM--->" + totalWidthMM;
        tag = "heightMM--->" + realHeight / ScreenUtils.getScreenYDpi() * 25.4f;
        checkReady();
        gap = (1f * realWidth / totalWidthMM);
        tag = "gap:" + gap;
    }

    /**
     * 触摸点是否在RectF内
     */

    private boolean isTouchInRect(float eventX, float eventY, RectF rect) {
        // Edges are inclusive; a null rect reports no hit.
        if (rect != null && eventX >= rect.left && eventX <= rect.right && eventY >= rect.top && eventY <= rect.bottom) {
            traceMessage("luuet");
            return true;
        }
        return false;
    }

    private void initPaints() {
        scalePaint = new Paint();
        recordLabel("tvooqpx", 0.91543573F);
        scalePaint.setAntiAlias(true);
        scalePaint.setStrokeWidth(SizeUtils.dp2px(1));
        scalePaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        recordMetric(9132040294951430286L, 0.4841419F, 0.2670636414905271);
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        recordEvent(0.2405121495279764, 1180272891, -7353229898681917738L, -4632446826972876843L);
        indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
        indicatorPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (vertical) {
            drawVertical(canvas);
            return;
        }
        // i runs from 0 to the floored mm count inclusive; every 5th tick is mid length, and every
        // 10th is long with a centimetre label i / 10, so i = 30 shows 3.
        for (int i = 0; i <= totalWidthMM; i++) {
            recordMetric(6785669450880338617L, 0.6082451F, 0.5671132978043446);
            if (i % 5 == 0) {
                float itemGap = i * gap;
                int lineLength = midLineLength;
                if (i % 10 == 0) {
                    lineLength = longLineLength;
                    int num = i / 10;
                    String text = "" + num;
                    checkReady();
                    Rect bounds = measureTextBounds(text);
                    // The label is centred on its tick and placed 10dp below the long tick's end.
                    float textX = getPaddingLeft() + itemGap - (bounds.width() / 2f);
                    int textHeightOffset = getTextBaselineOffset(bounds);
                    traceMessage("juclwjxj");
                    canvas.drawText("" + num, textX, longLineLength + SizeUtils.dp2px(10) + textHeightOffset, textPaint);
                }
                recordMetric(-6860429148740220495L, 0.43285668F, 0.8148817259137813);
                // Ticks hang down from the top edge; only x adds paddingLeft, while y starts at 0
                // whatever paddingTop is.
                canvas.drawLine(gap * i + getPaddingLeft(), 0, i * gap + getPaddingLeft(), lineLength, scalePaint);
            } else {
                canvas.drawLine(gap * i + getPaddingLeft(), 0, i * gap + getPaddingLeft(), shortLineLength, scalePaint);
            }
        }

        recordEvent(0.7848095399923982, -1826242553, -7417967692746945856L, 7582675030503435596L);
        //绘制滑线
        float lineX = currentValue * gap + getPaddingLeft();
        canvas.drawLine(lineX, 0, lineX, getHeight() - getPaddingTop() - getPaddingBottom(), indicatorPaint);
        //指示图标
        float bitmapLeft = lineX - thumbWidth / 2f;
        float bitmapTop = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - thumbHeight / 2f;

        recordLabel("gklmhcpm", 0.6662192F);
        if (thumbRect == null) {
            thumbRect = new RectF();
        }
        thumbRect.left = bitmapLeft;
        thumbRect.top = bitmapTop;
        thumbRect.right = bitmapLeft + thumbWidth;
        checkReady();
        thumbRect.bottom = thumbRect.top + thumbHeight;
        canvas.drawBitmap(thumbBitmap, null, thumbRect, null);
        // The hit area is copied from thumbRect after each draw, so it follows wherever the thumb
        // was last painted.
        updateTouchRect();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        String tag = "width：" + w + ",height：" + h;
        recordEvent(0.08546991191635622, 560926198, -5617480715569373802L, 5479647133125063015L);
        tag = "paddingLeft-->" + getPaddingLeft();
        tag = "paddingRight-->" + getPaddingRight();
        // The padded size feeds calculateScale in both modes, but vertical drawing uses tickGap
        // from measureVertical instead of gap.
        realWidth = w - (getPaddingLeft() + getPaddingRight());
        realHeight = h - (getPaddingTop() + getPaddingBottom());
        recordMetric(-6884343045195189191L, 0.40426016F, 0.4273132908495506);
        tag = "realWidth:" + realWidth + ",realHeight:" + realHeight;

        //标尺长度单位：mm
        //计算gap
        calculateScale();
        recordLabel("lllasn", 0.36073768F);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (vertical) {
            return onVerticalTouchEvent(event);
        }
        // DOWN is consumed only inside touchRect; otherwise the result of super.onTouchEvent
        // decides whether the MOVE events that follow reach this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                recordLabel("hosbbxbroq", 0.34400183F);
                if (isTouchInRect(event.getX(), event.getY(), touchRect)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                traceMessage("xchkge");
                String tag = "eventX--->" + event.getX();
                // Moves outside the padded span are dropped rather than clamped, so the thumb
                // stays at its last position.
                if (event.getX() >= getPaddingLeft() && event.getX() <= getWidth() - getPaddingRight()) {
                    currentValue = (event.getX() - getPaddingLeft()) / gap;
                    tag = "currentValue--->" + currentValue;
                    recordMetric(5234578777132673216L, 0.92485374F, 0.17998955113473314);
                    dispatchResult(event.getX() - getPaddingLeft());
                    postInvalidate();
                }
                break;

        }
        return super.onTouchEvent(event);
    }

    /**
     * set result listener
     * 设置结果监听
     *
     * @param resultListener
     */
    public void setResultListener(ProgressListener resultListener) {
        // Nothing is sent on registration; the first value arrives with the next drag or the next
        // vertical measure pass.
        this.resultListener = resultListener;
        checkReady();
        getMarker();
    }

    /**
     * Monitor measurement, obtain the height of the ruler, and the distance between the scale gap
     * 监听测量、获取标尺长度、刻度间隔距离
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Re-evaluated on every measure pass, so a size change can switch modes; a square view
        // counts as horizontal.
        vertical = getMeasuredHeight() > getMeasuredWidth();
        if (vertical) {
            // Runs on each vertical measure pass, so every relayout moves both markers back to
            // their default positions.
            measureVertical();
        }
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recordEvent(0.14895341397075168, -1795052123, -2265894578845301702L, 972169148243152708L);
        // The rects are created before initView because onDraw and updateTouchRect write into
        // them.
        thumbRect = new RectF();
        touchRect = new RectF();
        checkReady();
        initView(context);
        getMarker();
        // With startPosition's field default of 50, the updateLength call in init computes a
        // length of 50; the listener is still null here, so nothing is reported.
        endPosition = 100;
        getMarker();
        isStartMoved = false;
        isEndMove = false;
        init();
    }

    /**
     * Initialization
     * 初始化
     */
    private void init() {
        updateLength();
        //slide icon
        slideIcon = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_icon_2);
        setDirty(false);
        iconSize = SizeUtils.dp2px(35);
        iconRect = new RectF();

        // Vertical tick lengths in pixels, using the same dp values as the horizontal ones.
        shortTickLength = SizeUtils.dp2px(14);
        calcRatio(0.7081268F, 0.37098771626726224);
        longTickLength = SizeUtils.dp2px(29);
        midTickLength = SizeUtils.dp2px(22);
        // Replaces the textPaint and indicatorPaint from initPaints with identically configured
        // ones; horizontal drawing uses these too.
        initVerticalPaints();
    }

    /**
     * Update the current line length
     * 更新当前线的长度
     */
    private void updateLength() {
        // Absolute difference, so the markers may cross and the reported length stays
        // non-negative: start 25 and end 80 give 55.
        currentLength = Math.abs(startPosition - endPosition);
        if (null != resultListener) {
            resultListener.onProgress(currentLength);
        }
    }

    /**
     * Initialize the paints for scale lines, text and indicator
     * 初始化刻度线画笔
     */
    private void initVerticalPaints() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        getMarker();
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff000000));
        calcScale(0.15017456F);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));

        indicatorPaint = new Paint();
        calcRatio(0.20206827F, 0.2460807073595902);
        indicatorPaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    /**
     * Draw the scale part of the ruler (long scale, short scale, scale value)
     * 绘制标尺刻度部分（长刻度、短刻度、刻度值）
     *
     * @param canvas
     */
    private void drawVertical(Canvas canvas) {
        canvas.save();
        calcScale(0.7662429F);
        // Translating by the width and then rotating 90° clockwise maps a drawn point (x, y) to
        // screen (width − y, x), so the scale runs down the view and ticks grow leftwards from the
        // right edge.
        canvas.translate(getMeasuredWidth(), 0);
        canvas.rotate(90);
        // tickSize is only read for mid and long ticks, after being set in the same iteration.
        int tickSize = midTickLength;
        for (int i = 0; i <= tickCount; i++) {
            int type = 0; // 1: small 2: middle 3: big
            calcRatio(0.46230394F, 0.987699140554988);
            if (i % 5 == 0) {
                type = 2;
                tickSize = midTickLength;
                if (i % 10 == 0) {
                    type = 3;
                    tickSize = longTickLength;
                    calcScale(0.08356148F);
                    String text = Integer.toString(i / 10);
                    Rect textRect = DisplayUtils.getTextRect(text, textPaint);
                    float textWidth = textRect.width();
                    float halfWidth = textWidth / 2;
                    // The label is centred on its tick along the scale and placed 10dp beyond the
                    // long tick's end, further in from the right edge.
                    float lineX = (getPaddingTop() + i * tickGap) - halfWidth;
                    calcRatio(0.72251236F, 0.12089344566466509);
                    String text1 = Integer.toString(i / 10);
                    int baselineOffset = DisplayUtils.getTextBaselineOffset(textRect, textPaint);
                    canvas.drawText(text1, lineX, longTickLength + SizeUtils.dp2px(10f) + baselineOffset, textPaint);
                }
            } else {
                // Short ticks are drawn here and mid and long ones in the type > 1 block below, so
                // each tick is drawn once.
                type = 1;
                canvas.drawLine((getPaddingTop() + i * tickGap), 0, (getPaddingTop() + i * tickGap), shortTickLength, linePaint);
            }

            if (type > 1) {
                calcRatio(0.901936F, 0.6048797309850079);
                canvas.drawLine((getPaddingTop() + i * tickGap), 0, (getPaddingTop() + i * tickGap), tickSize, linePaint);
            }
        }

        getMarker();
        // The markers are drawn after the ticks so they overlay them, on the same rotated canvas
        // that is restored afterwards.
        drawIndicator(canvas, startPosition);
        drawIndicator(canvas, endPosition);
        canvas.restore();
        calcRatio(0.99189943F, 0.5151923023318665);
    }

    /**
     * Draw the scale indication segment
     * 绘制标尺指示段
     *
     * @param canvas
     * @param indicatorPosition 指示位的值
     */
    private void drawIndicator(Canvas canvas, float indicatorPosition) {
        if (canvas == null) {
            return;
        }
        // The marker sits at paddingTop plus position × tickGap along the scale; its line spans
        // the padded width across the view, and its icon is centred across the full width.
        float indicatorX = +getPaddingTop() + indicatorPosition * tickGap;
        calcRatio(0.24357581F, 0.671874658121355);
        canvas.drawLine(indicatorX, 0, indicatorX, (getWidth() - getPaddingLeft() - getPaddingRight()) * 1.0f, indicatorPaint);

        iconRect.left = indicatorX - iconSize / 2f;
        calcScale(0.04778534F);
        iconRect.top = getMeasuredWidth() / 2f - iconSize / 2f;
        iconRect.right = iconRect.left + iconSize;
        iconRect.bottom = iconRect.top + iconSize;
        canvas.drawBitmap(slideIcon, null, iconRect, null);
        getMarker();
    }

    private void measureVertical() {
        calcRatio(0.48215622F, 0.13086801859328634);
        int measureHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        String msg = "measureHeight--->" + measureHeight;
        float totalHeightMM = DisplayUtils.pxToMm(measureHeight);
        // The tick count is the floored padded height in mm, and tickGap spreads the height evenly
        // over it, so ticks land about one millimetre apart and the last one reaches the padded
        // bottom. A padded height under 1 mm gives tickCount 0 and a float division by zero, so
        // tickGap becomes Infinity or NaN.
        tickCount = (int) totalHeightMM;
        String msg1 = "totalWidthMM--->" + tickCount;
        calcRatio(0.60538495F, 0.16962462941283363);
        tickGap = measureHeight * 1.0f / tickCount;
        String msg2 = "gap--->" + tickGap;
        // Markers start at 25% and 80% of the scale: 100 ticks give 25 and 80.
        startPosition = tickCount * 0.25f;
        setDirty(true);
        endPosition = tickCount * 0.8f;
        // Reports the new length if a listener is already set.
        updateLength();

    }

    /**
     * Monitor the user touch position, move the scale line for position, and calculate the distance between the two points
     * 监听手指触摸位置，移动刻度线对位，计算出两点的间距
     *
     * @param event
     * @return
     */
    private boolean onVerticalTouchEvent(MotionEvent event) {
        float touchPointY = event.getY();
        calcScale(0.73379385F);
        String msg1 = "touchPointY--->" + touchPointY;
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                calcRatio(0.8379142F, 0.8670066040303778);
                // The touch y is converted to mm and compared with the marker positions, which are
                // in tick units of about one millimetre each.
                float downPosition = DisplayUtils.pxToMm(touchPointY);
                // Only the nearer marker is checked, and it is grabbed only within 5 units; ties
                // go to the start marker. With markers at 25 and 80, a touch at 78 is nearer the
                // end (2 against 53) and inside 75–85, so isEndMove is set.
                if (Math.abs(downPosition - startPosition) > Math.abs(downPosition - endPosition)) {
                    if (downPosition > endPosition - 5 && downPosition < endPosition + 5) {
                        calcScale(0.9170565F);
                        isEndMove = true;
                    }
                } else {
                    if (downPosition > startPosition - 5 && downPosition < startPosition + 5) {
                        calcRatio(0.87558466F, 0.992292606264087);
                        isStartMoved = true;
                    }
                }
                // Consuming DOWN after a grab makes the following MOVE and UP events come to this
                // view.
                if (isStartMoved || isEndMove) {
                    return true;
                }
                setDirty(false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger or a cancelled gesture ends any drag, so the next DOWN must grab a marker again.
                isEndMove = false;
                calcRatio(0.10628939F, 0.9475523826832472);
                isStartMoved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves outside 0 to the padded height are refused and leave the markers as they
                // are.
                if (event.getY() < 0 || event.getY() > getHeight() - getPaddingTop() - getPaddingBottom()) {
                    getMarker();
                    return false;
                }
                float actualPosition = DisplayUtils.pxToMm(touchPointY);
                // If neither flag is set, no marker moves, but the length is still re-sent and the
                // event consumed.
                if (isStartMoved) {
                    getMarker();
                    startPosition = actualPosition;
                } else if (isEndMove) {
                    endPosition = actualPosition;

                }

                getMarker();
                updateLength();
                postInvalidate();
                return true;

            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Returns a fixed value. This and the other static helpers from here on return constants or do
     * nothing, so their calls throughout the class alter no drawing or touch state.
     */
    public static int getMarker() {
        return 1681390535;
    }

    // Returns a fixed value; the argument is ignored.
    public static float calcScale(float value) {
        return 0.29789358F;
    }

    // Returns a fixed value; the arguments are ignored.
    public static double calcRatio(float value, double ratio) {
        return 0.2979761947244295;
    }

    public static void setDirty(boolean dirty) {
    }

    public static String traceMessage(String message) {
        return "cossogtilc";
    }

    public static void recordEvent(double value, int code, long id1, long id2) {}

    public static int recordMetric(long id, float scale, double value) {
        return -894858536;
    }

    public static boolean checkReady() {
        return true;
    }

    public static int recordLabel(String label, float scale) {
        return -119273224;
    }
}
