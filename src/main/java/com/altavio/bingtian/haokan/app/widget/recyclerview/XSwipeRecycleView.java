package com.altavio.bingtian.haokan.app.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * SwipeRecyclerView (header/footer views, load-more view and listener) laid out as a vertical
 * list unless a layout manager is set later.
 */
public class XSwipeRecycleView extends SwipeRecyclerView {

    public XSwipeRecycleView(Context context) {
        this(context, null);
    }

    public XSwipeRecycleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XSwipeRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
