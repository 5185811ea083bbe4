package com.altavio.bingtian.haokan.app.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

/**
 * One laid-out child of {@link FlowLayoutManager}: the view, its decorated height and its rect.
 */
public final class FlowItem {
    public View view;
    public int height;
    public Rect rect;

    public FlowItem(View view, int height, Rect rect) {
        this.view = view;
        this.height = height;
        this.rect = rect;
    }
}
