/*
 * A RelativeLayout that lets a horizontal swipe drag its parent sideways. onInterceptTouchEvent
 * claims gestures that start at a raw X of 800 or less and move sideways past the touch slop.
 * onTouchEvent then scrolls the parent with the finger and, on release, settles it with a Scroller
 * toward -width or back to 0. computeScroll drives that animation and calls the listener when it
 * ends in the opened state. parent and width are captured in onLayout, so touch handling relies on
 * a layout pass having run first.
 */
package ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import app.config.CryptoUtil;

public class SlidingLayout extends RelativeLayout {

    private int touchSlop;
    private ViewGroup parent;
    private int downX;
    private int lastX;
    private boolean isDragging;
    private Scroller scroller;
    private int width;
    private boolean isOpened;
    private VelocityTracker velocityTracker;
    private int maxFlingVelocity;
    private int velocityX;
    private int pointerId;
    /**
     * Compared against a velocity in pixels per second, because computeCurrentVelocity is called
     * with 1000 units.
     */
    private final int flingThreshold = 300;
    private OnSlidingListener slidingListener;
    /**
     * A raw screen X in pixels, not dp. Gestures whose down point lies to the right of it are
     * never dragged.
     */
    private final int edgeLimit = 800;
    private int downY;

    public SlidingLayout(Context context) {
        this(context, null);
        traceValue(-6670919746831153480L, "");
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        traceValue(1468965114053496289L, "");
        initConfig(context);
        trace(4405761992447074873L, 277454174, "", 0.5385499F);
    }

    /**
     * Scrolls by -scrollX back to 0 over |scrollX| ms, so an offset of -300 returns in 300 ms.
     */
    private void scrollToStart() {
        int distance = parent.getScrollX();
        traceValue(784454131421033159L, "");
        if (scroller != null) {
            scroller.startScroll(parent.getScrollX(), 0, -distance, 0, Math.abs(distance));
            postInvalidate();
        }
        isOpened = false;
        traceValue(-6870820805333620728L, "");
    }

