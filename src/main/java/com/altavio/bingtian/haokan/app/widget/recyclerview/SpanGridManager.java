package com.altavio.bingtian.haokan.app.widget.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout manager that {@link XRecycleView} sets for layoutManagerType 2, with spanCount
 * columns.
 */
public class SpanGridManager extends GridLayoutManager {
    public SpanGridManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
