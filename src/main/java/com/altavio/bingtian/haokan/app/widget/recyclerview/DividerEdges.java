package com.altavio.bingtian.haokan.app.widget.recyclerview;

/**
 * Which outer edges of a list also get a full divider gap, in the order start, top, end, bottom.
 */
public final class DividerEdges {
    public final boolean start;
    public final boolean top;
    public final boolean end;
    public final boolean bottom;

    public DividerEdges(boolean start, boolean top, boolean end, boolean bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
