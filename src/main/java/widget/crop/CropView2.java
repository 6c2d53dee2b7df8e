/*
 * Draws a crop frame over a dimmed area and lets the user resize it by dragging corner and edge
 * handles, or move it by scrolling near it. layoutFrame sets both the movable frame and the outer
 * limit rectangle originalRectF; it runs on size change and from setData(Matrix), and
 * setData(RectF, RectF) can replace either rectangle directly. onTouchEvent first asks
 * updateDragMode whether a down event hit a handle. Later moves go to resizeFrame, while other
 * touches near the frame go to the GestureDetector and then to moveFrame. Both paths clamp
 * frameRect inside originalRectF shrunk by inset, report the live frame to the listener and
 * redraw.
 */
package widget.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;

import app.identify.core.R;

import app.camera2.DisplayUtils;

public class CropView2 extends View {

    private static final String TAG = CropView2.class.getSimpleName();

    // === 拖动模式 ===
    private static final int DRAG_TOP_LEFT = 1;
    private static final int DRAG_TOP_RIGHT = 2;
    private static final int DRAG_BOTTOM_RIGHT = 3;
    private static final int DRAG_BOTTOM_LEFT = 4;
    private static final int DRAG_LEFT = 5;
    private static final int DRAG_TOP = 6;
    private static final int DRAG_RIGHT = 7;
    private static final int DRAG_BOTTOM = 8;

    /**
     * Current drag mode, one of the DRAG_ constants, or -1 when no handle is held; set on
     * ACTION_DOWN and reset on up or cancel.
     */
    private int dragMode = -1;
    /**
     * Gap in pixels kept between the frame and originalRectF on every side, for both moving and
     * resizing.
     */
    public int inset = 0;
    /**
     * Half the side of the square touch area around each handle; it also sets the minimum frame
     * size. init replaces this default with an 18dp value.
     */
    public int handleSize = 100;
    public int strokeWidth = 6;
    /**
     * Semi-transparent black drawn over originalRectF outside the frame.
     */
    private int maskColor = Color.argb(180, 0, 0, 0);

    // === Paints ===
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * CLEAR mode erases pixels instead of painting, which cuts the frame out of the mask.
     */
    private Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Reused on each down event as the hit box around the touch point.
     */
    private RectF touchRect = new RectF();
    private RectF frameRect = new RectF();      // 当前选择框矩形
    /**
     * Outer limit for the frame; the mask covers exactly this area.
     */
    private RectF originalRectF = new RectF();  // 可裁剪的原始矩形（图片边界）


    private Matrix imageMatrix; // 图片的变换矩阵
    /**
     * Scratch array for reading the nine matrix values in layoutFrame.
     */
    private float[] matrixValues = new float[9];

