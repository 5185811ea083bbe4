/*
 * Mutable holder for a tag, x and y offsets, a dragging flag and a position.
 */
package com.altavio.bingtian.haokan.app.player;

public final class ScrollState {
    public Object tag;
    public float offsetX;
    public float offsetY;
    public boolean dragging;
    public int position;
}
