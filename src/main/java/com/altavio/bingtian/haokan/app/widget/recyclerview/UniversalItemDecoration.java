/*
 * Lets a subclass give each adapter position its own gap sizes and painting through
 * ItemDecorationOffsets. getItemOffsets asks getDecorationForPosition for the offsets, applies
 * them, tags the view with its position and stores the offsets in decorationsByPosition. onDraw
 * reads each child's tag to find the stored offsets and has them paint every non-zero side, so
 * getItemOffsets must have run for a view first.
 */
package com.altavio.bingtian.haokan.app.widget.recyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import com.altavio.bingtian.haokan.app.widget.recyclerview.ItemDecorationOffsets;

/**
 * 通用ItemDecoration
 * @see ItemDecorationOffsets
 */
public abstract class UniversalItemDecoration extends RecyclerView.ItemDecoration {
	
	/**
	 * 保存每个Decoration对应的位置
	 */
	public final HashMap decorationsByPosition = new HashMap();

	/**
	 * The result's fields are read without a null check, so it must not be null. The position can
	 * be RecyclerView.NO_POSITION (-1) for a view no longer bound.
	 */
	public abstract ItemDecorationOffsets getDecorationForPosition(int position);

	@Override
	public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		int adapterPosition = parent.getChildAdapterPosition(view);
		// The tag lets onDraw map a child back to its position; it holds an Integer.
		view.setTag(adapterPosition);
		//通过position拿decoration
		ItemDecorationOffsets decorationForPosition = getDecorationForPosition(adapterPosition);
		//设置偏移量
		outRect.set(decorationForPosition.left, decorationForPosition.top, decorationForPosition.right, decorationForPosition.bottom);
		//保存
		decorationsByPosition.put(adapterPosition,decorationForPosition);
	}
	
	@Override
	public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
		super.onDraw(canvas, parent, state);
		for (int i = 0, z = parent.getChildCount(); i < z; i++) {
			View childAt = parent.getChildAt(i);
			int position;
			try {
				// A missing or non-numeric tag makes the child use the offsets stored for position
				// 0.
				position = Integer.parseInt(childAt.getTag().toString());
			} catch (Exception err) {
				// we can't get pos so we will use the first decoration
				position = 0;
			}
			ItemDecorationOffsets itemOffsets = (ItemDecorationOffsets) decorationsByPosition.get(position);
			if (itemOffsets != null) {
				RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childAt.getLayoutParams();
				int bottom = childAt.getBottom() + layoutParams.bottomMargin;
				int left = childAt.getLeft() - layoutParams.leftMargin;
				int right = childAt.getRight() + layoutParams.rightMargin;
				int top = childAt.getTop() - layoutParams.topMargin;
				// Top and bottom strips stretch by the left and right offsets, so they cover the
				// corners. Left and right strips span only the child's height.
				if (itemOffsets.bottom != 0) {
					//BottomDecoration
					itemOffsets.draw(canvas, left - itemOffsets.left, bottom, right + itemOffsets.right, bottom + itemOffsets.bottom);
				}
				if (itemOffsets.top != 0) {
					//TopDecoration
					itemOffsets.draw(canvas, left - itemOffsets.left, top - itemOffsets.top, right + itemOffsets.right, top);
				}
				if (itemOffsets.left != 0) {
					//LeftDecoration
					itemOffsets.draw(canvas, left - itemOffsets.left, top, left, bottom);
				}
				if (itemOffsets.right != 0) {
					//RightDecoration
					itemOffsets.draw(canvas, right, top, right + itemOffsets.right, bottom);
				}
			}
		}
	}
	
}
