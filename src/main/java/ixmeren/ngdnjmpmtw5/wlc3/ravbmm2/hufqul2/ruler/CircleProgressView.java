/*
 * Draws a circular progress ring around a centred icon: a pale full ring as the track, with an arc
 * on top starting at 120 degrees. The arc sweeps currentValue out of maxValue times 360 degrees.
 * onMeasure computes the ring radius, the centre and both rects, and setCurrentValue stores the
 * value and requests a redraw.
 */
package ixmeren.ngdnjmpmtw5.wlc3.ravbmm2.hufqul2.ruler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.identify.module.R;

public class CircleProgressView extends View {
    private static final String TAG = CircleProgressView.class.getSimpleName();
    private Bitmap bitmap;
    private Paint paint;
    private RectF imageRect;
    private RectF arcRect;
    private int iconSize;
    private PointF center;
    private float radius;
    private float currentValue = 0;
    /**
     * Value that maps to a full 360 degree sweep.
     */
    private float maxValue = 320;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        center = new PointF();
        iconSize = (int) SizeUtils.dp2px(70);
        bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sun_icon_2);
        imageRect = new RectF();
        arcRect = new RectF();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(SizeUtils.dp2px(18));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(getResources().getColor(R.color.pub_identify_ffe7f3ff));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Reset each frame because the progress arc below leaves the shared paint in its own
        // colour.
        paint.setColor(getResources().getColor(R.color.pub_identify_ffe7f3ff));
        canvas.drawCircle(center.x, center.y, radius, paint);
        canvas.drawBitmap(bitmap, null, imageRect, null);

        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        // 120 canvas degrees, measured clockwise from three o'clock, puts the start at lower left;
        // a value of 160 sweeps 160 / 320 * 360 = 180 degrees.
        canvas.drawArc(arcRect, 120, currentValue / maxValue * 360, false, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This is the full content height; the smaller of content width and height becomes the
        // ring's diameter.
        int halfHeight = (getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
        int radius = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) < halfHeight ? (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) : halfHeight;
        // Half a stroke is removed so the thick stroke stays inside that diameter; 300 px across
        // with a 36 px stroke gives 150 - 18 = 132.
        this.radius = radius / 2f - paint.getStrokeWidth() / 2;

        // The centre ignores padding and uses the full measured size.
        center.x = getMeasuredWidth() / 2f;
        center.y = getMeasuredHeight() / 2f;

        imageRect.left = center.x - iconSize / 2f;
        imageRect.top = center.y - iconSize / 2f;
        imageRect.right = imageRect.left + iconSize;
        imageRect.bottom = imageRect.top + iconSize;

        arcRect.left = center.x - this.radius;
        arcRect.top = center.y - this.radius;
        arcRect.right = arcRect.left + this.radius * 2;
        arcRect.bottom = arcRect.top + this.radius * 2;
    }

    public void setCurrentValue(float currentValue) {
        // Only values above maxValue are capped, and a redraw is posted on every call.
        this.currentValue = currentValue;
        if (currentValue > maxValue)
            this.currentValue = maxValue;
        postInvalidate();
    }
}
