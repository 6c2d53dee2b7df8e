/*
 * Draws a half-circle protractor whose centre sits on the view's left edge, with ticks running
 * from 0 at the top clockwise to 180 at the bottom, and two draggable hands with the sector
 * between them filled. onMeasure derives the radius, centre and shared rects that onDraw reads, so
 * drawing depends on measuring having run first. On ACTION_DOWN the nearer hand is picked, and on
 * ACTION_MOVE it is moved. Each move stores the gap between the hands in currentAngle, reports it
 * to the ProgressListener and requests a redraw.
 */
package ixmeren.ngdnjmpmtw5.wlc3.ravbmm2.hufqul2.ruler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.identify.module.R;

import app.util3.DisplayUtils;

import app.text3.ProgressListener;

public class AngleDialView extends View {
    private static final String TAG = AngleDialView.class.getSimpleName();
    private int radius;
    private Paint strokePaint, textPaint, fillPaint;
    /**
     * Dial degrees: 0 points up from the centre and values grow clockwise, so 90 points right;
     * currentAngle is always the absolute gap between the two hands.
     */
    private float startAngle, endAngle, currentAngle;
    private RectF arcRect;
    private int tickLength = (int) SizeUtils.dp2px(16f);
    private int shortTickLength = (int) SizeUtils.dp2px(5);
    private int thumbSize;
    private RectF thumbRect;
    private Bitmap thumbBitmap;
    /**
     * At most one of these is set per gesture; ACTION_DOWN clears both before choosing.
     */
    private boolean draggingStart, draggingEnd;
    private Point center;
    /**
     * Distance in px from the view top to the top of the circle, where the ticks and the unrotated
     * hands end.
     */
    private int topOffset;
    private ProgressListener resultListener;

    public AngleDialView(Context context) {
        this(context, null);
    }

