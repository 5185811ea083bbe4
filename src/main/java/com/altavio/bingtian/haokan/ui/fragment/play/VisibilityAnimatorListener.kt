/*
 * Shows an image only while an animation runs: it becomes visible when the animation starts, and
 * it turns invisible, keeping its layout space and with any view animation cleared, when the
 * animation ends, while repeats change nothing.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import android.animation.Animator
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class VisibilityAnimatorListener(private val imageView: AppCompatImageView) :
    Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        imageView.visibility = View.INVISIBLE
        imageView.clearAnimation()
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {
        imageView.visibility = View.VISIBLE
    }
}
