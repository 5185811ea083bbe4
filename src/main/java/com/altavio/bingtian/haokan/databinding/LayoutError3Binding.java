/*
 * Binds the layout_error view tree. Inflate builds the views and passes the root to bind, which
 * checks that four required child views exist and wraps the ConstraintLayout root in a binding
 * that callers read through getRoot. If a required view is missing, bind throws a
 * NullPointerException that names the first absent id, in check order.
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

public final class LayoutError3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutError3Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutError3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutError3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent only supplies layout parameters for the
    // root. Attaching happens below, so bind gets the same view either way. Passing attachToParent
    // true with a null parent makes parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.layout_error3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutError3Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the view that was
    // not found. For example, if error_text exists but tag1 does not, the code reaches the throw
    // with id equal to R.id.tag1.
    missingId: {
      id = R.id.error_text;
      ShapeTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.line_h_50;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast comes after the first two checks, so a missing error_text or line_h_50 is
      // reported before a root that is not a ConstraintLayout would throw ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.loading_errorimg;
      ImageView loadingErrorimg = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorimg == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      return new LayoutError3Binding(root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
