/*
 * Declares the data-binding entry point for the dialog_loading_layout layout. Its static methods
 * route inflation and binding through ViewDataBinding with the default component. They return
 * instances of a concrete subclass that ViewDataBinding creates for this layout.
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

public abstract class DialogLoadingLayoutBinding extends ViewDataBinding {
  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding ViewDataBinding builds for it;
    // root and attachToRoot follow the usual LayoutInflater rules.
    return ViewDataBinding.<DialogLoadingLayoutBinding>inflateInternal(inflater, R.layout.dialog_loading_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no root and no attaching, the returned view has no parent layout params.
    return ViewDataBinding.<DialogLoadingLayoutBinding>inflateInternal(inflater, R.layout.dialog_loading_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogLoadingLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view against this layout ID; the cast assumes the result is a
    // binding for this layout.
    return (DialogLoadingLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_loading_layout);
  }

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass in this
   * code passes 0.
   */
  public DialogLoadingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
