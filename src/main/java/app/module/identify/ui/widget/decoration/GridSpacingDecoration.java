/*
 * Sets grid item insets from the span data that GridLayoutManager stores on each child. Items that
 * fill a whole row get full spacing on both sides. Other items get full spacing on the grid's
 * outer side and half spacing on inner sides, so two halves meet at each inner gap. Vertically
 * every item gets half spacing above and below.
 */
package app.module.identify.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;

    public GridSpacingDecoration(int spacing,int spanCount){
        this.spacing=spacing;
        this.spanCount=spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires the RecyclerView to use a GridLayoutManager; other layout params make
        // it throw.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (layoutParams.getSpanSize() == spanCount) { //是否占满一整行
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
        } else {
            int pos = layoutParams.getSpanIndex();
            // With spacing 10 and spanCount 3, span indexes 0, 1 and 2 get left/right of 10/5, 5/5
            // and 5/10, so every gap and outer edge is 10; an odd spacing such as 9 gives inner
            // gaps of 4+4=8 through integer division.
            if (pos == 0) {  //第一项
                outRect.left = spacing;
                outRect.right = spacing / 2;
            } else if (pos == spanCount - 1) { //最后一项
                outRect.left = spacing / 2;
                outRect.right = spacing;
            } else {
                outRect.left = spacing / 2;
                outRect.right = spacing / 2;
            }
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
        }
    }

}
