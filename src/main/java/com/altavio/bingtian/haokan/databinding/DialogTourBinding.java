/*
 * Binds the dialog_tour layout: inflate creates the tree, and bind checks five required children
 * in order, throwing on the first absent one with its resource name. Of these, only the
 * fl_video_container FrameLayout is kept as a field alongside the LinearLayout root. The other
 * four are checked and then dropped.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altavio.bingtian.haokan.R;

public final class DialogTourBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Set once from bind's fl_video_container lookup, so it is non-null whenever construction goes
   * through bind.
   */
  @NonNull
  public final FrameLayout flVideoContainer;

  public DialogTourBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVideoContainer) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the manual addView below keeps the returned view as the
    // layout root, which bind then casts.
    View root = inflater.inflate(R.layout.dialog_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTourBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these checks decides which id the exception names when several are absent: if
      // both all_how_unlock and got_it are missing, all_how_unlock is reported.
      id = R.id.all_how_unlock;
      ConstraintLayout allHowUnlock = ViewBindings.findChildViewById(rootView, id);
      if (allHowUnlock == null) {
        break missingId;
      }

      id = R.id.fl_video_container;
      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.got_it;
      LinearLayout gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.tv_how_title;
      TextView tvHowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHowTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new DialogTourBinding((LinearLayout) rootView, flVideoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
