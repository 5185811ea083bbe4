package com.altavio.bingtian.haokan.app.widget.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout manager that {@link XRecycleView} sets for layoutManagerType 1 (horizontal list).
 */
public class HorizontalLinearManager extends LinearLayoutManager {
    public HorizontalLinearManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
