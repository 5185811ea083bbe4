/*
 * Eases out on a quintic curve, output = (input − 1)^5 + 1, so an input of 0.5 maps to 0.96875.
 */
package com.altavio.bingtian.haokan.app.player;

import android.view.animation.Interpolator;

public final class QuintOutInterpolator implements Interpolator {
    @Override
    public final float getInterpolation(float input) {
        float f = input - 1.0f;
        return f * f * f * f * f + 1.0f;
    }
}
