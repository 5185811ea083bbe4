/*
 * Typed entry point for binding vp_playground_play_item_layout. Each of the three static factories
 * passes that layout id and DataBindingUtil's default component to ViewDataBinding, which inflates
 * or wraps the view and returns the binding subclass for it.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;

/**
 * Has no view fields; callers reach views through the root of vp_playground_play_item_layout.
 */
public abstract class VpPlaygroundPlayItemLayoutBinding extends ViewDataBinding {
  public VpPlaygroundPlayItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; with a null root the view
   * gets no parent layout params.
   */
  @NonNull
  public static VpPlaygroundPlayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<VpPlaygroundPlayItemLayoutBinding>inflateInternal(inflater, R.layout.vp_playground_play_item_layout, root, attachToRoot, component);
  }

  /**
   * Same as inflate(inflater, null, false): the view is not attached and has no parent.
   */
  @NonNull
  public static VpPlaygroundPlayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<VpPlaygroundPlayItemLayoutBinding>inflateInternal(inflater, R.layout.vp_playground_play_item_layout, null, false, component);
  }

  /**
   * Works only on a view inflated from this layout, since the result is cast to this binding type.
   */
  public static VpPlaygroundPlayItemLayoutBinding bind(@NonNull View view) {
    return (VpPlaygroundPlayItemLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vp_playground_play_item_layout);
  }
}
