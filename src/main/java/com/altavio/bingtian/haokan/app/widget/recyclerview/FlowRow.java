package com.altavio.bingtian.haokan.app.widget.recyclerview;

import java.util.ArrayList;

/**
 * One line of {@link FlowLayoutManager}: its top, the height of its tallest item and its items
 * ({@link FlowItem}).
 */
public final class FlowRow {
    public float top;
    public float maxHeight;
    public ArrayList items = new ArrayList<>();
}
