/*
 * Animator listener whose start and end callbacks ignore the event; other callbacks keep
 * AnimatorListenerAdapter's empty defaults.
 */
package com.altavio.bingtian.haokan.ui.fragment.play;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class NoOpAnimatorListener extends AnimatorListenerAdapter {
    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    public NoOpAnimatorListener() {
    }
}
