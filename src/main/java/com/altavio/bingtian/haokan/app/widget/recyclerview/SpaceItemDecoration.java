package com.altavio.bingtian.haokan.app.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain gaps between list items: horizontalSpace before each item along a horizontal list and
 * verticalSpace before each item down a vertical list. The first item gets its leading gap, and
 * the last item a trailing gap, only when includeEdge is true. For example (0, 12, true) gives a
 * vertical list 12 px above every row and below the last one.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int horizontalSpace;
    public final int verticalSpace;
    public final boolean includeEdge;

    public SpaceItemDecoration(int horizontalSpace, int verticalSpace, boolean includeEdge) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        boolean first = position == 0;
        boolean last = position == count - 1;
        outRect.left = first && !includeEdge ? 0 : horizontalSpace;
        outRect.top = first && !includeEdge ? 0 : verticalSpace;
        outRect.right = last && includeEdge ? horizontalSpace : 0;
        outRect.bottom = last && includeEdge ? verticalSpace : 0;
    }
}
