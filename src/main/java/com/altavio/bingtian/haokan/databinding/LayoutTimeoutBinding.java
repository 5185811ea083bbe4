/*
 * Binds the layout_timeout view tree, whose root is a LinearLayout. Unlike the other bindings
 * here, bind checks no child views. It rejects a null root, casts it, and wraps it, and inflate
 * builds the view before passing it to bind.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altavio.bingtian.haokan.R;

public final class LayoutTimeoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutTimeoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters. Attaching is done manually, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_timeout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeoutBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than later in the cast. A root that
    // is not a LinearLayout throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutTimeoutBinding((LinearLayout) rootView);
  }
}
