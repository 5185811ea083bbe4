/*
 * Validates a player view layout that uses only media3 ids: bind looks up ten children in a fixed
 * order and throws on the first one absent, naming it. Four of them (the ad overlay, controller
 * placeholder, overlay and shutter) are kept with the root; the remaining six are only checked. No
 * inflate methods exist, so callers pass a view that is already inflated, and the root is kept as
 * a plain View.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.R;
import androidx.media3.ui.SubtitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExoPlayerViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Set from exo_ad_overlay. Like the other fields, it is non-null whenever the constructor is
   * reached through bind.
   */
  @NonNull
  public final FrameLayout adOverlay;

  /**
   * The view under exo_controller_placeholder, kept as a plain View because bind types it only
   * that way.
   */
  @NonNull
  public final View controllerPlaceholder;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final View shutter;

  public ExoPlayerViewBinding(@NonNull View rootView, @NonNull FrameLayout adOverlay,
      @NonNull View controllerPlaceholder, @NonNull FrameLayout overlay, @NonNull View shutter) {
    this.rootView = rootView;
    this.adOverlay = adOverlay;
    this.controllerPlaceholder = controllerPlaceholder;
    this.overlay = overlay;
    this.shutter = shutter;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every id in this method resolves against the imported media3 R, not the app's R.
      id = R.id.exo_ad_overlay;
      FrameLayout exoAdOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoAdOverlay == null) {
        break missingId;
      }

      id = R.id.exo_artwork;
      ImageView exoArtwork = ViewBindings.findChildViewById(rootView, id);
      if (exoArtwork == null) {
        break missingId;
      }

      id = R.id.exo_buffering;
      ProgressBar exoBuffering = ViewBindings.findChildViewById(rootView, id);
      if (exoBuffering == null) {
        break missingId;
      }

      id = R.id.exo_content_frame;
      // findChildViewById is generic, so a view with this id but a different class fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      AspectRatioFrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = R.id.exo_controller_placeholder;
      View exoControllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_error_message;
      TextView exoErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (exoErrorMessage == null) {
        break missingId;
      }

      id = R.id.exo_image;
      ImageView exoImage = ViewBindings.findChildViewById(rootView, id);
      if (exoImage == null) {
        break missingId;
      }

      id = R.id.exo_overlay;
      FrameLayout exoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoOverlay == null) {
        break missingId;
      }

      id = R.id.exo_shutter;
      View exoShutter = ViewBindings.findChildViewById(rootView, id);
      if (exoShutter == null) {
        break missingId;
      }

      id = R.id.exo_subtitles;
      SubtitleView exoSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitles == null) {
        break missingId;
      }

      // Only these four lookups are kept after bind returns; the constructor stores them
      // unchanged.
      return new ExoPlayerViewBinding(rootView, exoAdOverlay, exoControllerPlaceholder, exoOverlay,
          exoShutter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
