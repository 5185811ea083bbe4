package com.altavio.bingtian.haokan.app.widget.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager that {@link XRecycleView} sets for layoutManagerType 0 (vertical list).
 */
public class VerticalLinearManager extends LinearLayoutManager {
    public VerticalLinearManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
