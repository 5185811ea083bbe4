/*
 * Animation listener that, once the animation ends, clears it from the view, enables the view and
 * runs the optional Kotlin callback; start and repeat do nothing.
 */
package com.altavio.bingtian.haokan.app.util;

import android.view.View;
import android.view.animation.Animation;

public final class ViewAnimationEndListener implements Animation.AnimationListener {
    public final View view;
    public final kotlin.jvm.functions.Function0<?> callback;

    public ViewAnimationEndListener(View view, kotlin.jvm.functions.Function0<?> callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.view.clearAnimation();
        // Enables the view whatever its earlier state, before the callback runs.
        this.view.setEnabled(true);
        if (this.callback != null) {
            this.callback.invoke();
        }

    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
