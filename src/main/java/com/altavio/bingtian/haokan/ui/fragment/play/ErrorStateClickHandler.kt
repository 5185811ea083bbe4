/*
 * Handles a click on a player page's error view by asking the fragment to show that episode again
 * with the reason "error", then hiding the error layout and showing the loading layout.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import android.view.View

/**
 * 错误状态点击事件的处理器。
 */
class ErrorStateClickHandler(
    val fragment: PlayerFragment,
    val position: Int,
    val holder: ExoMediaHolder,
) : (Any?) -> Any? {

    override fun invoke(view: Any?): Any? {
        view as View
        fragment.showEpisode(position, "error")
        holder.errorLayout?.visibility = View.INVISIBLE
        holder.loadingLayout?.visibility = View.VISIBLE
        return Unit
    }
}
