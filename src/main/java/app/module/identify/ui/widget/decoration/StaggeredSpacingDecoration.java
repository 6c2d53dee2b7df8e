/*
 * Spaces the columns of a vertical staggered grid by reading each child's span index from
 * StaggeredGridLayoutManager's layout params. The outer columns get no outer inset and half
 * spacing on their inner side, and middle columns get half on both sides, so every gap between
 * columns totals one spacing. Each item also gets full spacing below it.
 */
package app.module.identify.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StaggeredSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;
    private int orientation;

    public StaggeredSpacingDecoration(int spacing,int spanCount,int orientation){
        this.spacing=spacing;
        this.spanCount=spanCount;
        this.orientation=orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The cast requires a StaggeredGridLayoutManager; for any orientation other than VERTICAL
        // the rect is left untouched.
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = params.getSpanIndex();
        if (orientation==StaggeredGridLayoutManager.VERTICAL){
            outRect.left=0;
            outRect.right=0;
            // A single column gets no horizontal insets.
            if (spanCount!=1){
                // spanCount - spanIndex equals spanCount only when spanIndex is 0, and equals 1
                // only in the last column; with spacing 10 and 3 columns this gives right 5, then
                // 5/5, then left 5.
                if (spanCount-spanIndex==spanCount){
                    outRect.right=spacing/2;
                }else if (spanCount-spanIndex==1){
                    outRect.left=spacing/2;
                }else {
                    outRect.left=spacing/2;
                    outRect.right=spacing/2;
                }
            }
            outRect.bottom=spacing;
        }
    }
}
