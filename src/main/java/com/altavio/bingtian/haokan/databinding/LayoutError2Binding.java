/*
 * Binds layout_error2, a ConstraintLayout root that must contain four descendants: a
 * ShapeTextView, a Guideline, an ImageView and a TextView. bind checks them in a fixed order
 * before wrapping the root. Both inflate overloads end in bind, and only the root is kept.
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

import com.hjq.shape.view.ShapeTextView;
import com.altavio.bingtian.haokan.R;

public final class LayoutError2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutError2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutError2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutError2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters. A true attachToParent with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_error2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutError2Binding bind(@NonNull View rootView) {
    // id always holds the ID being tested, so the first failed lookup is the one named. For
    // example, with error_text and line_h_50 present but loading_errorimg and tag1 missing, the
    // message names loading_errorimg.
    int id = R.id.error_text;
    if ((ShapeTextView) ViewBindings.findChildViewById(rootView, id) != null) {
      id = R.id.line_h_50;
      if ((Guideline) ViewBindings.findChildViewById(rootView, id) != null) {
        // The cast happens only after the first two lookups succeed. A root that is not a
        // ConstraintLayout then throws ClassCastException.
        ConstraintLayout constraintRoot = (ConstraintLayout) rootView;
        id = R.id.loading_errorimg;
        if ((ImageView) ViewBindings.findChildViewById(rootView, id) != null) {
          id = R.id.tag1;
          if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
            return new LayoutError2Binding(constraintRoot);
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
