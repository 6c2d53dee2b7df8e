/*
 * Swaps the smooth scroller used by LinearLayoutManager so that smooth scrolling to a position
 * ends with the target item centred in the list rather than just brought into view. The nested
 * scroller computes the centring distance and a slower per-pixel speed, and smoothScrollToPosition
 * hands it the target position.
 */
package app.module.identify.ui.widget.layoutmanager;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SmoothLinearLayoutManager extends LinearLayoutManager {
    public SmoothLinearLayoutManager(Context context) {
        super(context);
    }

    public SmoothLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SmoothLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is made for each call, since a smooth scroller is started with one fixed
        // target position.
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    /**
     * 把目标项平滑滚动到列表可见区域中央
     */
    public static class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // The distance is the box centre minus the view centre, and snapPreference is ignored:
            // for a box of 0..1000 and a view at 1200..1400, the result is 500 - 1300 = -800,
            // which moves the view up until its centre reaches 500.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }
        @Override
        public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // The return value is milliseconds per pixel: at 480 dpi it is about 0.21 ms, so
            // scrolling 1000 pixels takes roughly 208 ms.
            return 100f / displayMetrics.densityDpi; // 增大这个值就是降低滚动的速度
        }
    }

}
