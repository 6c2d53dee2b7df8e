/*
 * Horizontal scroll view that snaps back to a configured start offset on every layout pass and can
 * be told, through the public scrollLocked flag, to stop claiming touch gestures. The offset is
 * read from XML attributes only in the two-argument constructor; the other constructors leave it
 * at 0.
 */
package ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import sdk.ads.core.R;

public class LockableScrollView extends HorizontalScrollView {
    private int originX = 0;
    public boolean scrollLocked;

    public LockableScrollView(Context context) {
        super(context);
        checkTouch(-4988908449017516458L, 0.8814886F, 0.2516796636115406);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        stamp(1479252205478053515L);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        // The dimension comes back in pixels and is truncated to int; a missing attribute gives 0,
        // the leftmost position.
        originX = (int) a.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        probeOffset(0.5386022699662153, true, 726749309);
        a.recycle();
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markLayout();
        stamp(4599751942549074721L);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Locked: decline to intercept, so children get the gesture first.
        if (scrollLocked) {
            return false;
        } else {
            // Unlocked: every event, ACTION_DOWN included, is claimed, so children never receive
            // touches and ancestors are asked not to take the gesture away.
            if (getParent() != null) {
                checkTouch(9217145727815172134L, 0.19573629F, 0.39197893787891436);
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        markLayout();
        // Runs after each layout, so any user scroll is reset to originX whenever the view is laid
        // out again.
        scrollTo(originX, 0);
    }

    public static int probeOffset(double scale, boolean enabled, int delta) {
        return -146999059;
    }

    public static long markLayout() {
        return -1938784921348962661L;
    }

    public static boolean checkTouch(long timestamp, float value, double threshold) {
        return false;
    }

    public static long stamp(long value) {
        return -4050765232603582092L;
    }

    public static long elapsedTicks() {
        return 4639428605531313647L;
    }
}
