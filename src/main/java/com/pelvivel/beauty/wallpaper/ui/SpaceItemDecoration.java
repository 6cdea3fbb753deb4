/*
 * Spaces RecyclerView items in a grid. With more than one column, it splits the horizontal gap so
 * the first column sits flush left, the last column sits flush right, and inner columns get half a
 * gap on each side. Every item gets a full gap below. The column count passed in must match the
 * layout manager's span count, or the edge checks will not line up.
 */
package com.pelvivel.beauty.wallpaper.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {


    public int mSpace;

    public int mHalfSpace;

    public int mColumn;

    public SpaceItemDecoration(int space, int column) {
        this.mSpace = space;
        this.mColumn = column;
        // Integer division: a space of 5 gives halves of 2, so two neighbouring items end up 4
        // apart.
        mHalfSpace = mSpace / 2;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mColumn != 1) {
            int spanIndex;
            if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                spanIndex = params.getSpanIndex();
            } else {
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                spanIndex = params.getSpanIndex();
            }
            // With 3 columns, span 0 gives 3 (left edge), span 2 gives 1 (right edge) and span 1
            // gives 2 (middle).
            int value = mColumn - spanIndex;
            if (value == mColumn) {
                // 左边
                outRect.left = 0;
                outRect.right = mHalfSpace;
            } else if (value == 1) {
                // 右边
                outRect.right = 0;
                outRect.left = mHalfSpace;
            } else {
                // 中间
                outRect.right = outRect.left = mHalfSpace;
            }
        }
        outRect.bottom = mSpace;
    }
}
