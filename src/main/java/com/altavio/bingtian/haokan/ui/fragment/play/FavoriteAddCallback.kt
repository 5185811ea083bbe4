package com.altavio.bingtian.haokan.ui.fragment.play

import android.app.Dialog

/**
 * A pick list shown in a dialog over the player: its items, the current pick, and what a new pick
 * does (onPick) before SwitchClickListener closes the dialog.
 */
class FavoriteAddCallback(
    @JvmField val items: Array<Any?>,
    @JvmField var currentIndex: Int,
    @JvmField val dialog: Dialog,
    @JvmField val onPick: (Any?) -> Unit
)
