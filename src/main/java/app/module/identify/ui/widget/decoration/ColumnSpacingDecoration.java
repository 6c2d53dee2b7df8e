/*
 * Gives grid items equal-width column gaps. The column comes from the adapter position modulo
 * spanCount, and each item's left and right insets are chosen so the two insets meeting at a gap
 * add up to one spacing. With includeEdge, the outer edges and every row's bottom also get
 * spacing. Without it, only the gaps between items and the tops of rows after the first get
 * spacing.
 */
package app.module.identify.ui.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ColumnSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;
    private boolean includeEdge;

    public ColumnSpacingDecoration(int spacing, int spanCount, boolean isvisEdge){
        this.spacing=spacing;
        this.spanCount=spanCount;
        this.includeEdge=isvisEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); //item position
        int column = position % spanCount; //item column

        if (includeEdge){
            // For example, with spacing 9 and spanCount 3, columns 0, 1 and 2 get left/right of
            // 9/3, 6/6 and 3/9, so every gap is 3+6=9, as are both outer edges; the non-edge
            // branch gives 0/6, 3/3 and 6/0 instead.
            outRect.left =spacing-column*spacing/spanCount;
            outRect.right =(column+1)*spacing/spanCount;
            if (position<spanCount){ //第一行加上边距
                outRect.top=spacing;
            }
            outRect.bottom=spacing;
        }else {
            outRect.left=column*spacing/spanCount;
            outRect.right=spacing-(column+1)*spacing/spanCount;
            if (position>=spanCount){//非第一行加上边距
                outRect.top=spacing;
            }
        }
    }

}
