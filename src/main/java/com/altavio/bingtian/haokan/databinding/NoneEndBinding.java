/*
 * Wraps the root of the none_end layout without child references; inflate creates the tree
 * unattached, adds it to the parent only when asked, and bind rejects a null root before it wraps
 * it.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altavio.bingtian.haokan.R;

public final class NoneEndBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public NoneEndBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoneEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoneEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached still applies the parent's layout params; the caller must supply a
    // parent if attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.none_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoneEndBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" instead of producing a
    // binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoneEndBinding(rootView);
  }
}