    public AngleDialView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AngleDialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        startAngle = 0;
        endAngle = 90;
        draggingStart = draggingEnd = false;
        initDrawables();
    }

    private void initDrawables() {
        // Starts as 90 for the default hands at 0 and 90.
        currentAngle = Math.abs(startAngle - endAngle);
        thumbBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_icon_2);
        thumbSize = (int) SizeUtils.dp2px(32f);
        thumbRect = new RectF();

        initPaints();// 初始化画笔

        initCenter();
    }

    /**
     * Rotating the canvas about the centre lets one fixed geometry serve any angle: a line from
     * the centre to the circle top, with the thumb at half the radius. save/restore keeps one
     * hand's rotation from leaking into the next, and the caller sets strokePaint's colour and
     * width beforehand.
     */
    private void drawHand(Canvas canvas, float angle) {
        if (canvas == null) {
            return;
        }
        canvas.save();
        canvas.rotate(angle, center.x, center.y);
        canvas.drawLine(center.x, center.y, 0, topOffset, strokePaint);
        canvas.drawBitmap(thumbBitmap, null, thumbRect, null);// 画滑动块
        canvas.restore();
    }

    private void initPaints() {
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(SizeUtils.dp2px(1));

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(SizeUtils.sp2px(14));

        fillPaint = new Paint();
        fillPaint.setColor(getResources().getColor(R.color.pub_identify_alpha_35_f61a1a)); // 设置颜色和透明度
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(10);
    }

    private void initCenter() {
        center = new Point();
    }

    /**
     * Converts a touch offset from the centre into dial degrees, since atan2 measures clockwise
     * from the +x axis on screen and adding 90 moves zero to the top. Straight right gives 0 + 90
     * = 90, straight up gives -90 + 90 = 0 and straight down gives 90 + 90 = 180. Points left of
     * the centre give values below 0 or above 180.
     */
    private float calculateAngle(float touchY, float touchX) {
        float angle = (float) Math.toDegrees(Math.atan2(touchY, touchX));
        return angle + 90;
    }


    public float getCurrentAngle() {
        return currentAngle;
    }


    @Override
    public void onDraw(Canvas canvas) {
        // The colour and width are reset because the hands leave the shared paint red and 1.5dp
        // wide at the end of the previous frame.
        strokePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        strokePaint.setStrokeWidth(SizeUtils.dp2px(1));

        canvas.save();

        // 从startAngle顺时针旋转到endAngle
        float minAngle = Math.min(startAngle, endAngle);
        // Canvas arcs start at three o'clock, so subtracting 90 lines them up with the dial's zero
        // at the top. Sweeping currentAngle from the smaller hand fills the wedge between the
        // hands whichever one is larger.
        canvas.drawArc(arcRect, minAngle - 90, currentAngle, true, fillPaint);
        canvas.restore();

        canvas.drawCircle(center.x, center.y, radius, strokePaint);// 画整个圆

        strokePaint.setStrokeWidth(SizeUtils.dp2px(0.5f));
        strokePaint.setColor(getResources().getColor(R.color.pub_identify_alpha_30_ffffff));
        // Inner ring sits 10 px inside the inner ends of the long ticks.
        canvas.drawCircle(center.x, center.y, radius - tickLength - 10, strokePaint);//画内部小圆

        strokePaint.setStrokeWidth(SizeUtils.dp2px(1));
        strokePaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));

        // 画刻度
        canvas.save();
        // Draws 181 ticks, 0 to 180 inclusive, each a segment hanging down from the circle top and
        // turned one more degree per pass, so tick i lies at dial angle i; every tenth is long,
        // 2dp wide and labelled.
        for (int i = 0; i <= 180; i++) {
            int currentLength = shortTickLength;
            strokePaint.setStrokeWidth(SizeUtils.dp2px(1));

            if ((i % 10 == 0)) {
                currentLength = tickLength;
                strokePaint.setStrokeWidth(SizeUtils.dp2px(2));
                String angleText = i + "";
                Rect textRect = DisplayUtils.getTextRect(angleText, textPaint);
                int baselineOffset = DisplayUtils.getTextBaselineOffset(textRect, textPaint);
                // Centred on x = 0, the tick's own line before rotation, and placed 15 px below
                // the tick's inner end plus the baseline offset from DisplayUtils.
                canvas.drawText(angleText, -textRect.width() / 2f, topOffset + currentLength + baselineOffset + 15, textPaint);
            }
            canvas.drawLine(0, topOffset, 0, topOffset + currentLength, strokePaint);// 绘制刻度
            // Rotations accumulate across the loop; the restore below undoes all 181 degrees at
            // once.
            canvas.rotate(1, center.x, center.y);// 旋转1度
        }
        canvas.restore();

        // The hands share strokePaint, so their colour and width are set only after the ticks are
        // done.
        strokePaint.setStrokeWidth(SizeUtils.dp2px(1.5f));
        strokePaint.setColor(getResources().getColor(R.color.pub_identify_ffe13531));
        drawHand(canvas, startAngle);
        drawHand(canvas, endAngle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the right half of the circle is inside the view, so the radius starts at 80% of the
        // width. If the full diameter would not fit the height, it drops to 80% of half the
        // height. Example: 500x600 px gives 400, 800 > 600, so radius = 300 * 0.8 = 240, topOffset
        // = (600 - 480) / 2 = 60 and centre y = 300.
        radius = (int) (getMeasuredWidth() * 0.8f);
        if (radius * 2 > getMeasuredHeight()) {
            radius = (int) (getMeasuredHeight() / 2 * 0.8f);
        }
        topOffset = (getMeasuredHeight() - radius * 2) / 2;
        center.x = 0;
        center.y = topOffset + radius;

        // Bounding box of the whole circle; its left half lies off-view.
        arcRect = new RectF(-radius, topOffset, radius, center.y + radius);

        // The thumb is centred on the unrotated hand halfway between the circle top and the
        // centre, and drawHand rotates it along with the hand.
        thumbRect.left = -thumbSize / 2f;
        thumbRect.top = topOffset + radius / 2f - thumbSize / 2f;
        thumbRect.right = thumbSize / 2f;
        thumbRect.bottom = thumbRect.top + thumbSize;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        // Only y is shifted because center.x is 0, so raw x is already relative to the centre.
        float y = event.getY() - center.y;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                draggingStart = draggingEnd = false;
                float touchStartAngle = calculateAngle(y, x);

                // The hand closer in angle is the candidate, with ties going to the start hand. It
                // is grabbed only if the touch lies strictly within 5 degrees of it.
                if (Math.abs(touchStartAngle - startAngle) > Math.abs(touchStartAngle - endAngle)) {
                    if (touchStartAngle > endAngle - 5 && touchStartAngle < endAngle + 5) {
                        draggingEnd = true;
                    }
                } else {
                    if (touchStartAngle > startAngle - 5 && touchStartAngle < startAngle + 5) {
                        draggingStart = true;
                    }
                }

                // Returning true claims the gesture so later MOVE events arrive here; a touch away
                // from both hands falls through to the default handling.
                if (draggingStart || draggingEnd) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Touches left of the centre line would give angles outside 0 to 180, so those
                // moves are dropped without changing either hand.
                if (event.getX() < 0)
                    return false;
                float touchCurrentAngle = calculateAngle(y, x);
                if (draggingStart) {
                    startAngle = touchCurrentAngle;
                } else if (draggingEnd) {
                    endAngle = touchCurrentAngle;
                }
                // Hands may cross, so the gap is an absolute difference and onDraw starts the fill
                // from the smaller angle.
                currentAngle = Math.abs(startAngle - endAngle);
                if (resultListener != null) {
                    resultListener.onProgress(currentAngle);
                }
                postInvalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing both flags ends the drag; later moves change nothing until a new
                // ACTION_DOWN grabs a hand.
                draggingStart = draggingEnd = false;
                break;
        }
        return super.onTouchEvent(event);
    }

    public void setResultListener(ProgressListener resultListener) {
        this.resultListener = resultListener;
    }
}
