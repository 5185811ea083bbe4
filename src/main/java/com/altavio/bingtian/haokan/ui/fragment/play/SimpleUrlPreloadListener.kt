/*
 * Logs the media id (the episode index) of each item the preload manager finishes, under the
 * adapter's log tag, and ignores preload failures.
 */
package com.altavio.bingtian.haokan.ui.fragment.play

import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.preload.BasePreloadManager
import androidx.media3.exoplayer.source.preload.PreloadException

private const val TAG = "ExoPoolsAdapter"

class SimpleUrlPreloadListener : BasePreloadManager.Listener {
    override fun onCompleted(mediaItem: MediaItem) {
        Log.e(TAG, "initPreSimpleUrl ==>>" + "mediaId=${mediaItem.mediaId}")
    }

    override fun onError(preloadException: PreloadException) {
        // Preload failures are ignored.
    }
}
