/*
 * Draws a 0 to 180 degree protractor centred on the bottom middle of the view, with a baseline
 * along the bottom edge. A single slider line with an icon points at currentAngle, where 0 lies
 * along the baseline to the left and 180 to the right. onSizeChanged sets the radius, and onDraw
 * draws ticks and slider by rotating the canvas about the bottom-centre. onTouchEvent turns drag
 * positions into a clamped angle, reports it to the ProgressListener and requests a redraw.
 */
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
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.identify.module.R;

import app.text3.ProgressListener;

/**
 * 角度尺
 */
public class AngleRulerView extends View {
    private static final String TAG = AngleRulerView.class.getSimpleName();
    private Paint arcPaint, linePaint, textPaint, anglePaint;
    private float radius;
    private int tickLength, shortTickLength;
    private Bitmap sliderBitmap;
    private ProgressListener resultListener;
    /**
     * Slider angle in degrees, 0 on the left baseline and 180 on the right; it starts pointing
     * straight up.
     */
    private float currentAngle = 90f;
    private int bitmapWidth, bitmapHeight;
    /**
     * Reused on every draw to place the slider icon.
     */
    private RectF bitmapRect = new RectF();

    public AngleRulerView(Context context) {
        this(context, null);
    }

    public AngleRulerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AngleRulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initDimensions();
    }

    private void initDimensions() {
        tickLength = (int) SizeUtils.dp2px(16);
        shortTickLength = (int) SizeUtils.dp2px(5);

        sliderBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_slide_icon);
        bitmapHeight = bitmapWidth = (int) SizeUtils.dp2px(35f);

        initPaints();// 初始化画笔
    }

    private void initPaints() {
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(SizeUtils.dp2px(1));
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(SizeUtils.sp2px(14));
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        anglePaint = new Paint();
        anglePaint.setAntiAlias(true);
        anglePaint.setColor(getResources().getColor(R.color.pub_identify_ff3c9ffc));
        anglePaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    /**
     * Bounds of the text as drawn with textPaint; empty text yields an all-zero Rect.
     */
    private Rect measureText(String text) {
        Rect textBounds = new Rect();
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
        }
        return textBounds;
    }

    /**
     * Returns how far below the tick the baseline goes: the usual half font height minus its
     * bottom, which centres text vertically, plus half the glyph height. A null Rect gives 0.
     */
    private int calculateTextOffset(Rect textBounds) {
        int offset = 0;
        if (textBounds != null) {
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            offset = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
            offset += textBounds.height() / 2;
        }
        return offset;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 画扇形
        canvas.drawCircle(getWidth() / 2f, getHeight(), radius, arcPaint);

        // Only the upper half of each circle shows because the centre sits on the bottom edge; the
        // inner ring lies tickLength plus 4dp inside the outer one.
        int offset = (int) ((float) tickLength + SizeUtils.dp2px(4.0f));
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_alpha_30_ffffff));
        canvas.drawCircle(getWidth() / 2f, getHeight(), radius - offset, arcPaint);

        // 画基线
        arcPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        // The last tick of the previous frame leaves linePaint at 2dp, so the baseline resets it
        // to 1dp.
        linePaint.setStrokeWidth(SizeUtils.dp2px(1));
        canvas.drawLine(0, getHeight(), getWidth(), getHeight(), linePaint);

        // 画刻度
        canvas.rotate(-90f, getWidth() / 2f, getHeight());
        // After the -90 degree turn the segment at the top-middle points left along the baseline,
        // and each pass turns one degree clockwise, so tick i lies at angle i. Ticks start
        // arcPaint's stroke width below the view top, and every tenth one is long and 2dp wide.
        for (int i = 0; i < 181; i++) {
            if (i % 10 == 0) {
                linePaint.setStrokeWidth(SizeUtils.dp2px(2));
                canvas.drawLine(getWidth() / 2f, arcPaint.getStrokeWidth(), getWidth() / 2f, arcPaint.getStrokeWidth() + tickLength, linePaint);
                // 0 and 180 stay unlabelled because they sit on the baseline.
                if (i != 0 && i != 180) {
                    String degree = i + "";
                    Rect textRect = measureText(degree);
                    int offsetValue = calculateTextOffset(textRect) + SizeUtils.dp2px(5.8f);
                    canvas.drawText(degree, getWidth() / 2f - textRect.width() / 2f, arcPaint.getStrokeWidth() + tickLength + offsetValue, textPaint);
                }
            } else {
                linePaint.setStrokeWidth(SizeUtils.dp2px(1));
                canvas.drawLine(getWidth() / 2f, arcPaint.getStrokeWidth(), getWidth() / 2f, arcPaint.getStrokeWidth() + shortTickLength, linePaint);
            }
            // No turn after the last tick, leaving the canvas at -90 + 180 = +90 degrees, which
            // the two rotations below rely on.
            if (i != 180) {
                canvas.rotate(1, getWidth() / 2f, getHeight());
            }
        }

        // 滑动线
        canvas.rotate(-90f, getWidth() / 2f, getHeight());
        // The -90 above returns the canvas to 0, and this turn of currentAngle - 90 makes the
        // vertical line point at currentAngle: 0 points left, 90 up and 180 right. At 135 the
        // canvas turns 45 degrees clockwise, so the line points up and to the right.
        canvas.rotate(-90f + currentAngle, getWidth() / 2f, getHeight());
        canvas.drawLine(getWidth() / 2f, arcPaint.getStrokeWidth(), getWidth() / 2f, getHeight(), anglePaint);

        // The icon is centred on the slider line with its bottom edge at half the view height, and
        // rotates with the line.
        bitmapRect.top = getHeight() / 2f - bitmapHeight;
        bitmapRect.left = getWidth() / 2f - bitmapWidth / 2f;
        bitmapRect.right = bitmapRect.left + bitmapWidth;
        bitmapRect.bottom = bitmapRect.top + bitmapHeight;
        canvas.drawBitmap(sliderBitmap, null, bitmapRect, null);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Radius reaches from the bottom-centre to the side edges, less half a line stroke; it
        // reads linePaint's width at that moment, which onDraw switches between 1dp and 2dp.
        this.radius = w / 2f - linePaint.getStrokeWidth() / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float downX = event.getX();
                float downY = event.getY();
                // Returning true for a press inside the view claims the gesture so MOVE events
                // follow.
                if (downX >= 0 && downX <= getWidth() && downY >= 0 && downY <= getHeight()) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Right of the centre, the angle above the baseline is subtracted from 180; left
                // of it, or straight above, that angle is used as is. A touch straight right on
                // the baseline gives 180 - 0 = 180, and one up-right at 45 degrees gives 135. One
                // directly above the centre takes the else branch with xLength 0 and gives 90.
                if (event.getX() > getWidth() / 2f) {
                    float xLength = event.getX() - getWidth() / 2f;
                    float diffY = getHeight() - event.getY();
                    double atan = Math.atan2(diffY, xLength);
                    currentAngle = 0 - (float) Math.toDegrees(atan) + 90.0f + 90f;
                } else {
                    float xLength = getWidth() / 2f - event.getX();
                    float diffY = getHeight() - event.getY();
                    double atan = Math.atan2(diffY, xLength);
                    currentAngle = 0 + (float) Math.toDegrees(atan);
                }
                // Touches below the bottom edge make diffY negative and push the angle past either
                // end, so it is clamped to 0..180.
                if (currentAngle < 0) {
                    currentAngle = 0;
                } else if (currentAngle > 180) {
                    currentAngle = 180;
                }
                if (resultListener != null) {
                    resultListener.onProgress(currentAngle);
                }
                postInvalidate();
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setResultListener(ProgressListener resultListener) {
        this.resultListener = resultListener;
    }
}
