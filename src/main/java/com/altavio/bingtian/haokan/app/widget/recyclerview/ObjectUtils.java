package com.altavio.bingtian.haokan.app.widget.recyclerview;

/**
 * Row arithmetic of {@link FlowLayoutManager}, and the null check of OpenFragmentStatePagerAdapter.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    /**
     * Top of an item of itemHeight centred in a row of rowHeight starting at rowTop: the free
     * height is split by divisor (2 centres it). A row 40 high at 100 gives a 20 high item 110.
     */
    /**
     * Null check the pager adapter makes on fragments it handles: a null throws
     * NullPointerException.
     */
    public static void check(Object obj) {
        java.util.Objects.requireNonNull(obj);
    }

    public static float calculate(float rowHeight, float itemHeight, float divisor, float rowTop) {
        return rowTop + (rowHeight - itemHeight) / divisor;
    }
}
