package com.altavio.bingtian.haokan.app.widget

/**
 * The listener a [CollectView] is given; the view reads the episode it was bound to from the
 * implementation when it is tapped.
 */
interface OnCollectViewClickListener {
    /** The ExoPoolsAdapter of the page the view sits on. */
    val adapter: Any?

    /** The ExoMediaHolder the view was bound with. */
    val holder: Any?

    /** The episode shown on that page, or null. */
    val episode: Any?
}
