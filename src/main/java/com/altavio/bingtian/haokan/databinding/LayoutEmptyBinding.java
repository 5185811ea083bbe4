/*
 * Binds the layout_empty layout, a ConstraintLayout root holding a Guideline, an ImageView and a
 * TextView that bind requires before building the binding. Both inflate overloads pass their
 * freshly inflated view to bind, and only the root is stored.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altavio.bingtian.haokan.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters. addView below throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // Tests line_h_50, loading_emptyimg and tag1 in that order, with id kept on the current one.
    // If line_h_50 and loading_emptyimg exist but tag1 does not, the message names tag1.
    int id = R.id.line_h_50;
    if ((Guideline) ViewBindings.findChildViewById(rootView, id) != null) {
      // The cast runs only after the guideline lookup succeeds. A root that is not a
      // ConstraintLayout then throws ClassCastException.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;
      id = R.id.loading_emptyimg;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) != null) {
        id = R.id.tag1;
        if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
          return new LayoutEmptyBinding(constraintRoot);
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
