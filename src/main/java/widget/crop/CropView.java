package widget.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.camera2.DisplayUtils;

/**
 * CropView is a widget that allows the user to select a region of an image.
 * Rather than moving the image itself, the user moves a crop frame around
 * the image to select the region that will ultimately be cropped.
 */
public class CropView extends View {

    private static final String TAG = CropView.class.getSimpleName();
    /**
     * Matrix of the displayed image, used to align the frame with the image.
     */
    private Matrix imageMatrix;
    private OnFrameChangeListener frameChangeListener;
    /* Gesture and touch handling fields */
    private GestureDetector gestureDetector;
    /* Layout and drawing fields */
    private int overlayColor;
    private Paint framePaint;
    private Paint maskPaint;
    private float[] matrixValues = new float[9];
    /**
     * Gesture listener used to detect scrolling
     */
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            // Move the frame when the user scrolls
            moveFrame(distanceX, distanceY);
            // Returning true consumes the scroll, which is what moves the frame.
            return true;
        }
    };
    /**
     * Keeps track of which corner (if any) is being dragged on a touch.
     */
    private int dragMode = -1;
    /**
     * A margin that is kept between the cropping frame and the edges of the view.
     */
    public int margin = 20;
    /**
     * Length of the corner lines and half size of the touch area; the minimum
     * frame size is derived from it.
     */
    public int minSize = 100;
    /**
     * Corner indices
     */
    private static final int CORNER_TOP_LEFT = 1;
    private static final int CORNER_TOP_RIGHT = 2;
    private static final int CORNER_BOTTOM_RIGHT = 3;
    private static final int CORNER_BOTTOM_LEFT = 4;
    /**
     * Frame Stroke Width
     */
    public int strokeWidth = 6;
    /**
     * Rect to be used for touching the corner of the crop frame. When the
     * screen is touched, the touch rect is used to determine if the corner is
     * being manipulated.
     */
    private RectF touchRect;
    /**
     * The coordinates of the crop frame as left, right, top, bottom.
     */
    private RectF frameRect;

    /**
     * Creates an empty CropView
     *
     * @param context the context for the view
     */
    public CropView(Context context) {
        super(context);
        initViews();
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    // Minimum height of the cropping frame in pixels
    private float getMinimumFrameHeight() {
        return minSize * 2.4f;
    }

    // Minimum width of the cropping frame in pixels
    private float getMinimumFrameWidth() {
        return minSize * 2.4f;
    }

    private void notifyFrameChanged() {
        if (frameChangeListener != null) {
            frameChangeListener.onFrameChanged(frameRect);
        }
    }

    private void drawCorners(Canvas canvas) {
        // Top-left corner
        framePaint.setStrokeWidth(strokeWidth);
        // Horizontal arms start half a stroke outside the edge so they cover the end of the
        // vertical stroke and the corner looks square. strokeWidth / 2 is integer division.
        drawCornerLine(canvas, frameRect.left - strokeWidth / 2, frameRect.top, minSize, 0);
        drawCornerLine(canvas, frameRect.left, frameRect.top, 0, minSize);

        // Top-right corner
        drawCornerLine(canvas, frameRect.right + strokeWidth / 2, frameRect.top, -minSize, 0);
        drawCornerLine(canvas, frameRect.right, frameRect.top, 0, minSize);

        // Bottom-right corner
        drawCornerLine(canvas, frameRect.right, frameRect.bottom, 0, -minSize);
        drawCornerLine(canvas, frameRect.right + strokeWidth / 2, frameRect.bottom, -minSize, 0);

        // Bottom-left corner
        drawCornerLine(canvas, frameRect.left - strokeWidth / 2, frameRect.bottom, minSize, 0);
        drawCornerLine(canvas, frameRect.left, frameRect.bottom, 0, -minSize);
    }

    private void drawCornerLine(Canvas canvas, float startX, float startY, int endX, int endY) {
        canvas.drawLine(startX, startY, startX + endX, startY + endY, framePaint);
    }

    /**
     * Sets the bounding box of the cropping frame.
     *
     * @param left   x coordinate of the left edge in pixels
     * @param top    y coordinate of the top edge in pixels
     * @param right  x coordinate of the right edge in pixels
     * @param bottom y coordinate of the bottom edge in pixels
     */
    private void setFrameBounds(float left, float top, float right, float bottom) {
        // A proposed size below the minimum is rejected per axis by keeping that axis's current
        // edges, so a corner stops instead of inverting the frame. With a minSize of 36 px the
        // limit is 86.4 px. The margin clamp below runs after this check, so a clamped edge can
        // still leave the frame under the minimum.
        if (bottom - top < getMinimumFrameHeight()) {
            top = frameRect.top;
            bottom = frameRect.bottom;
        }
        if (right - left < getMinimumFrameWidth()) {
            left = frameRect.left;
            right = frameRect.right;
        }
        // Clamp to the view's margins so no edge can be dragged off the view or into the margin
        // strip.
        left = Math.max(margin, left);
        top = Math.max(margin, top);
        right = Math.min(getWidth() - margin, right);
        bottom = Math.min(getHeight() - margin, bottom);
        frameRect.set(left, top, right, bottom);
        invalidate();
        notifyFrameChanged();
    }

    /**
     * Called when a touch event occurs on the crop view. This method handles
     * resizing the cropping frame by dragging its corners.
     *
     * @param event the touch event
     * @return true iff the event is a valid drag event
     */
    private boolean handleDragMove(MotionEvent event) {
        // Check which corner is being dragged
        switch (dragMode) {
            case CORNER_TOP_LEFT:
                // Moving the top-left corner
                setFrameBounds(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                return true;
            case CORNER_TOP_RIGHT:
                // Moving the top-right corner
                setFrameBounds(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                return true;
            case CORNER_BOTTOM_RIGHT:
                // moving the bottom-right corner
                setFrameBounds(frameRect.left, frameRect.top, event.getX(), event.getY());
                return true;
            case CORNER_BOTTOM_LEFT:
                // Moving the bottom-left corner
                setFrameBounds(event.getX(), frameRect.top, frameRect.right, event.getY());
                return true;
            default:
                return false;
        }
    }

    /**
     * Moves the cropping frame by a given amount in each direction. Prevents
     * moving the frame off the edge of the photo.
     *
     * @param x the amount to move in the x-direction
     * @param y the amount to move int he y-direction
     */
    private void moveFrame(float x, float y) {
        // Check to make sure we don't go outside of the margins:
        if (x > 0) {
            // Make sure we don't move too far left
            if (frameRect.left - x < margin) {
                x = frameRect.left - margin;
            }
        } else {
            // Make sure we don't move too far right
            if (frameRect.right - x > getWidth() - margin) {
                x = frameRect.right - getWidth() + margin;
            }
        }

        if (y > 0) {
            // Make sure we don't move too far up
            if (frameRect.top - y < margin) {
                y = frameRect.top - margin;
            }
        } else {
            // Make sure we don't move too far down
            if (frameRect.bottom - y > getHeight() - margin) {
                y = frameRect.bottom - getHeight() + margin;
            }
        }

        // Move the corners of the cropping frame
        frameRect.offset(-x, -y);
        invalidate();
        notifyFrameChanged();
    }

    private void initViews() {
        gestureDetector = new GestureDetector(getContext(), gestureListener);
        // Overrides the field defaults. Both values are in pixels converted from dp.
        minSize = DisplayUtils.dpToPx(18);
        strokeWidth = DisplayUtils.dpToPx(3);
        // Software layer so that the CLEAR mask erases the overlay inside the frame to
        // transparency within this view's own layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(6.0f);

        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        overlayColor = Color.argb(180, 0, 0, 0);
        touchRect = new RectF();
        frameRect = new RectF();
    }

    /**
     * Called when a touch event occurs on the crop view. Checks if one of the
     * corners of the cropping region is being dragged.
     *
     * @param event the touch event
     * @return true if a corner is being dragged
     */
    private boolean handleTouchDown(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Check for touches on the corners
                touchRect.set(event.getX() - minSize, event.getY() - minSize, event.getX() + minSize,
                        event.getY() + minSize);
                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    dragMode = CORNER_TOP_LEFT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.top)) {
                    dragMode = CORNER_TOP_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    dragMode = CORNER_BOTTOM_RIGHT;
                    return true;
                } else if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    dragMode = CORNER_BOTTOM_LEFT;
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Move a corner if that's what's being touched
                return handleDragMove(event);
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Any end of the gesture clears the grabbed corner, so the next touch must grab
                // one again.
                dragMode = -1;
                break;
            }
        }
        return false;
    }

    public Rect getFrameRect() {
        final Rect rect = new Rect();
        // Casts truncate toward zero, so an edge at 129.9 becomes 129.
        rect.left = (int) frameRect.left;
        rect.top = (int) frameRect.top;
        rect.right = (int) frameRect.right;
        rect.bottom = (int) frameRect.bottom;
        return rect;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Draws a semi-transparent overlay on top of the image
        canvas.drawColor(overlayColor);
        // Clear the overlay inside the cropping frame
        canvas.drawRect(frameRect, maskPaint);
        // Draw the cropping frame's corners
        drawCorners(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any size change resets the frame and discards the user's adjustments.
        layoutFrame(w, h);
    }

    /**
     * Handles a touch event for the CropView. If a corner of the cropping frame
     * is being dragged, this resizes the cropping frame appropriately.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handle = handleTouchDown(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN && handle) {
            // Don't allow parent view to intercept touch events
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Raw pixels, not dp: touches up to 60 px outside the frame still move it. The detector
        // only sees events not already taken by a corner drag.
        int offset = 60;
        final RectF rectArea = new RectF(frameRect.left - offset, frameRect.top - offset, frameRect.right + offset, frameRect.bottom + offset);
        if (!handle && rectArea.contains(event.getX(), event.getY())) {
            // Don't allow parent view to intercept touch events
            getParent().requestDisallowInterceptTouchEvent(true);
            //if moving the frame, pass the touch event along to the gesture handler
            gestureDetector.onTouchEvent(event);
            return true;
        }
        return handle;
    }

    /**
     * Only the translation of this matrix is read, and only in layoutFrame.
     */
    public void setData(Matrix matrix) {
        this.imageMatrix = matrix;
        // Uses the measured size, so calling this before measurement lays the frame out against 0
        // × 0.
        layoutFrame(getMeasuredWidth(), getMeasuredHeight());
        invalidate();
    }

    public void setOnFrameChangeListener(OnFrameChangeListener frameChangeListener) {
        this.frameChangeListener = frameChangeListener;
    }

    public void layoutFrame(int w, int h) {
        // By default the frame is inset 12% horizontally and 5% vertically, and it is mirrored by
        // the right and bottom lines. For example, w 1080 gives left 129 and right 951.
        frameRect.left = (int) (w * 0.12);
        frameRect.top = (int) (h * 0.05);
        // Align the frame with the translation of the image
        if (imageMatrix != null) {
            imageMatrix.getValues(matrixValues);
            // The frame only follows the image translation when it is not negative after
            // truncation. For example, a translation of 40 with margin 20 puts the edge at 60.
            if ((int) matrixValues[Matrix.MTRANS_X] + margin >= margin) {
                frameRect.left = (int) matrixValues[Matrix.MTRANS_X] + margin;
            }
            if ((int) (matrixValues[Matrix.MTRANS_Y]) + margin >= margin) {
                frameRect.top = (int) matrixValues[Matrix.MTRANS_Y] + margin;
            }
        }

        // The frame is always symmetric about the view centre. This method neither invalidates nor
        // notifies the listener.
        frameRect.right = w - frameRect.left;
        frameRect.bottom = h - frameRect.top;
        String log = "frameRect--->" + frameRect.toString();
    }

    public interface OnFrameChangeListener {
        void onFrameChanged(RectF frameRect);
    }
}
