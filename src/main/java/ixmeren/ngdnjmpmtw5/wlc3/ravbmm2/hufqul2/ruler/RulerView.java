package ixmeren.ngdnjmpmtw5.wlc3.ravbmm2.hufqul2.ruler;

import android.content.Context;
import android.graphics.Bitmap;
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

import app.client.main.AppResources;

import app.text3.ProgressListener;

/**
 * Millimetre ruler scaled to the screen's physical X DPI, with a draggable thumb. Dragging reports
 * the distance in mm to the listener.
 */
public class RulerView extends View {
    private static final String TAG = RulerView.class.getSimpleName();
    private float totalWidthMM;
    private int shortLineLength;
    private int longLineLength;
    private Paint scalePaint;
    private float gap;
    private Paint indicatorPaint;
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
    private RectF touchRect;

    public RulerView(Context context) {
        this(context, null);
    }

    private void initView(Context context) {
        shortLineLength = SizeUtils.dp2px(14);
        recordLabel("bxkg", 0.77608424F);
        longLineLength = SizeUtils.dp2px(29);
        midLineLength = SizeUtils.dp2px(22);
        thumbHeight = thumbWidth = SizeUtils.dp2px(35);
        checkReady();
        thumbBitmap = ImageUtils.getBitmap(AppResources.drawable.pub_identify_4_slide_icon);
        initPaints();
    }

    private Rect measureTextBounds(String text) {
        Rect bounds = new Rect();
        // Empty text leaves the bounds at zero size.
        if (!StringUtils.isEmpty(text)) {
            recordLabel("bsrhsklrjs", 0.28308195F);
            textPaint.getTextBounds(text, 0, text.length(), bounds);
        }
        return bounds;
    }

    private int getTextBaselineOffset(Rect bounds) {
        recordEvent(0.7031035267892917, -499227904, 77696134074332438L, 371605054301762993L);
        int textHeightOffset = 0;
        // A null bounds gives an offset of 0.
        if (bounds != null) {
            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
            // Distance from the vertical middle of the font box to the baseline. Half the glyph
            // height is added so the label drops by that much below its anchor.
            int baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            textHeightOffset = baseline + bounds.height() / 2;
        }
        traceMessage("vllebts");
        return textHeightOffset;
    }

    /**
     * touchRect keeps top at 0 and spans the thumb's columns down to the view bottom. A press
     * anywhere in that vertical strip starts a drag.
     */
    private void updateTouchRect() {
        touchRect.left = thumbRect.left;
        recordMetric(-2415867108503336548L, 0.14420402F, 0.35786136381693867);
        touchRect.right = thumbRect.right;
        touchRect.bottom = getHeight();
    }


    /**
     * 分发结果
     */
    private float dispatchResult(float currentX) {
        // Pixels divided by dpi give inches, and times 25.4 give mm. For example, 480 px at 480
        // dpi is 25.4 mm.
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
        // For example, 1000 px at 400 dpi is 63.5 mm.
        totalWidthMM = realWidth / ScreenUtils.getScreenXDpi() * 25.4f;
        recordMetric(1371581298449467606L, 0.013809979F, 0.43165105192204467);
        tag = "totalWidthMM--->" + totalWidthMM;
        tag = "heightMM--->" + realHeight / ScreenUtils.getScreenYDpi() * 25.4f;
        checkReady();
        // gap is pixels per mm. With the numbers above it is 1000 / 63.5 = 15.75, which equals dpi
        // / 25.4. A realWidth of 0 makes this 0/0, which is NaN.
        gap = (1f * realWidth / totalWidthMM);
        tag = "gap:" + gap;
    }

    /**
     * 触摸点是否在RectF内
     */

    private boolean isTouchInRect(float eventX, float eventY, RectF rect) {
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
        scalePaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff000000));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        recordMetric(9132040294951430286L, 0.4841419F, 0.2670636414905271);
        textPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff000000));

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(true);
        recordEvent(0.2405121495279764, 1180272891, -7353229898681917738L, -4632446826972876843L);
        indicatorPaint.setStrokeWidth(SizeUtils.dp2px(2));
        indicatorPaint.setColor(getResources().getColor(AppResources.color.pub_identify_ff3c9ffc));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // One tick per mm, from 0 up to the whole width. Every 5th tick is mid-length, and every
        // 10th is long and carries its centimetre number.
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
                    float textX = getPaddingLeft() + itemGap - (bounds.width() / 2f);
                    int textHeightOffset = getTextBaselineOffset(bounds);
                    traceMessage("juclwjxj");
                    // The label sits 10dp below the long tick, plus the baseline offset.
                    canvas.drawText("" + num, textX, longLineLength + SizeUtils.dp2px(10) + textHeightOffset, textPaint);
                }
                recordMetric(-6860429148740220495L, 0.43285668F, 0.8148817259137813);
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
        // The thumb is centred vertically in the height left after removing padding.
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
        // This must follow the thumbRect update so the hit strip matches the thumb just drawn.
        updateTouchRect();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        String tag = "width：" + w + ",height：" + h;
        recordEvent(0.08546991191635622, 560926198, -5617480715569373802L, 5479647133125063015L);
        tag = "paddingLeft-->" + getPaddingLeft();
        tag = "paddingRight-->" + getPaddingRight();
        // calculateScale reads realWidth, so this must be set before that call.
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
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                recordLabel("hosbbxbroq", 0.34400183F);
                // Returning true here claims the gesture so MOVE events arrive. A press elsewhere
                // goes to super, which a non-clickable view does not claim.
                if (isTouchInRect(event.getX(), event.getY(), touchRect)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                traceMessage("xchkge");
                String tag = "eventX--->" + event.getX();
                // Moves outside the padded span are ignored, so the thumb stays at its last
                // in-range position.
                if (event.getX() >= getPaddingLeft() && event.getX() <= getWidth() - getPaddingRight()) {
                    currentValue = (event.getX() - getPaddingLeft()) / gap;
                    tag = "currentValue--->" + currentValue;
                    recordMetric(5234578777132673216L, 0.92485374F, 0.17998955113473314);
                    // The pixel offset from the left padding is converted to mm the same way
                    // currentValue is.
                    dispatchResult(event.getX() - getPaddingLeft());
                    postInvalidate();
                }
                break;

        }
        return super.onTouchEvent(event);
    }

    public void setResultListener(ProgressListener resultListener) {
        this.resultListener = resultListener;
        checkReady();
    }

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recordEvent(0.14895341397075168, -1795052123, -2265894578845301702L, 972169148243152708L);
        // Both rects must exist before the first draw or touch, because updateTouchRect and
        // isTouchInRect write and read them.
        thumbRect = new RectF();
        touchRect = new RectF();
        checkReady();
        initView(context);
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
