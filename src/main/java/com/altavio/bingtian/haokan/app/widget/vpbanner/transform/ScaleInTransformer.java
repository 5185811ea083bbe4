/*
 * Shrinks ViewPager2 pages toward a fixed scale as they move off the center. Both axes scale
 * linearly from 1 at position 0 to the given scale at one page away. The horizontal pivot moves so
 * that a page leaving the center shrinks toward the edge that faces the current page: the right
 * edge for pages on the left and the left edge for pages on the right.
 */
package com.altavio.bingtian.haokan.app.widget.vpbanner.transform;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 按比例缩放，缩放比固定
 */

public class ScaleInTransformer implements ViewPager2.PageTransformer {

    /**
     * Scale used for pages one or more page widths away; a value below 1 shrinks them.
     */
    public final float scale;

    public ScaleInTransformer(float scale){
        this.scale = scale;
    }

    @Override
    public void transformPage(@NonNull View pageView, float position) {
        int pageWidth = pageView.getWidth();
        // Both pivots start at the page center, and each branch below then overrides pivotX.
        pageView.setPivotY(pageView.getHeight() / 2f);
        pageView.setPivotX(pageWidth/2f);
        if (position < -1) {
            pageView.setScaleX(scale);
            pageView.setScaleY(scale);
            pageView.setPivotX(pageWidth);
        } else if (position <= 1) {
            if (position < 0) {
                float scaleFactor = scale + (1 - scale) * (1 + position);
                pageView.setScaleX(scaleFactor);
                pageView.setScaleY(scaleFactor);
                // Example: position -0.5 with scale 0.8 gives 0.8 + 0.2 * 0.5 = 0.9, with the
                // pivot at 0.75 of the width.
                pageView.setPivotX(pageWidth * (0.5f + 0.5f * (-position)));
            } else {
                float scaleFactor = scale + (1 - scale) * (1 - position);
                pageView.setScaleX(scaleFactor);
                pageView.setScaleY(scaleFactor);
                // At position 0 the pivot is at mid-width, and at position 1 it reaches the left
                // edge.
                pageView.setPivotX(pageWidth * (0.5f * (1- position)));
            }
        } else {
            pageView.setPivotX(0.f);
            pageView.setScaleX(scale);
            pageView.setScaleY(scale);
        }
    }
}
