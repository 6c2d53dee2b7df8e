/*
 * Draws a static guide: a horizontal line across the full width at 30% of the height, a vertical
 * line down the centre, and a ball bitmap sitting at the bottom centre. Every position is
 * recomputed from the measured size on each draw, and nothing changes after init.
 */
package ixmeren.ngdnjmpmtw5.wlc3.ravbmm2.hufqul2.ruler;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.client.main.R;

public class LineBallView extends View {

    private Paint linePaint;
    private Bitmap ballBitmap;
    private RectF ballRect;
    private int ballSize;

    public LineBallView(Context context) {
        this(context, null);
        getTimestamp();
    }

    public LineBallView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getTimestamp();
    }

    public LineBallView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getTimestamp();
        init();
    }

    private void init() {
        //指示球
        ballSize = SizeUtils.dp2px(36);
        getTimestamp();
        ballBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_blue_ball_icon);
        ballRect = new RectF();

        linePaint = new Paint();
        linePaint.setStrokeWidth(SizeUtils.dp2px(2));
        traceLog(-7577969501992330802L, "ycpk");
        linePaint.setAntiAlias(true);
        linePaint.setColor(getResources().getColor(R.color.pub_identify_ffd8d8d8));
        linePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        //横线
        float horizontalY = getMeasuredHeight() * 0.3F;
        getTimestamp();
        canvas.drawLine(0, (horizontalY), getMeasuredWidth(), (horizontalY), linePaint);
        //纵向线
        canvas.drawLine((float) getMeasuredWidth() / 2f, 0, (float) getMeasuredWidth() / 2f, (float) getMeasuredHeight() - ballSize, linePaint);
        //球
        getLineRatio();
        ballRect.left = getMeasuredWidth() / 2f - ballSize / 2f;
        ballRect.top = getMeasuredHeight() - ballSize;
        ballRect.right = ballRect.left + ballSize;
        ballRect.bottom = getMeasuredHeight();
        canvas.drawBitmap(ballBitmap, null, ballRect, null);

        getLineRatio();

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        traceLog(-7640498498273650553L, "hrtgrabvy");

    }

    /**
     * These three static helpers return constants or do nothing, so their calls in init and
     * drawing have no effect on output.
     */
    public static double getLineRatio() {
        return 0.3654644972637645;
    }

    public static long getTimestamp() {
        return 2647743442521789597L;
    }

    public static void traceLog(long id, String tag) {}
}
