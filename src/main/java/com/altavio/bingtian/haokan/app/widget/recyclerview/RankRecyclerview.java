package com.altavio.bingtian.haokan.app.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Claims the gesture from the parent on down and hands it back on up or when the move check
 * passes.
 */
public class RankRecyclerview extends SwipeRecyclerView {

	public int lastTouchY = 0;
	private int lastTouchX = 0;

	public RankRecyclerview(Context context) {
		super(context);
	}

	public RankRecyclerview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RankRecyclerview(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public final boolean dispatchTouchEvent(MotionEvent e) {
		int x = (int) e.getX();
		int y = (int) e.getY();
		switch (e.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// The parent may not intercept for the rest of the gesture unless it is released
				// below.
				getParent().requestDisallowInterceptTouchEvent(true);
				break;
			case MotionEvent.ACTION_MOVE:
				if (Math.abs(x - lastTouchX) > Math.abs(y - lastTouchY)) {
					getParent().requestDisallowInterceptTouchEvent(false);
				}
				break;
			case MotionEvent.ACTION_UP:
				getParent()
						.requestDisallowInterceptTouchEvent(false);
				break;
		}
		// Stored after every event, so each move is compared with the previous event's x and y.
		lastTouchX = x;
		lastTouchY = y;

		return super.dispatchTouchEvent(e);
	}
}
