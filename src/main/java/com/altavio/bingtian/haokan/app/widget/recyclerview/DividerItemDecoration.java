/*
 * Adds spacing around RecyclerView items and paints dividers in it, for vertical lists, horizontal
 * lists and grids. The constructor used picks the look: the theme's listDivider drawable, a solid
 * colour Paint of a given thickness, or a drawable resource whose intrinsic height becomes the
 * thickness. getItemOffsets reserves the room, usually half the thickness on each inner side, so
 * two neighbours add up to one full divider. Outer edges follow edgeFlags. onDraw then paints
 * strips dividerSize thick beside or below every attached child, using whichever of divider and
 * paint is set.
 */
package com.altavio.bingtian.haokan.app.widget.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.altavio.bingtian.haokan.app.widget.recyclerview.DividerEdges;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

	/**
	 * Decides whether the outer start, end, top and bottom edges get a full divider. Only
	 * getItemOffsets reads it.
	 */
	public final DividerEdges edgeFlags;
	/**
	 * Drawable painted into each gap. It is left null by the colour constructor.
	 */
	public Drawable divider;
	/**
	 * Fill paint, set only by the colour constructor.
	 */
	public Paint paint;
	/**
	 * Full thickness in pixels. Offsets give half of it to each side of a shared gap, so an odd
	 * value loses a pixel to integer division: 3 gives 1 + 1.
	 */
	public int dividerSize;
	// 0: vertical list, 1: horizontal list, 2: grid
	public int orientation;
	public static final int[] ATTRS = new int[]{android.R.attr.listDivider};

	public DividerItemDecoration(final Context context, final int orientation, DividerEdges edgeFlags) {
		dividerSize = 2;
		setOrientation(orientation);
		final TypedArray a = context.obtainStyledAttributes(ATTRS);
		divider = a.getDrawable(0);
		this.edgeFlags = edgeFlags;
		a.recycle();
	}

	public DividerItemDecoration(int orientation, int dividerSize, int dividerColor, DividerEdges edgeFlags) {
		this.dividerSize = 2;
		setOrientation(orientation);
		this.dividerSize = dividerSize;
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(dividerColor);
		paint.setStyle(Paint.Style.FILL);
		this.edgeFlags = edgeFlags;
	}


	public DividerItemDecoration(Context context, int orientation, int resId, DividerEdges edgeFlags) {
		dividerSize = 2;
		setOrientation(orientation);
		divider = ContextCompat.getDrawable(context, resId);
		// The drawable's intrinsic height becomes the thickness used for offsets and for drawn
		// strips in both directions.
		dividerSize = divider.getIntrinsicHeight();
		this.edgeFlags = edgeFlags;
	}

	@Override
	public final void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
		@NonNull RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		// Uses the layout position, so it matches the items being laid out; it is compared against
		// the adapter's count below.
		int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
		int itemCount = parent.getAdapter().getItemCount();
		switch (orientation) {
			// Horizontal list: each item takes dividerSize / 2 on each shared side, so with size 4
			// item 0 gets right 2 and item 1 gets left 2, totalling 4. The first item's left and
			// the last item's right get the full size only if edgeFlags.start or end is set. A
			// single item is both first and last, so it takes only edge values.
			case 1:
				final int lastPosition = itemCount - 1;
				if ((itemPosition == 0) && (lastPosition == 0)) {
					outRect.set((edgeFlags.start ? dividerSize : 0), 0, (edgeFlags.end ? dividerSize : 0), 0);
				}
				else if (itemPosition  == 0) {
					outRect.set((edgeFlags.start ? dividerSize : 0), 0, dividerSize / 2, 0);
				}
				else if (itemPosition == lastPosition) {
					outRect.set(dividerSize / 2, 0, (edgeFlags.end ? dividerSize : 0), 0);
				}
				else {
					outRect.set(dividerSize / 2, 0, dividerSize / 2, 0);
				}
				break;
			// Vertical list: the same halving on top and bottom, with edgeFlags.top and bottom
			// deciding the outer edges.
			case 0:
				final int lastViewPosition = itemCount - 1;
				if ((itemPosition == 0) && (lastViewPosition == 0)) {
					outRect.set(0, (edgeFlags.top ? dividerSize : 0), 0, (edgeFlags.bottom ? dividerSize : 0));
				}
				else if (itemPosition == 0) {
					outRect.set(0, (edgeFlags.top ? dividerSize : 0), 0, dividerSize / 2);
				}
				else if (itemPosition == lastViewPosition){
					outRect.set(0, dividerSize / 2, 0, (edgeFlags.bottom ? dividerSize : 0));
				}
				else {
					outRect.set(0, dividerSize / 2, 0, dividerSize / 2);
				}
				break;
			// Grid: items get half the thickness left and right and a full divider below, except
			// last-row items, whose bottom follows edgeFlags.bottom. Any other layout manager
			// leaves itemSpanCount at -1, so every item falls through to the default at the end.
			case 2:
				int itemSpanCount = -1;
				final RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

				if (layoutManager instanceof GridLayoutManager) {
					final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
					itemSpanCount = gridLayoutManager.getSpanCount();
				} else if (layoutManager instanceof StaggeredGridLayoutManager) {
					final StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
					itemSpanCount = staggeredGridLayoutManager.getSpanCount();
				}
				if (itemSpanCount >= 0) {
					final RecyclerView.LayoutManager _layoutManager = parent.getLayoutManager();
					if (_layoutManager instanceof GridLayoutManager) {
						// Ceiling division counts rows: 7 items with span 3 gives 2 + 1 = 3 rows.
						// Position 6 gives 6 / 3 + 1 = 3 and is in the last row; position 5 gives
						// 2 and falls through. Dividing by position treats each item as one span
						// wide.
						int itemColCount = itemCount / itemSpanCount + ((itemCount % itemSpanCount) != 0 ? 1 : 0);
						if (itemColCount == (itemPosition) / itemSpanCount + 1) {
							outRect.set(dividerSize / 2, 0, dividerSize / 2, (edgeFlags.bottom ? dividerSize : 0));
							break;
						}
					} else if (_layoutManager instanceof StaggeredGridLayoutManager) {
						final StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) _layoutManager;
						if (staggeredGridLayoutManager.getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
							// Positions from itemCount minus the remainder (a full span when it is
							// zero) onward count as the last row: 7 items, span 3 gives position 6 only.
							if (itemPosition >= (itemCount - ((itemCount % itemSpanCount) == 0 ? itemSpanCount : (itemCount % itemSpanCount)))) {
								outRect.set(dividerSize / 2, 0, dividerSize / 2, (edgeFlags.bottom ? dividerSize : 0));
								break;
							}
						} else if ((itemPosition + 1) % itemSpanCount == 0) {
							outRect.set(dividerSize / 2, 0, dividerSize / 2, (edgeFlags.bottom ? dividerSize : 0));
							break;
						}
					}
				}
				outRect.set(dividerSize / 2, 0, dividerSize / 2, dividerSize);
		}
	}

	@Override
	public final void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
		super.onDraw(c, parent, state);
		// RecyclerView.VERTICAL is 1 and HORIZONTAL is 0. So a horizontal list (code 1) gets
		// vertical strips, a vertical list (code 0) gets horizontal strips, and a grid (code 2)
		// gets both.
		if (orientation == RecyclerView.VERTICAL) {
			drawVertical(c, parent);
		}
		else if (orientation == RecyclerView.HORIZONTAL) {
			drawHorizontal(c, parent);
		}
		else {
			drawHorizontal(c, parent);
			drawVertical(c, parent);
		}
	}

	public final void setOrientation( int orientation) {
		if ((orientation < 0) || (orientation > 2)) {
			throw new IllegalArgumentException("invalid orientation");
		}
		else {
			this.orientation = orientation;
		}
	}

	/**
	 * Paints a strip dividerSize wide just right of each child's right margin, spanning the
	 * parent's padded height. Only attached children are visited.
	 */
	public final void drawVertical(final Canvas c, final RecyclerView parent) {
		final float top = parent.getPaddingTop();
		final float bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			final float left = child.getRight() + params.rightMargin;
			final float right = left + dividerSize;
			if (divider != null) {
				divider.setBounds((int)left, (int)top, (int)right, (int)bottom);
				divider.draw(c);
			}
			if (paint != null) { 
				c.drawRect(left, top, right, bottom, paint);
			}
		}
	}
	
	/**
	 * Paints a strip dividerSize tall just below each child's bottom margin, across the parent's
	 * padded width.
	 */
	public final void drawHorizontal(final Canvas c, final RecyclerView parent) {
		final float left = parent.getPaddingLeft();
		final float right = parent.getMeasuredWidth() - parent.getPaddingRight();
		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			final ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
			final float top = child.getBottom() + params.bottomMargin;
			final float bottom = top + dividerSize;
			if (divider != null) {
				divider.setBounds((int)left, (int)top, (int)right, (int)bottom);
				divider.draw(c);
			}
			if (paint != null) {
				c.drawRect(left, top, right, bottom, paint);
			}
		}
	}
}
