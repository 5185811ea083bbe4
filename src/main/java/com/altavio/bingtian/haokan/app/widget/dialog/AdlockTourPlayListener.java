/*
 * Listens to a video view's play state for the tour dialog. It hides or shows the dialog's play
 * button and logs a tracking event when playback reaches a given state.
 */
package com.altavio.bingtian.haokan.app.widget.dialog;

import android.widget.ImageView;

import com.js.player.player.player.BaseVideoView;
import com.altavio.bingtian.haokan.app.util.TrackingUtils;

public final class AdlockTourPlayListener implements BaseVideoView.OnStateChangeListener {
    public final AdlockTourDialog tourDialog;

    public AdlockTourPlayListener(AdlockTourDialog tourDialog) {
        this.tourDialog = tourDialog;
    }

    @Override
    public final void onPlayStateChanged(int playState) {
        AdlockTourDialog adlockTourDialog = this.tourDialog;
        // State 1 hides the button (8 is View.GONE), state 2 records the event, and state 5 shows
        // the button again (0 is View.VISIBLE). Every other state does nothing.
        if (playState != 1) {
            if (playState != 2) {
                if (playState == 5) {
                    ImageView imageView = adlockTourDialog.playButton;
                    if (imageView != null) {
                        imageView.setVisibility(0);
                        return;
                    }
                    return;
                }
                return;
            }
            TrackingUtils.trackEvent("UnlockGuide_PlayVideo", "654l2c", null, 12);
            return;
        }
        // The button may still be null, so each branch checks it before changing its visibility.
        ImageView imageView2 = adlockTourDialog.playButton;
        if (imageView2 != null) {
            imageView2.setVisibility(8);
        }
    }

    /**
     * Player state changes are ignored; only play state drives the dialog.
     */
    @Override
    public final void onPlayerStateChanged(int playerState) {
    }
}
