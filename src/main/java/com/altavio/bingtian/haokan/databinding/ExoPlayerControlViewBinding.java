/*
 * Wraps a player control layout by checking that seven child views exist, keeping only the root
 * and the progress placeholder. There are no inflate factories, so callers must pass an already
 * inflated view to bind, and the root is kept as a plain View with no cast. Lookups stop at the
 * first absent id, whose resource name goes into a NullPointerException.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * Binding for a player control layout. It mixes media3 ui ids (R.id) with app ids (the app's R.id), and
 * every one must be present.
 */
public final class ExoPlayerControlViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The view found under exo_progress_placeholder; every other checked view is discarded once bind
   * returns.
   */
  @NonNull
  public final View progressPlaceholder;

  public ExoPlayerControlViewBinding(@NonNull View rootView,
      @NonNull View progressPlaceholder) {
    this.rootView = rootView;
    this.progressPlaceholder = progressPlaceholder;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the missing view
    // for the message.
    int id;
    missingId: {
      id = R.id.exo_center_controls;
      LinearLayout exoCenterControls = ViewBindings.findChildViewById(rootView, id);
      if (exoCenterControls == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress_placeholder;
      View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      // The import binds R to the media3 library, so the app's ids need their full package name to
      // resolve.
      id = com.altavio.bingtian.haokan.R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = com.altavio.bingtian.haokan.R.id.ll_prg;
      LinearLayout llPrg = ViewBindings.findChildViewById(rootView, id);
      if (llPrg == null) {
        break missingId;
      }

      return new ExoPlayerControlViewBinding(rootView, exoProgressPlaceholder);
    }
    // getResourceName resolves ids from either package, e.g. an absent ll_prg is reported under
    // the app's package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
