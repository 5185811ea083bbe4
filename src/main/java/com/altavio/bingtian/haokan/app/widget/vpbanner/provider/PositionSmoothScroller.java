package com.altavio.bingtian.haokan.app.widget.vpbanner.provider;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller of {@link ScrollDurationManger}: a page change takes about the manager's
 * scrollDuration, whatever the distance.
 */
public class PositionSmoothScroller extends LinearSmoothScroller {
    public final ScrollDurationManger manager;

    public PositionSmoothScroller(ScrollDurationManger manager, Context context) {
        super(context);
        this.manager = manager;
    }

    @Override
    protected int calculateTimeForDeceleration(int dx) {
        // LinearSmoothScroller decelerates over 1 / 0.3356 of the scroll time, so this makes the
        // whole move last scrollDuration.
        return (int) (manager.scrollDuration * (1 - .3356));
    }
}
