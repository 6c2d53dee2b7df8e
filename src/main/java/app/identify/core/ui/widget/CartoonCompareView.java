/*
 * Shows a before/after comparison: a cartoon image fills the whole rounded view, and the sample
 * photo is drawn over it only to the right of a vertical divider that the user drags. The divider
 * position lives in splitX. It is set to the middle on a size change and moved by touch, and every
 * draw reads it to place the clip, the line, the slider thumb and the tip bubble. Touch handling
 * relies on dragRect, which each draw rebuilds around the current divider. setSample swaps the
 * image pair and redraws.
 */
package app.identify.core.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import ixmeren.ngdnjmpmtw5.wlc3.R;

public class CartoonCompareView extends View {
    private static final String TAG = "Preview";
    private Paint bitmapPaint;
    /**
     * Both images are replaced by their fitted copies while drawing, so after the first draw these
     * fields hold scaled bitmaps, not the decoded resources.
     */
    private Bitmap cartoonBitmap;
    private Bitmap sampleBitmap;

    private Paint linePaint;

    private int viewWidth, viewHeight;
    /**
     * X position of the divider in view pixels; the sample shows to its right. Drag moves only
     * accept values strictly between thumbWidth and the width minus thumbWidth.
     */
    private int splitX;

    private Bitmap sliderBitmap;
    private Rect thumbRect;
    private int thumbWidth;
    private int thumbHeight;
    /**
     * A full-height strip, one thumb wide, centred on the divider; a touch must start inside it to
     * begin a drag.
     */
    private Rect dragRect;

    /**
     * Cleared on the first accepted drag move; nothing here sets it back, so the tip shows only
     * until the user first drags.
     */
    private boolean showTip = true;

    private Paint textPaint;
    private Paint tipPaint;

    public CartoonCompareView(Context context) {
        this(context, null);
    }

