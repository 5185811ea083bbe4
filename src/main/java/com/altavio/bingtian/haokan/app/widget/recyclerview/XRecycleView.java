/*
 * A RecyclerView set up from XML attributes. layoutManagerType picks a vertical list, a horizontal
 * list, a grid of spanCount columns, or FlowLayoutManager. When useDivider is set, a
 * DividerItemDecoration with the matching orientation code is added; its look comes from
 * createDivider, which tries a drawable resource, then colour and thickness, then the theme
 * divider.
 */
package com.altavio.bingtian.haokan.app.widget.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.altavio.bingtian.haokan.R;

import com.altavio.bingtian.haokan.app.widget.recyclerview.DividerEdges;
import com.altavio.bingtian.haokan.app.widget.recyclerview.HorizontalLinearManager;
import com.altavio.bingtian.haokan.app.widget.recyclerview.SpanGridManager;
import com.altavio.bingtian.haokan.app.widget.recyclerview.VerticalLinearManager;

/**
 * 通过attribute配置LayoutManager和分割线
 */
public class XRecycleView extends RecyclerView {

    public XRecycleView(Context context) {
        this(context, null);
    }

    public XRecycleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.XRecycleView);

        // The default 0 gives a vertical list. Values outside 0 to 3 set no layout manager and no
        // divider.
        int layoutManagerType = ta.getInteger(R.styleable.XRecycleView_layoutManagerType, 0);
        // Used only by the grid type.
        int spanCount = ta.getInteger(R.styleable.XRecycleView_spanCount, 3);
        boolean nestedScroll = ta.getBoolean(R.styleable.XRecycleView_canScroll, true);
        // 是否使用分割线
        boolean useDivider = ta.getBoolean(R.styleable.XRecycleView_useDivider, false);
        // 分割线颜色
        int dividerColor = ta.getColor(R.styleable.XRecycleView_dividerColor, Color.WHITE);
        // 分割线高度
        int dividerHeight = (int) ta.getDimension(R.styleable.XRecycleView_dividerHeight, 3);
        // 分割线图片
        int dividerResId = ta.getResourceId(R.styleable.XRecycleView_dividerResId, -1);
        // Flags are passed in the order start, top, end, bottom.
        DividerEdges edgeFlags = new DividerEdges(ta.getBoolean(R.styleable.XRecycleView_useStartDivider, false), ta.getBoolean(R.styleable.XRecycleView_useTopDivider, false), ta.getBoolean(R.styleable.XRecycleView_useEndDivider, false), ta.getBoolean(R.styleable.XRecycleView_useBottomDivider, false));
        setNestedScrollingEnabled(nestedScroll);

        switch (layoutManagerType) {
            case 0:
                setLayoutManager(new VerticalLinearManager(getContext(),RecyclerView.VERTICAL,false));
                break;
            case 1:
                setLayoutManager(new HorizontalLinearManager(getContext(), RecyclerView.HORIZONTAL, false));
                break;
            case 2:
                // 宫格模式
                setLayoutManager(new SpanGridManager(getContext(), spanCount));
                break;
            case 3:
                // 流式布局
                setLayoutManager(new FlowLayoutManager());
                break;
        }

        if (useDivider) {
            // Odd heights drop by one so DividerItemDecoration's halves add back exactly: 5
            // becomes 4, split 2 + 2. The default 3 becomes 2, and 1 becomes 0, which makes
            // createDivider fall back to the theme drawable.
            if (dividerHeight % 2 != 0) {
                dividerHeight -= 1;
            }
            DividerItemDecoration itemDecoration = null;
            // 分割线方向：0 纵向列表，1 横向列表，2 宫格
            switch (layoutManagerType) {
                case 0:
                    itemDecoration = createDivider(0, dividerColor, dividerHeight, dividerResId, edgeFlags);
                    break;
                case 1:
                    itemDecoration = createDivider(1, dividerColor, dividerHeight, dividerResId, edgeFlags);
                    break;
                case 2:
                // Flow layout uses grid code 2. FlowLayoutManager is not a grid manager, so every
                // item gets half dividers on the sides and a full one below.
                case 3:
                    itemDecoration = createDivider(2, dividerColor, dividerHeight, dividerResId, edgeFlags);
                    break;
            }
            if (itemDecoration != null) {
                addItemDecoration(itemDecoration);
            }
        }
        ta.recycle();
    }

    /**
     * 根据配置信息创建分割线
     */
    public final DividerItemDecoration createDivider(int orientation, int dividerColor, int dividerHeight, int dividerResId, DividerEdges edgeFlags) {
        DividerItemDecoration itemDecoration;
        // A resource id counts only when positive, since -1 marks it unset. A resource wins over
        // colour and height, and the colour path needs a height above zero.
        if (dividerResId > 0) {
            itemDecoration = new DividerItemDecoration(getContext(), orientation, dividerResId, edgeFlags);
        }
        else if (dividerHeight > 0) {
            itemDecoration = new DividerItemDecoration(orientation, dividerHeight, dividerColor, edgeFlags);
        }
        else {
            itemDecoration = new DividerItemDecoration(getContext(), orientation, edgeFlags);
        }
        return itemDecoration;
    }
}
