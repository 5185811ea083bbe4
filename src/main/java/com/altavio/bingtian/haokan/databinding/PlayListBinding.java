/*
 * Declares the data-binding type for the play_list layout, with no view fields. The constructor
 * passes the component as Object and takes the local field count from its caller, instead of
 * fixing it at zero. The static inflate and bind methods resolve the concrete binding through
 * ViewDataBinding using the default component and this layout id.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;

public abstract class PlayListBinding extends ViewDataBinding {
  public PlayListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Forwards the caller's local field count unchanged, so the subclass decides how many
    // observable fields the base tracks.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PlayListBinding>inflateInternal(inflater, R.layout.play_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PlayListBinding>inflateInternal(inflater, R.layout.play_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PlayListBinding bind(@NonNull View view) {
    // The result is cast to PlayListBinding, so the view must belong to a play_list binding.
    return (PlayListBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.play_list);
  }
}
