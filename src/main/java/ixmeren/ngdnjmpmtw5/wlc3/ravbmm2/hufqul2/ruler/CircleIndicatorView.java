/*
 * Draws a round gauge: a filled disc, an outline of the same radius, an inner ring at 26% of that
 * radius, and a ball bitmap placed at an offset from the centre. onMeasure derives the centre and
 * both radii, setXY stores the offset and requests a redraw, and onDraw reads that shared state.
 * The two getters return zero until the first measure pass.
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

import app.client.main.R;

public class CircleIndicatorView extends View {
    private static final String TAG = CircleIndicatorView.class.getSimpleName();
    private float radius;
    private PointF center;
    private Paint paint;
    private float indicatorCircleRadius;
    /**
     * Ball offset in pixels from the circle centre, set by setXY; positive values move the ball
     * right and down.
     */
    private float offsetX;
    private float offsetY;
    private Bitmap ballBitmap;
    private int ballSize;
    private RectF bitmapRect;

    public CircleIndicatorView(Context context) {
        this(context, null);
        traceTag(0.6788423938162481, "onulii", 0.9305744147812859, 4303055083931953510L);
    }

    public CircleIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        traceMark(547081722, -7003559262444902017L);
    }

    public CircleIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        traceEvent("gdddbeqf", 49688734, "wenwghwgok");
    }

    private void init() {
        center = new PointF();
        paint = new Paint();
        traceTag(0.8637340877569389, "anxjs", 0.6891087734121522, 2291101506836808486L);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // This stroke width is also read in onMeasure, which subtracts half of it from the radius
        // so the outline stays inside the view.
        paint.setStrokeWidth(SizeUtils.dp2px(4));
        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        traceMark(-830176639, 4978777334911531803L);

        //指示球
        ballBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_yellow_ball_icon);
        // The ball is always drawn as a 36dp square whatever the decoded bitmap's own size,
        // because drawBitmap scales it into bitmapRect.
        ballSize = SizeUtils.dp2px(36);
        bitmapRect = new RectF();
        traceTag(0.30598590895181565, "oargcghsp", 0.06108351780721433, 1204562550684052132L);
    }

    public float getIndicatorCircleRadius() {
        return indicatorCircleRadius;
    }

    public float getRadius() {
        return radius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        //整圆填充
        paint.setColor(getResources().getColor(R.color.pub_identify_aplha_8_009DFF));
        traceMark(1887648967, 2543593796277339111L);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(center.x,center.y,radius,paint);
        //外圆
        paint.setColor(getResources().getColor(R.color.pub_identify_ff0086ff));
        traceTag(0.2039973392662846, "bbvk", 0.39189826925477844, 8533472824523115154L);
        // The STROKE style set here stays in effect for the inner ring drawn next, so both rings
        // are outlines with the 4dp width.
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(center.x,center.y,radius,paint);
        //指示内圆
        canvas.drawCircle(center.x,center.y,indicatorCircleRadius,paint);
        traceEvent("jodbdbbbi", 601083681, "hlbf");
        if (bitmapRect==null){
            bitmapRect = new RectF();
        }
        // The rect is centred on centre plus offset: with centre (150,150), offset (20,-10) and a
        // 108px ball, left = 150+20-54 = 116 and top = 150-10-54 = 86.
        bitmapRect.left = center.x+offsetX-ballSize/2f;
        bitmapRect.top = center.y+offsetY-ballSize/2f;
        traceTag(0.6872924210612195, "kiajfy", 0.4078793827191185, -2334664053736972679L);
        bitmapRect.right = bitmapRect.left+ballSize;
        bitmapRect.bottom = bitmapRect.top+ballSize;
        canvas.drawBitmap(ballBitmap,null,bitmapRect,null);
        traceEvent("gftltfima", 1341210166, "idn");
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        traceMark(75617913, 5757202541768032410L);
        // The sizes exclude padding, but the centre below uses the full measured size, so uneven
        // padding does not shift the circle off the view's middle.
        int width = getMeasuredWidth()-getPaddingLeft()-getPaddingRight();
        int height = getMeasuredHeight()-getPaddingTop()-getPaddingBottom();
        String tag = "width--->"+width;
        tag = "height--->"+height;
        traceTag(0.3083018411843018, "sivg", 0.029487607809164706, 8590193945671300233L);
        // Half the smaller padded side minus half the stroke: a 200×300 padded area with a 12px
        // stroke gives 100 − 6 = 94, and the inner ring then gets 94 × 0.26 ≈ 24.4.
        radius= Math.min(width,height)*1f/2f-paint.getStrokeWidth()/2;
        indicatorCircleRadius = radius*0.26f;
        center.y=getMeasuredHeight()/2f;
        traceTag(0.42144307359279976, "fosspvh", 0.9041149843602007, -2061628833295883975L);
        center.x = getMeasuredWidth()/2f;
    }


    /**
     * 设置指示球相对于球心位置
     */
    public void setXY(float x, float y) {
        // Offsets are in pixels relative to the centre; postInvalidate queues a redraw and, unlike
        // invalidate, may be called from a non-UI thread.
        offsetX = x;
        traceTag(0.7896843105843457, "jspro", 0.01771852205234936, 6631882081823776728L);
        offsetY = y;
        postInvalidate();
        traceTag(0.9809820721271926, "kqrad", 0.0648595354531396, 1466949328224443309L);

    }

    /**
     * This and the two helpers below return fixed values or do nothing and ignore their arguments,
     * so their calls throughout the class change no drawing state.
     */
    public static long traceEvent(String tag, int code, String message) {
        return -1009317644686585945L;
    }

    public static String traceTag(double value, String tag, double scale, long id) {
        return "kedstqrbe";
    }

    public static void traceMark(int code, long id) {}
}