    public CartoonCompareView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CartoonCompareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts with the first sample pair; setSample replaces both images later.
        cartoonBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sample_cartoon_1);
        sampleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_sample_1);
        sliderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pub_identify_4_slide_btn);
        bitmapPaint = new Paint();

        linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1.5f));

        // The thumb is a 25dp square.
        thumbWidth = SizeUtils.dp2px(25);
        thumbHeight = thumbWidth;

        textPaint = new Paint();
        textPaint.setColor(getResources().getColor(R.color.pub_identify_ff755ab3));
        textPaint.setTextSize(SizeUtils.sp2px(14));
        textPaint.setAntiAlias(true);

        tipPaint = new Paint();
        tipPaint.setAntiAlias(true);
        tipPaint.setColor(getResources().getColor(R.color.pub_identify_ffffffff));
        tipPaint.setStyle(Paint.Style.FILL);
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached for setRound, which builds its clip from these sizes; before the first layout
        // they are 0, so the clip is skipped.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change recentres the divider, so a dragged position is lost on resize.
        splitX = getWidth() / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping first cuts the images, line and tip drawn after it to the rounded corners.
        setRound(canvas);

        // Rebuilt on each frame so the touch target follows the splitX set by the last move.
        updateDragRect();

        // The image is scaled to cover the view and then centred, so any overflow on one axis is
        // split evenly and falls outside the canvas.
        cartoonBitmap = cropToView(cartoonBitmap);
        canvas.drawBitmap(cartoonBitmap, (getWidth() - cartoonBitmap.getWidth()) / 2, (getHeight() - cartoonBitmap.getHeight()) / 2, bitmapPaint);

        // save and restore limit the clip, so the divider, thumb and tip are drawn over the full
        // width again.
        canvas.save();
        sampleBitmap = cropToView(sampleBitmap);
        // Only the part right of the divider shows the sample; the cartoon stays visible on the
        // left.
        canvas.clipRect(splitX, 0, getWidth(), getHeight());
        canvas.drawBitmap(sampleBitmap, (getWidth() - sampleBitmap.getWidth()) / 2, (getHeight() - sampleBitmap.getHeight()) / 2, bitmapPaint);
        canvas.restore();

        canvas.drawLine(splitX, 0, splitX, getHeight(), linePaint);

        if (thumbRect == null) {
            thumbRect = new Rect();
        }

        thumbRect.left = splitX - thumbWidth / 2;
        // The thumb sits a quarter of the height below the vertical centre; e.g. height 400 and
        // thumb 75 give top = 325/2 + 100 = 162 + 100 = 262.
        thumbRect.top = (getHeight() - thumbHeight) / 2 + getHeight() / 4;
        thumbRect.right = thumbRect.left + thumbWidth;
        thumbRect.bottom = thumbRect.top + thumbHeight;

        // A null source rect stretches the whole slider image into thumbRect.
        canvas.drawBitmap(sliderBitmap, null, thumbRect, bitmapPaint);

        if (showTip) {
            Rect textRect = new Rect();
            String showText = getResources().getString(R.string.pub_identify_cartoon_preview_tip);
            textPaint.getTextBounds(showText, 0, showText.length(), textRect);
            int textWidth = textRect.width();
            int textHeight = textRect.height();

            Rect rect = new Rect();
            // The bubble sits 6dp right of the divider and 12dp above the thumb, with 8dp padding
            // above and below the text and 12dp on each side.
            rect.left = splitX + SizeUtils.dp2px(6);
            rect.bottom = thumbRect.top - SizeUtils.dp2px(12);
            rect.top = rect.bottom - textHeight - SizeUtils.dp2px(16);
            rect.right = rect.left + textWidth + SizeUtils.dp2px(24);

            canvas.drawRoundRect(new RectF(rect), SizeUtils.dp2px(10), SizeUtils.dp2px(10), tipPaint);

            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            // Centres the text vertically: the middle of rect plus half the font's full height
            // gives the glyph bottom, and subtracting fontMetrics.bottom moves up to the baseline.
            int baseline = rect.top + rect.height() / 2 + (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
            canvas.drawText(showText, rect.left + SizeUtils.dp2px(12), baseline, textPaint);
        }
    }

    /**
     * Clips the canvas to a rectangle with 10dp rounded corners, each corner a quadratic curve
     * whose control point is the sharp corner.
     */
    private void setRound(Canvas canvas) {
        int round = SizeUtils.dp2px(10);

        int leftTopRadius = round;
        int rightTopRadius = round;
        int leftBottomRadius = round;
        int rightBottomRadius = round;
        int maxWidth = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int maxHeight = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        // Skipped when the view is narrower than two radii or not taller than two radii; e.g. with
        // a 30px radius, a 60px-wide view is still clipped but a 60px-tall one is not.
        if (viewWidth < maxWidth || viewHeight <= maxHeight) {
            return;
        }
        Path path = new Path();
        path.moveTo(leftTopRadius, 0);
        path.lineTo(viewWidth - rightTopRadius, 0);
        path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
        path.lineTo(viewWidth, viewHeight - rightBottomRadius);
        path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
        path.lineTo(leftBottomRadius, viewHeight);
        path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
        path.lineTo(0, leftTopRadius);
        path.quadTo(0, 0, leftTopRadius, 0);
        canvas.clipPath(path);
    }

    private void updateDragRect() {
        int dragX = splitX - thumbWidth / 2;
        int dragY = 0;
        int dragWidth = thumbWidth;
        int dragHeight = getHeight();
        dragRect = new Rect(dragX, dragY, dragX + dragWidth, dragY + dragHeight);
    }

    /**
     * Returns a new bitmap scaled evenly so it covers the view: when the image is relatively
     * narrower than the view the width is matched and the height overflows, otherwise the height
     * is matched. E.g. a 1000x500 image in a 300x300 view has ratio 2 > 1, so it scales by 300/500
     * = 0.6 to 600x300.
     */
    private Bitmap cropToView(Bitmap bitmap) {
        float imageAspectRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        float viewAspectRatio = (float) getWidth() / getHeight();

        Matrix matrix = new Matrix();

        float scaleX = (float) getWidth() / bitmap.getWidth();
        float scaleY = (float) getHeight() / bitmap.getHeight();
        if (imageAspectRatio < viewAspectRatio) {
            matrix.postScale(scaleX, scaleX);
        } else {
            matrix.postScale(scaleY, scaleY);
        }

        int xOffset = 0;
        int yOffset = 0;
        // The whole source is passed with filtering on; only the matrix sets the output size, and
        // no region is cut out here.
        return Bitmap.createBitmap(bitmap, xOffset, yOffset, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private Bitmap loadBitmap(int resId) {
        return BitmapFactory.decodeResource(getResources(), resId);
    }

    /**
     * Edges count as inside; a null rect never matches.
     */
    private boolean isTouchInRect(float x, float y, Rect rect) {
        if (rect != null && x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a down event inside the strip is consumed. Otherwise the default handling
                // runs, and if that does not consume the event, Android stops sending the rest of
                // the gesture here, so no move follows.
                if (isTouchInRect(event.getX(), event.getY(), dragRect)) {
                    // Stops the parent, such as a scrolling container, from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves within thumbWidth of either edge are ignored, not clamped, so the divider
                // stays where the last valid move left it.
                if (event.getX() <= thumbWidth || event.getX() >= getWidth() - thumbWidth) {
                    break;
                } else {
                    splitX = (int) event.getX();
                    showTip = false;
                    invalidate();
                    break;
                }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Ids 2 and 3 pick their image pairs; any other id, including 1, falls back to the first pair.
     * The divider position is kept.
     */
    public void setSample(int sampleId) {
        switch (sampleId) {
            case 2:
                sampleBitmap = loadBitmap(R.drawable.pub_identify_4_sample_2);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_2);
                break;
            case 3:
                sampleBitmap = loadBitmap(R.drawable.pub_identify_4_sample_3);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_3);
                break;
            default:
                sampleBitmap = loadBitmap(R.drawable.pub_identify_4_sample_1);
                cartoonBitmap = loadBitmap(R.drawable.pub_identify_4_sample_cartoon_1);
                break;
        }
        invalidate();
    }
}
