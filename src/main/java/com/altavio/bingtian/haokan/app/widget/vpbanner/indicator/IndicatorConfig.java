/*
 * A plain holder for four side margins, each with a getter and setter. Nothing here checks or
 * converts the values, so a negative or unset margin reaches the indicator exactly as stored.
 */
package com.altavio.bingtian.haokan.app.widget.vpbanner.indicator;

/**
 * Margins, in px, that {@link DrawableIndicator#setIndicatorMargins} gives the indicator view.
 */
public class IndicatorConfig {
    /**
     * Every margin stays 0 until its setter is called.
     */
    private int marginStart;
    private int marginTop;
    private int marginEnd;
    private int marginBottom;

    public int getMarginStart() {
        return marginStart;
    }

    public void setMarginStart(int marginStart) {
        this.marginStart = marginStart;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public int getMarginEnd() {
        return marginEnd;
    }

    public void setMarginEnd(int marginEnd) {
        this.marginEnd = marginEnd;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }
}
