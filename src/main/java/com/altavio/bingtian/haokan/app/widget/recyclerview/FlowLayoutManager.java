/*
 * Arranges items in wrapping rows and scrolls them vertically. onLayoutChildren measures every
 * item and fills currentRow left to right until the next width would pass availableWidth. It then
 * calls finishRow, which adjusts item tops and appends the row to rows before starting a new one.
 * Rectangles are kept in content coordinates, both in childRects and in each FlowItem. layoutRows
 * attaches every item of every row, shifted up by scrollOffset; scrollVerticallyBy clamps the
 * offset, moves the children and calls layoutRows again.
 */
package com.altavio.bingtian.haokan.app.widget.recyclerview;

import com.altavio.bingtian.haokan.app.widget.recyclerview.ObjectUtils;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.altavio.bingtian.haokan.app.widget.recyclerview.FlowItem;
import com.altavio.bingtian.haokan.app.widget.recyclerview.FlowRow;

public class FlowLayoutManager extends RecyclerView.LayoutManager {

    public final FlowLayoutManager self = this;
    /**
     * Pixels scrolled from the content top. It is kept across relayouts and reset only when the
     * adapter is empty.
     */
    public int scrollOffset = 0;
    /**
     * Sum of row heights, raised to at least the visible height so the scroll limit never goes
     * below zero.
     */
    public int totalHeight = 0;
    public FlowRow currentRow = new FlowRow();
    /**
     * 缓存所有已经计算之后的item的Rect
     */
    public final SparseArray<Rect> childRects = new SparseArray<>();
    public int layoutWidth;
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    /**
     * Width inside the horizontal padding that a row may fill; captured in onLayoutChildren.
     */
    public int availableWidth;

    /**
     * Finished FlowRow objects from top to bottom, rebuilt on every onLayoutChildren.
     */
    public final ArrayList rows = new ArrayList<>();

    @Override
    public final boolean isAutoMeasureEnabled() {
	    return true;
    }

