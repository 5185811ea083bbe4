/*
 * Binds the layout_empty1 layout, a ConstraintLayout root that must contain a Guideline, an
 * ImageView and a TextView before bind wraps it. Both inflate overloads end in bind, and the
 * binding stores only the root.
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

public final class LayoutEmpty1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutEmpty1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmpty1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmpty1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters. When attachToParent is true, the addView below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_empty1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmpty1Binding bind(@NonNull View rootView) {
    // Checks line_h_50, then loading_emptyimg, then tag1, with id tracking the current one, so a
    // miss names the first absent view. For example, if line_h_50 is present and both others are
    // missing, the message names loading_emptyimg.
    int id = R.id.line_h_50;
    if ((Guideline) ViewBindings.findChildViewById(rootView, id) != null) {
      // The cast happens only after the guideline is found. A root that is not a ConstraintLayout
      // then throws ClassCastException.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;
      id = R.id.loading_emptyimg;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) != null) {
        id = R.id.tag1;
        if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
          return new LayoutEmpty1Binding(constraintRoot);
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