    private FrameChangeListener frameChangeListener;
    // === 手势检测 ===
    private GestureDetector gestureDetector;
    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceX and distanceY are the previous position minus the current one, so positive
            // values mean the finger moved left or up.
            moveFrame(distanceX, distanceY);
            return true;
        }
    };

    // === 绘制样式 ===
    private Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private RectF cornerRect = new RectF();
    private Bitmap cornerBitmap;    // 角标图标
    private int cornerWidth = SizeUtils.dp2px(10);
    private int cornerHeight = SizeUtils.dp2px(10);


    private RectF middleRect = new RectF();
    private Bitmap middleBitmap;    // 边中间的操作图标

    /**
     * middleBitmap turned 90 degrees, for the left and right edge handles.
     */
    private Bitmap rotatedMiddleBitmap;
    private int middleLength = SizeUtils.dp2px(19); // 边的长度
    private int middleThickness = SizeUtils.dp2px(7); // 边的宽度

    /**
     * Every constructor runs before, which sets up the paints and layer type, and then init, which
     * loads the icons and the gesture detector.
     */
    public CropView2(Context context) {
        super(context);
        before();
        init();
    }

    public CropView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        before();
        init();
    }

    public CropView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        before();
        init();
    }

    private void before(){
        maskPaint.setColor(maskColor);
        maskPaint.setStyle(Paint.Style.FILL);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        // borderPaint takes strokeWidth's current value of 6; the later change in init does not
        // reach the paint.
        borderPaint.setStrokeWidth(strokeWidth);
        // A software layer lets the CLEAR paint erase the mask to transparent, so content behind
        // the view shows through the frame.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }


    private void init() {
        //角标/中间/旋转图 图标
        cornerBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_corner_icon);
        middleBitmap = ImageUtils.getBitmap(R.drawable.pub_identify_4_crop_middle_icon);
        // Rotated about its centre so the vertical edge handles use an upright image.
        rotatedMiddleBitmap = ImageUtils.rotate(middleBitmap,90,middleBitmap.getWidth()/2f, middleBitmap.getHeight()/2f);

        gestureDetector = new GestureDetector(getContext(), gestureListener);

        // These replace the field defaults, so handle hit areas and the minimum frame size follow
        // screen density.
        handleSize = DisplayUtils.dpToPx(18);
        strokeWidth = DisplayUtils.dpToPx(3);
    }


    public RectF getFrameRect() {
        // Returns a copy, so callers cannot change the frame through it.
        return new RectF(frameRect.left, frameRect.top, frameRect.right, frameRect.bottom);
    }

    public RectF getOriginalRectF() {
        // Returns the live rectangle; changing it changes the bounds used for clamping and
        // drawing.
        return originalRectF;
    }

    // === 自定义绘制 ===
    @Override
    public void onDraw(Canvas canvas) {
        //绘制整个区域
        canvas.drawRect(originalRectF, maskPaint);
        // 镂空
        canvas.drawRect(frameRect, clearPaint);

        // 绘制角点、中间点
        drawHandles(canvas);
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
        // Each size change resets both the frame and its limits from the new size.
        layoutFrame(w, h);
    }

    /**
     * 绘制角标
     */
    private void drawCorner(Canvas canvas, float left, float top) {
        // The bitmap is stretched into a cornerWidth by cornerHeight box whose top left is the
        // given point.
        if (cornerBitmap != null) {
            cornerRect.left = left;
            cornerRect.top = top;
            cornerRect.right = left + cornerWidth;
            cornerRect.bottom = top + cornerHeight;
            canvas.drawBitmap(cornerBitmap, null, cornerRect, null);
        }
    }

    private void drawLine(Canvas canvas, float startX, float startY, int width, int height) {
        canvas.drawLine(startX, startY, startX + width, startY + height, borderPaint);
    }

    /**
     * Each handle image is centred on its point of the frame: corner icons on the four corners,
     * edge bars on the middle of each side.
     */
    private void drawHandles(Canvas canvas) {

        // 绘制四角
        // Draw corners
        if (cornerBitmap != null) {
            // 左上角
            drawCorner(canvas, frameRect.left  - cornerWidth / 2f, frameRect.top  - cornerHeight / 2f);

            //右上角
            drawCorner(canvas, frameRect.right - cornerWidth / 2f, frameRect.top  - cornerHeight / 2f);


            //右下角
            drawCorner(canvas, frameRect.right  - cornerWidth / 2f, frameRect.bottom - cornerHeight / 2f);

            // 左下角
            drawCorner(canvas, frameRect.left  - cornerWidth / 2f, frameRect.bottom - cornerHeight / 2f);
        }

        // 绘制四边中点
        // Draw edge midpoints
        if (middleBitmap != null) {

            //上边中心
            drawMiddleHandle(canvas,
                    frameRect.left + frameRect.width() / 2f - middleLength / 2f,
                    frameRect.top - middleThickness / 2f, true);


            // Left edge midpoint, vertical bar.
            drawMiddleHandle(canvas,
                    frameRect.left - middleThickness / 2f,
                    frameRect.top + frameRect.height() / 2f - middleLength / 2f, false);


            // Bottom edge midpoint, horizontal bar.
            drawMiddleHandle(canvas,
                    frameRect.left + frameRect.width() / 2f - middleLength / 2f,
                    frameRect.bottom - middleThickness / 2f, true);

            // 绘制右边中点（垂直方向）
            drawMiddleHandle(canvas,
                    frameRect.right - middleThickness / 2f,
                    frameRect.top + frameRect.height() / 2f - middleLength / 2f, false);

        }


    }

    /**
     * With horizontal set, the box's long side runs along x and the unrotated bitmap is used;
     * otherwise the box and image run along y.
     */
    private void drawMiddleHandle(Canvas canvas, float left, float top, boolean horizontal) {
        middleRect.left = left;
        middleRect.top = top;
        if (horizontal) {
            middleRect.right = left + middleLength;
            middleRect.bottom = top + middleThickness;
        } else {
            middleRect.right = left + middleThickness;
            middleRect.bottom = top + middleLength;
        }
        canvas.drawBitmap(horizontal ? middleBitmap: rotatedMiddleBitmap, null, middleRect, null);
    }


    /**
     * 回调 frameRect
     */
    private void notifyFrameChanged() {
        if (frameChangeListener != null) {
            // The listener gets frameRect itself, not a copy, so it also sees later changes.
            frameChangeListener.onFrameChanged(frameRect);
        }
    }

    /**
     * 移动裁剪框
     */
    private void moveFrame(float distanceX, float distanceY) {
        String x ="x--->"+distanceX;
        String y ="y--->"+distanceY;
        // Each axis is clamped so the offset stops exactly at the inset limit on the side the
        // frame moves toward. Example: inset 0, originalRectF.left 0, frameRect.left 30 and
        // distanceX 50 would put left at -20, so distanceX becomes 30 and left lands on 0.
        if (distanceX > 0) {
            if (frameRect.left - distanceX < originalRectF.left + inset) {
                distanceX = frameRect.left - (originalRectF.left + inset);
            }
        } else {
            // When moving right, distanceX is negative; it is cut so that right minus distanceX
            // equals originalRectF.right minus inset.
            if (frameRect.right - distanceX > originalRectF.right - inset) {
                distanceX = inset + (frameRect.right - originalRectF.right);
            }
        }
        if (distanceY > 0) {
            if (frameRect.top - distanceY < originalRectF.top + inset) {
                distanceY = frameRect.top - inset - originalRectF.top;
            }
        } else {
            if (frameRect.bottom - distanceY > originalRectF.bottom - inset) {
                distanceY = inset + (frameRect.bottom - originalRectF.bottom);
            }
        }
        // Offsets are negated because the scroll distance points opposite to the finger movement.
        frameRect.offset(-distanceX, -distanceY);
        notifyFrameChanged();
        invalidate();
    }

    /**
     * 处理拖动触控拖动
     */
    private boolean handleDrag(MotionEvent event) {
        // Corner modes set two edges from the touch point and edge modes set one; the other edges
        // keep their current values. Returns false when no handle is held, so the move is not
        // consumed here.
        switch (dragMode) {
            case DRAG_TOP_LEFT:
                resizeFrame(event.getX(), event.getY(), frameRect.right, frameRect.bottom);
                return true;
            case DRAG_TOP_RIGHT:
                resizeFrame(frameRect.left, event.getY(), event.getX(), frameRect.bottom);
                return true;
            case DRAG_BOTTOM_RIGHT:
                resizeFrame(frameRect.left, frameRect.top, event.getX(), event.getY());
                return true;
            case DRAG_BOTTOM_LEFT:
                resizeFrame(event.getX(), frameRect.top, frameRect.right, event.getY());
                return true;
            case DRAG_LEFT:
                resizeFrame(event.getX(), frameRect.top, frameRect.right, frameRect.bottom);
                return true;
            case DRAG_TOP:
                resizeFrame(frameRect.left, event.getY(), frameRect.right, frameRect.bottom);
                return true;
            case DRAG_RIGHT:
                resizeFrame(frameRect.left, frameRect.top, event.getX(), frameRect.bottom);
                return true;
            case DRAG_BOTTOM:
                resizeFrame(frameRect.left, frameRect.top, frameRect.right, event.getY());
                return true;
        }
        return false;
    }


    /**
     * 调整裁剪框大小
     */
    private void resizeFrame(float left, float top, float right, float bottom) {
        // A size below the minimum keeps the old pair of edges on that axis, so the frame stops
        // shrinking rather than flipping. Example: handleSize 50 gives a minimum of 120; dragging
        // the top to within 100 of the bottom leaves top and bottom unchanged.
        if (bottom - top < getMinimumFrameHeight()) {
            top = frameRect.top;
            bottom = frameRect.bottom;
        }

        if (right - left < getMinimumFrameWidth()) {
            left = frameRect.left;
            right = frameRect.right;
        }


        // Each edge is then clamped to originalRectF shrunk by inset; left plus width and top plus
        // height equal originalRectF.right and bottom.
        left = Math.max(originalRectF.left + inset, left);
        top = Math.max(originalRectF.top + inset, top);
        right = Math.min(originalRectF.left + originalRectF.width() - inset, right);
        bottom = Math.min(originalRectF.top + originalRectF.height() - inset, bottom);
        frameRect.set(left, top, right, bottom);
        notifyFrameChanged();
        invalidate();
    }

    /**
     * 更新拖动模式
     */
    private boolean updateDragMode(MotionEvent event) {
        // Only a down event picks a mode. Moves resize using that mode, and up or cancel clears
        // it. Up, cancel and any other action return false.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //触摸区域
                touchRect.set(event.getX() - handleSize, event.getY() - handleSize, event.getX() + handleSize, event.getY() + handleSize);

                // The touch box reaches handleSize on each side of the finger. Corners are tested
                // before edge midpoints, so when a small frame puts both in reach, the corner
                // wins.
                if (touchRect.contains(frameRect.left, frameRect.top)) {
                    dragMode = DRAG_TOP_LEFT;
                } else if (touchRect.contains(frameRect.right, frameRect.top)) {
                    dragMode = DRAG_TOP_RIGHT;
                } else if (touchRect.contains(frameRect.right, frameRect.bottom)) {
                    dragMode = DRAG_BOTTOM_RIGHT;
                } else if (touchRect.contains(frameRect.left, frameRect.bottom)) {
                    dragMode = DRAG_BOTTOM_LEFT;
                } else if (touchRect.contains(frameRect.left, frameRect.top + frameRect.height() / 2f)) {
                    dragMode = DRAG_LEFT;
                } else if (touchRect.contains(frameRect.left + frameRect.width() / 2f, frameRect.top)) {
                    dragMode = DRAG_TOP;
                } else if (touchRect.contains(frameRect.right, frameRect.top + frameRect.height() / 2f)) {
                    dragMode = DRAG_RIGHT;
                } else if (touchRect.contains(frameRect.left + frameRect.width() / 2f, frameRect.bottom)) {
                    dragMode = DRAG_BOTTOM;
                } else {
                    // A down that misses every handle returns false and leaves dragMode as it was.
                    return false;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                return handleDrag(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragMode = -1;
                break;
        }
        return false;
    }

    // === Touch事件 ===
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // For moves, updateDragMode both decides the result and already applies the resize.
        boolean dragging = updateDragMode(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN && dragging) {
            // Stops parent views from taking the gesture once a handle is grabbed.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        //框外60px
        RectF clickRectF =new RectF();
        // Touches that miss every handle but fall inside the frame or up to 60 pixels outside it
        // go to the gesture detector, which moves the whole frame through onScroll.
        clickRectF.left = frameRect.left -60;
        clickRectF.top = frameRect.top -60;
        clickRectF.right = frameRect.right +60;
        clickRectF.bottom = frameRect.bottom +60;
        if (!dragging && clickRectF.contains(event.getX(), event.getY())) {
            getParent().requestDisallowInterceptTouchEvent(true);
            gestureDetector.onTouchEvent(event);
            return true;
        }
        // Returns true for handle drags; other touches outside that band are not consumed.
        return dragging;
    }

    public void setData(Matrix matrix) {
        this.imageMatrix = matrix;
        // Before the first measure the measured size is 0; onSizeChanged lays the frame out again
        // with the real size.
        layoutFrame(getMeasuredWidth(), getMeasuredHeight());
        invalidate();

    }

    public void setOnFrameChangeListener(FrameChangeListener frameChangeListener) {
        this.frameChangeListener = frameChangeListener;
    }

    public interface FrameChangeListener {
        void onFrameChanged(RectF frameRect);
    }

    /**
     * Places the frame at 12% of the width from the left and 5% of the height from the top, then
     * mirrors it so the right and bottom margins match. Example: width 1000 and height 2000 with
     * no matrix give 120, 100, 880, 1900. The frame starts equal to originalRectF.
     */
    public void layoutFrame(int width, int height) {
        //左右留出12%的位置,上下留出5%的位置
        frameRect.left = (int)(width*0.12);
        frameRect.top = (int)(height*0.05);
        //如果在图片内，设置渲染框在图片内
        if (imageMatrix!=null){
            //平移量
            imageMatrix.getValues(matrixValues);
            int x = (int) matrixValues[Matrix.MTRANS_X]+inset;
            int y = (int) matrixValues[Matrix.MTRANS_Y]+inset;
            // x is at least inset only when the x translation is zero or more; then the frame
            // starts at that translation plus inset instead of the percentage margin.
            if (x>=inset) {
                frameRect.left = (int) matrixValues[Matrix.MTRANS_X]+inset;
            }
            if (y>=inset) {
                frameRect.top = (int) matrixValues[Matrix.MTRANS_Y]+inset;
            }

        }
        frameRect.right = width - frameRect.left;
        frameRect.bottom = height  - frameRect.top;
        originalRectF.left = frameRect.left;
        originalRectF.top = frameRect.top;
        originalRectF.right = frameRect.right;
        originalRectF.bottom = frameRect.bottom;
        String originalRectInfo = "originalRectF--->"+originalRectF.toString();
        String frameRectInfo = "frameRect--->"+frameRect.toString();
    }

    private float getMinimumFrameWidth() {
        // The minimum side is 2.4 handle sizes, so one touch box, two handle sizes wide, cannot
        // reach two opposite handles at once.
        return handleSize * 2.4f;
    }

    private float getMinimumFrameHeight() {
        return handleSize * 2.4f;
    }


    /**
     * Copies each non-null rectangle's values into the view; a null argument leaves that rectangle
     * as it was. The listener is not notified here.
     */
    public void setData(RectF original, RectF frameRect) {
        //重新设置区域
        if (original!=null){
            originalRectF.left = original.left;
            originalRectF.top = original.top;
            originalRectF.right = original.right;
            originalRectF.bottom = original.bottom;
        }

        if (frameRect!=null){
            this.frameRect.left = frameRect.left;
            this.frameRect.top = frameRect.top;
            this.frameRect.right = frameRect.right;
            this.frameRect.bottom = frameRect.bottom;
        }

        invalidate();
    }
}