    @Override
    public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
		        RecyclerView.LayoutParams.WRAP_CONTENT,
		        RecyclerView.LayoutParams.WRAP_CONTENT
        );
    }

    @Override
    public final boolean canScrollVertically() {
        return true;
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int willScroll = dy;
        // Example: totalHeight 1000, visible height 600, scrollOffset 350 and dy 100 give position
        // 450, which passes the limit of 400. Only 50 is scrolled and returned; returning less
        // than dy tells RecyclerView an edge was hit.
        int position = scrollOffset + dy;

        if (position < 0) {
            willScroll = -scrollOffset;
        }
        else if (position > totalHeight - (self.getHeight() - self.getPaddingBottom() - self.getPaddingTop())) {
            willScroll = totalHeight - (self.getHeight() - self.getPaddingBottom() - self.getPaddingTop()) - scrollOffset;
        }

        scrollOffset += willScroll;
        offsetChildrenVertical(-willScroll);
        // Children are shifted first. layoutRows then re-places every item at its stored rect
        // minus the new scrollOffset.
        layoutRows(state);
        return willScroll;
    }

    /**
     * 将已计算好的行布局到RecyclerView上
     * @param state RecycleView.State
     */
    public final void layoutRows(RecyclerView.State state) {
        // Pre-layout passes place nothing; rows are placed only in the real layout.
        if (state.isPreLayout()) return;
        int itemCount = getItemCount();
        if(itemCount == 0) return;
        int visibleLeft = getPaddingLeft();
        int visibleTop = getPaddingTop() + scrollOffset;
        int visibleRight = getWidth() - getPaddingRight();
        int visibleBottom = getHeight() - getPaddingBottom() + scrollOffset;
        final Rect rect = new Rect(visibleLeft, visibleTop, visibleRight, visibleBottom);
        for (int i = 0; i < rows.size(); i++) {
            final FlowRow flowRow = (FlowRow) rows.get(i);
            final float top = flowRow.top;
            final ArrayList list = flowRow.items;
            for (int j = 0; j < list.size(); j++) {
            // 将Item添加到当前RecyclerView上
                final View view = ((FlowItem) list.get(j)).view;
                // Every item is measured and attached, not just the visible ones, and its stored
                // rect is moved up by scrollOffset into screen coordinates.
                measureChildWithMargins(view, 0, 0);
                addView(view);
                layoutDecoratedWithMargins(view, ((FlowItem) list.get(j)).rect.left,
                        ((FlowItem) list.get(j)).rect.top - scrollOffset,
                        ((FlowItem) list.get(j)).rect.right,
                        ((FlowItem) list.get(j)).rect.bottom - scrollOffset);
            }
        }
    }

    public final void finishRow() {
        ArrayList items = currentRow.items;
        for (int i = 0; i < items.size(); i++) {
            FlowItem flowItem = (FlowItem) items.get(i);
            View view = flowItem.view;
            // Looks up the rect by adapter position, the key onLayoutChildren stored it under.
            int pos = getPosition(view);
            float rectTop = ((Rect) childRects.get(pos)).top;
            FlowRow row = currentRow;
            float rowTop = row.top;
            // An item moves only when its top is above the value ObjectUtils.calculate derives
            // from the row's max height, the item's height, 2.0 and the row top; the new bottom
            // adds the measured decorated height. The rect fetched is the same object the FlowItem
            // holds, so both see the change.
            if (rectTop < ObjectUtils.calculate(row.maxHeight, ((FlowItem) items.get(i)).height, 2.0F, rowTop)) {
                Rect rect = childRects.get(pos);
                if (rect == null) {
                    rect = new Rect();
                }

                rect.set(((Rect) childRects.get(pos)).left, (int) (ObjectUtils.calculate(currentRow.maxHeight, ((FlowItem) items.get(i)).height, 2.0F, currentRow.top)), ((Rect) childRects.get(pos)).right, (int) (ObjectUtils.calculate(currentRow.maxHeight, ((FlowItem) items.get(i)).height, 2.0F, currentRow.top) + getDecoratedMeasuredHeight(view)));
                childRects.put(pos, rect);
                flowItem.rect = rect;
                items.set(i, flowItem);
            }
        }

        // The row is appended even when empty, which happens if the first item is wider than
        // availableWidth.
        currentRow.items = items;
        rows.add(currentRow);
        currentRow = new FlowRow();
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Rows are rebuilt from scratch on each layout: tops start at the top padding, and offsetY
        // grows by each finished row's height.
        int offsetY = getPaddingTop();
        int currentLineHeight = 0;
        int lineWidth = 0;
        totalHeight = 0;
        currentRow = new FlowRow();
        rows.clear();
        childRects.clear();
        removeAllViews();

        /**
         * 避免了在无数据情况下一直执行下面的逻辑
         */
        if(getItemCount() == 0) {
            // With an empty adapter, old views go to scrap and scrolling resets, leaving no rows
            // for layoutRows.
            detachAndScrapAttachedViews(recycler);
            scrollOffset = 0;
            return;
        }

        int i;
        if (getChildCount() == 0 && state.isPreLayout()) {
            return;
        }

        detachAndScrapAttachedViews(recycler);
        if (getChildCount() == 0) {
            layoutWidth = getWidth();
            getHeight();
            paddingLeft = getPaddingLeft();
            paddingRight = getPaddingRight();
            paddingTop = getPaddingTop();
            availableWidth = layoutWidth - paddingLeft - paddingRight;

        }

        // Example: availableWidth 300 with items 120, 120 and 100 wide. The first two sit at x 0
        // and 120 past paddingLeft. The third would need 340, so it closes the row and starts at x
        // 0, with offsetY raised by the first row's tallest height.
        for (i = 0; i < getItemCount(); ++i) {

            final View view = recycler.getViewForPosition(i);
            // GONE items are fetched but get no rect and join no row.
            if (View.GONE != view.getVisibility()) {
                measureChildWithMargins(view, 0, 0);
                int width = getDecoratedMeasuredWidth(view);
                int height = getDecoratedMeasuredHeight(view);
                // An item wider than availableWidth never fits, so it always starts a new row and
                // reaches past the right padding.
                if (lineWidth + width <= availableWidth) {
                    int x = paddingLeft + lineWidth;
                    int y = offsetY;
                    Rect rect = childRects.get(i);
                    if (rect == null) {
                        rect = new Rect();
                    }
                    int left = x;
                    int top = y;
                    int right = x + width;
                    int bottom = y + height;
                    rect.set(left, top, right, bottom);
                    childRects.put(i, rect);
                    currentLineHeight = Math.max(currentLineHeight, height);
                    currentRow.items.add(new FlowItem(view, height, rect));
                    currentRow.top = (float) offsetY;
                    currentRow.maxHeight = currentLineHeight;
                    lineWidth += width;
                } else {
                    finishRow();
                    offsetY += currentLineHeight;
                    totalHeight += currentLineHeight;
                    int x = paddingLeft;
                    int y = offsetY;
                    Rect rect = childRects.get(i);
                    if (rect == null) {
                        rect = new Rect();
                    }
                    int left = x;
                    int top = y;
                    int right = x + width;
                    int bottom = y + height;
                    rect.set(left, top, right, bottom);
                    childRects.put(i, rect);
                    currentRow.items.add(new FlowItem(view, height, rect));
                    currentRow.top = (float) offsetY;
                    currentRow.maxHeight = height;
                    lineWidth = width;
                    currentLineHeight = height;
                }

            }

            // The last row is closed at the last index, so this still happens when that item is
            // GONE.
            if (i == getItemCount() - 1) {
                finishRow();
                totalHeight += currentLineHeight;
            }
        }
        /**
         * totalHeight至少为可见区域的高度
         */
        totalHeight = Math.max(totalHeight, self.getHeight() - self.getPaddingBottom() - self.getPaddingTop());
        layoutRows(state);

    }
}
