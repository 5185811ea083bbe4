package com.altavio.bingtian.haokan.app.widget.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Offsets of one item for {@link UniversalItemDecoration}: the gap on each side in pixels, and
 * {@link #flags}, the colour the gaps are filled with. Flags 0 leaves the gaps blank.
 */
public class ItemDecorationOffsets {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int flags;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Fills one gap of the item, the rectangle l, t, r, b, with the flags colour.
     */
    public void draw(Canvas canvas, int l, int t, int r, int b) {
        if (flags == 0) {
            return;
        }
        paint.setColor(flags);
        canvas.drawRect(l, t, r, b, paint);
    }
}
