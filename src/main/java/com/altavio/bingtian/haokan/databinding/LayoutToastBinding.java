/*
 * Binds the layout_toast view tree. Inflate creates the views and passes the root to bind, which
 * requires the line_h_50 guideline and the tv text view, an LSuperTextView, and then wraps the
 * ConstraintLayout root. getRoot returns that root for display. A missing child throws a
 * NullPointerException naming its id.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.LSuperTextView;

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutToastBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so the inflater only uses parent for layout
    // parameters. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the first failure in order line_h_50, then tv is the
    // one named in the exception.
    missingId: {
      id = R.id.line_h_50;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast runs only after the guideline is found, so a wrong root type throws
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv;
      LSuperTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new LayoutToastBinding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
