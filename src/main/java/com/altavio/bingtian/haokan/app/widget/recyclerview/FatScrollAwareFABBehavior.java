/*
 * Hides the floating action button while content scrolls down and shows it again when content
 * scrolls up, driven by CoordinatorLayout's nested scroll callbacks.
 */
package com.altavio.bingtian.haokan.app.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FatScrollAwareFABBehavior extends FloatingActionButton.Behavior {

	public FatScrollAwareFABBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child,
									   View directTargetChild, View target, int nestedScrollAxes) {
		// Accepting vertical scrolls here is what makes CoordinatorLayout deliver the later
		// onNestedScroll calls for this button.
		return (nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL
				|| super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes));
	}

	@Override
	public final void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child,
							   View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
							   int dyUnconsumed) {
		super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
		// Positive dyConsumed means content moved down. The button is made invisible at once, and
		// show() brings it back from any non-visible state.
		if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
			child.setVisibility(View.INVISIBLE);
		}
		else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
			child.show();
		}
	}
}
