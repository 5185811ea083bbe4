/*
 * Fades ViewPager2 pages by their offset from the current page: alpha runs linearly from 1 at
 * position 0 down to 0.5 at one page away, and stays at 0.5 beyond that.
 */
package com.altavio.bingtian.haokan.app.widget.vpbanner.transform;

import android.view.View;

import androidx.annotation.NonNull;

public class AlphaPageTransformer extends BasePageTransformer {
    public final float alpha = 0.5f;

    @Override
    public void transformPage(@NonNull View page, float position) {
        // The X scale of 0.999 is applied to every page on every call, whatever its position.
        page.setScaleX(0.999f);
        if (position < -1){
            page.setAlpha(alpha);
        }else if (position <= 1){
            if (position < 0){
                // Example: position -0.5 gives 0.5 + 0.5 * 0.5 = 0.75.
                float factor = alpha + (1- alpha) * (position + 1);
                page.setAlpha(factor);
            }else {
                float factor = alpha + (1- alpha) * (1-position);
                page.setAlpha(factor);
            }
        }else {
            page.setAlpha(alpha);
        }
    }
}
