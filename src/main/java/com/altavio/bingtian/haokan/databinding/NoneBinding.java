/*
 * Wraps the root of the none layout and holds no child references, so binding is only a null check
 * on that root; inflate builds the tree detached, attaches it on request, then calls bind.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altavio.bingtian.haokan.R;

public final class NoneBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public NoneBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, the root gets layout params from the parent but stays detached; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoneBinding bind(@NonNull View rootView) {
    // This check makes a null root fail here with the message "rootView", even though the
    // parameter is marked NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoneBinding(rootView);
  }
}
