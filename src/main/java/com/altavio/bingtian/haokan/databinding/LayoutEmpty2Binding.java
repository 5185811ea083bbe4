/*
 * Binds layout_empty2, a LinearLayoutCompat root that must contain loading_emptyimg and tag1. Both
 * inflate overloads end in bind, which keeps only the root.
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

import com.altavio.bingtian.haokan.R;

public final class LayoutEmpty2Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  public LayoutEmpty2Binding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmpty2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmpty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmpty2Binding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException even
    // when both children exist.
    LinearLayoutCompat compatRoot = (LinearLayoutCompat) rootView;
    // id follows the lookup order, so the exception names the first missing child. For example, if
    // only tag1 is absent, the message names tag1.
    int id = R.id.loading_emptyimg;
    if ((ImageView) ViewBindings.findChildViewById(rootView, id) != null) {
      id = R.id.tag1;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
        return new LayoutEmpty2Binding(compatRoot);
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
