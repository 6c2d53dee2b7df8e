/*
 * Spaces the items of a list laid out in one row or one column. With includeEdge, each item gets
 * spacing on both cross-axis sides and on its trailing side, and only the first item also gets its
 * leading side, so neighbours end up one spacing apart rather than two. Without includeEdge, only
 * the trailing side is set and the last item gets none, so spacing appears only between items.
 */
package app.module.identify.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class EdgeSpacingDecoration extends RecyclerView.ItemDecoration {

    /**
     * These values are compared with the orientation passed to the constructor; any other value
     * leaves every side at zero.
     */
    public static final int ORIENTATION_VERTICAL = 1;
    public static final int ORIENTATION_HORIZONTAL = 0;
    private int spacing;
    private int orientation;
    private boolean includeEdge;

    /**
     * 自己的加边距
     * @param spacing 间距
     * @param orientation 方向
     * @param includeEdge 是否有边距：true：首尾留出间距 false：首尾不留出间距
     */
    public EdgeSpacingDecoration(int spacing, int orientation, boolean includeEdge) {
        this.spacing = spacing;
        this.orientation = orientation;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base implementation clears the rect to zero, so any side not assigned below stays 0.
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildAdapterPosition(view);
        // The item count is used only to find the last item in the branch without edges; the
        // adapter must be set before layout.
        int itemCount = parent.getAdapter().getItemCount();

        if (includeEdge) {
            if (orientation == ORIENTATION_HORIZONTAL) {
                // 水平布局的
                outRect.right = spacing;
                outRect.bottom = spacing;
                outRect.top = spacing;
                if (itemPosition == 0) {
                    // 第一个
                    outRect.left = spacing;
                }
            } else if (orientation == ORIENTATION_VERTICAL) {
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.bottom = spacing;
                if (itemPosition == 0) {
                    // 第一个
                    outRect.top = spacing;
                }
            }
        } else {
            if (orientation == ORIENTATION_HORIZONTAL) {
                // With 3 items, positions 0 and 1 get trailing spacing and position 2 gets none,
                // so nothing is added after the list's end.
                if (itemPosition != itemCount - 1) {
                    // 除了最后一个之外，都加边距
                    outRect.right = spacing;
                }

            } else if (orientation == ORIENTATION_VERTICAL) {
                if (itemPosition != itemCount - 1) {
                    // 除了最后一个之外，都加边距
                    outRect.bottom = spacing;
                }
            }
        }
    }
}
