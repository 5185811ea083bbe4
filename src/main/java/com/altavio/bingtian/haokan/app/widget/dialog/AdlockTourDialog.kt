/*
 * Plays the configured unlock-failure tutorial video in a non-cancelable dialog. onCreateView
 * builds a VideoView in code, inserts it into the layout's video container and starts it, or
 * dismisses at once when no URL is configured. onPause, onResume and onDestroy then pause, resume
 * and release that same player.
 */
package com.altavio.bingtian.haokan.app.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.js.player.player.player.VideoView
import com.js.player.player.util.Utils
import app.bridge.ViewUtils
import com.altavio.bingtian.haokan.R
import com.altavio.bingtian.haokan.data.ConfigConst
import app.bridge.ViewUtils.setOnClick as click

class AdlockTourDialog : BaseDialogFragment() {

    /**
     * Recreated on each onCreateView; the lifecycle callbacks act on whichever instance is
     * current.
     */
    var videoView: VideoView? = null
    @JvmField var playButton: ImageView? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_tour, container, false)
        isCancelable = false
        val flVideoContainer = view.findViewById<FrameLayout>(R.id.fl_video_container)

        videoView = VideoView(activity)
        videoView?.setLooping(false)
        if (context != null) {
            videoView?.setVideoController(null)
            // The state listener is registered only when the fragment has a context.
            videoView!!.addOnStateChangeListener(stateListener)
        }

        playButton = view.findViewById(R.id.play)
        // Hidden until something makes it visible; a tap hides it again and calls replay(true).
        playButton?.visibility = View.GONE
        playButton?.click { it.visibility = View.GONE; videoView?.replay(true) }

        val video = ConfigConst.configBean?.popup_unlock_setting?.unlock_fail_video_url

        // With no URL the dialog dismisses itself, though the view is still built and returned.
        if(video.isNullOrEmpty()){
            dismiss()
        }else{

            // Release and detach run before setup, so the player starts with no prior state or
            // parent; index 0 places it beneath the container's other children.
            videoView?.release()
            Utils.removeViewFormParent(videoView)

            videoView?.setUrl(video)
            videoView?.setScreenScaleType(5)
            videoView?.setLooping(false)
            flVideoContainer.addView(videoView!!, 0)
            videoView?.start()
        }
        view.findViewById<View>(R.id.got_it).click {
            dismiss()
        }
        return view
    }

    /**
     * Release happens before super.onDestroy, freeing the player while the fragment is still
     * intact.
     */
    override fun onDestroy() {
        videoView?.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        videoView?.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView?.resume()
        val windowW = ViewUtils.screenWidth()
        dialog!!.window!!.setLayout(windowW, ViewGroup.LayoutParams.WRAP_CONTENT)
    }


    /**
     * Initialized during construction, so it is ready before onCreateView registers it, even
     * though it is declared last.
     */
    private val stateListener = AdlockTourPlayListener(this)
}
