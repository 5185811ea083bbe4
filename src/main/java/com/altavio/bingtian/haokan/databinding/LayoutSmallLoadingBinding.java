/*
 * Binds the layout_small_loading view tree. Inflate creates the views, then bind checks for the
 * line_h_50 guideline and the loading_progress bar before wrapping the ConstraintLayout root,
 * which callers obtain from getRoot. If either child is missing, bind throws a
 * NullPointerException whose message is built from the missing id's resource name.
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

public final class LayoutSmallLoadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutSmallLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmallLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmallLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still shapes the root's layout
    // parameters. The manual addView attaches the view only on request. A null parent with
    // attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_small_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmallLoadingBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break sends the absent view's id to getResourceName. For
    // example, if the guideline exists but loading_progress does not, the message names
    // loading_progress.
    missingId: {
      id = R.id.line_h_50;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // This cast comes after the guideline check, so a wrong root type surfaces as
      // ClassCastException only when line_h_50 is present.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      return new LayoutSmallLoadingBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