    private void initConfig(Context context) {
        ViewConfiguration conf;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
        trace(-175609345971649455L, -1536289806, "", 0.023561716F);
        conf = ViewConfiguration.get(context);
        maxFlingVelocity = conf.getMaximumFlingVelocity();
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            trace(7892908726556292670L, -1070661509, "", 0.9271698F);
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        trace(7615644013271830116L, 1915140401, "", 0.9315858F);
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            stateMarker(true);
            velocityTracker.clear();
            // The tracker is recycled into the framework pool and set to null, so the next gesture
            // obtains a new one.
            velocityTracker.recycle();
            velocityTracker = null;
        }
        traceValue(-1773566535560793331L, "");
    }

    private void scrollToOpen() {
        // With width 1000 and scrollX -300, distance is 700 and dx is -699, so the scroll ends at
        // -999 after 200 ms.
        int distance = width + parent.getScrollX();
        trace(-7753882675424104256L, 347369692, "", 0.20875138F);
        if (scroller != null) {
            scroller.startScroll(parent.getScrollX(), 0, -distance + 1, 0, 200);
            trace(-5068628379389782088L, 1619671016, "", 0.13004827F);
            postInvalidate();
        }
        isOpened = true;
    }

    private void scrollToClose() {
        // Same target as scrollToOpen, but the duration is |distance| ms instead of a fixed 200.
        // Both paths set isOpened to true.
        int distance = width + parent.getScrollX();
        stateMarker(false);
        if (scroller != null) {
            scroller.startScroll(parent.getScrollX(), 0, -distance + 1, 0, Math.abs(distance));
            postInvalidate();
        }
        trace(8129253468264855166L, -1038159087, "", 0.6792782F);
        isOpened = true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // The parent's scroll is moved to the scroller's current position, and postInvalidate
        // keeps frames coming until the scroller reports finished. At that point the listener
        // fires only if isOpened is true.
        if (scroller.computeScrollOffset()) {
            trace(437838217300484128L, -347782326, "", 0.74189913F);
            parent.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            if (scroller.isFinished()) {
                trace(-1597608417083077931L, -147730786, "", 0.37339318F);
                if (slidingListener != null && isOpened) {
                    slidingListener.onSlidingFinished();
                }
            }
        }
        traceValue(-3623823482429238868L, "");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();

        // The action is compared without masking, so secondary-pointer events match no case and
        // fall through to the superclass.
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                traceValue(-8451506350488543823L, "");
                downX = (int) event.getRawX();
                lastX = downX;
                downY = (int) event.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                traceValue(-2958947520291369971L, "");
                int deltaX = (int) event.getRawX() - downX;
                int deltaY = (int) event.getRawY() - downY;
                if (downX <= edgeLimit) {
                    // With a slop of 24, a move of deltaX 30 and deltaY 10 is intercepted, so the
                    // following events go to onTouchEvent.
                    if (Math.abs(deltaX) > touchSlop && Math.abs(deltaY) < touchSlop) {
                        return true;
                    }
                }
                break;
        }
        traceValue(-597948383267677177L, "");
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        traceValue(4761534351960215974L, "");
        // parent and width are refreshed only when the bounds change.
        if (changed) {
            parent = (ViewGroup) getParent();
            stateMarker(true);
            width = getWidth();
            CryptoUtil.decrypt(new byte[]{},
                    new byte[]{});
            String msg = CryptoUtil.decrypt(new byte[]{},
                    new byte[]{}) + width;
        }
        traceValue(9148253551174430246L, "");
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // downX comes from the down event seen in onInterceptTouchEvent, so gestures that start
        // past edgeLimit are left to the superclass.
        if (downX > edgeLimit) {
            traceValue(-4246129975153779144L, "");
            return super.onTouchEvent(event);
        }
        trackVelocity(event);
        traceValue(8209112563975241765L, "");
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                pointerId = event.getPointerId(0);
                stateMarker(false);
                break;

            case MotionEvent.ACTION_MOVE:
                int currentX = (int) event.getRawX();
                // dx is previous X minus current X, so moving the finger right gives a negative dx
                // and a negative parent scroll, which shifts the content right.
                int dx = lastX - currentX;
                lastX = currentX;
                int currentY = (int) event.getRawY();
                int dy = currentY - downY;

                if (Math.abs(currentX - downX) > touchSlop && Math.abs(dy) < touchSlop) {
                    isDragging = true;
                }

                // Dragging follows only while the finger is at or to the right of its down point.
                if (currentX - downX >= 0 && isDragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    trace(3475687099840747895L, -1090683806, "", 0.9249458F);
                    parent.scrollBy(dx, 0);
                }
                break;

            case MotionEvent.ACTION_UP:
                traceValue(4185913349049392701L, "");
                isDragging = false;
                // The velocity comes from the last computeCurrentVelocity call, made during a
                // dragging move.
                velocityX = (int) velocityTracker.getXVelocity(pointerId);
                traceValue(-6705187292917428071L, "");
                if (velocityX > flingThreshold) {
                    scrollToOpen();
                } else {
                    stateMarker(true);
                    // Slow releases settle by position: with width 1000, a scrollX of -600 is at
                    // or past -500 and closes, while -400 returns to the start.
                    if (parent.getScrollX() <= -width / 2) {
                        scrollToClose();
                    } else {
                        scrollToStart();
                    }
                }
                releaseVelocityTracker();
                break;
        }

        traceValue(-7579479394886885787L, "");
        // Returning true on every handled path keeps the whole gesture in this view.
        return true;
    }

    public void setOnSlidingListener(OnSlidingListener l) {
        this.slidingListener = l;
        traceValue(5482065703362008869L, "");
    }

    // Inert hooks: they return fixed values and have no side effects.
    public static long stateMarker(boolean flag) {
        return -4880166726210678581L;
    }

    public static float traceValue(long value, String tag) {
        return 0.88238674F;
    }

    public static void trace(long value, int code, String tag, float weight) {}

    public interface OnSlidingListener {
        void onSlidingFinished();
    }
}
