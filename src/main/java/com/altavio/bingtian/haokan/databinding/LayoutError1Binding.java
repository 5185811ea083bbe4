/*
 * Binds layout_error1, a LinearLayoutCompat root that must contain a ShapeTextView, an ImageView
 * and a TextView. bind verifies these in order before wrapping the root. Both inflate overloads
 * end in bind, and the binding stores only the root.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.altavio.bingtian.haokan.R;

public final class LayoutError1Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public LayoutError1Binding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutError1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutError1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Attaching with attachToParent true requires a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_error1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutError1Binding bind(@NonNull View rootView) {
    // Checks error_text, loading_errorimg, then tag1, with id tracking each one so the exception
    // names the first absent view. For example, if error_text is missing, the message names it
    // regardless of the others.
    int id = R.id.error_text;
    if ((ShapeTextView) ViewBindings.findChildViewById(rootView, id) != null) {
      // The cast runs only after error_text is found. A root that is not a LinearLayoutCompat then
      // throws ClassCastException.
      LinearLayoutCompat compatRoot = (LinearLayoutCompat) rootView;
      id = R.id.loading_errorimg;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) != null) {
        id = R.id.tag1;
        if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
          return new LayoutError1Binding(compatRoot);
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
