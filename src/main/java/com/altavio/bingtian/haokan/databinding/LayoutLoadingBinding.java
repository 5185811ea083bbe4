/*
 * Binds the layout_loading view tree. Inflate creates the views and passes the root to bind, which
 * checks for the line_h_50 guideline and the loading_progress bar, then wraps the ConstraintLayout
 * root. getRoot returns that root for adding to a screen. The first missing child, in check order,
 * raises a NullPointerException naming its id.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altavio.bingtian.haokan.R;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; parent gives layout parameters only. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written before its lookup, so the exception message names the view that stopped
    // the checks. A missing guideline is reported even if loading_progress is also absent.
    missingId: {
      id = R.id.line_h_50;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast runs after the guideline is found, and a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      return new LayoutLoadingBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
