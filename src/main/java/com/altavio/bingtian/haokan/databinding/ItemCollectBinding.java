/*
 * Abstract binding for the item_collect layout that declares no view fields and passes its local
 * field count straight to ViewDataBinding. Instances come either from inflating item_collect or
 * from binding an existing view, both with the default binding component.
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

public abstract class ItemCollectBinding extends ViewDataBinding {
  /**
   * The field count is passed through unchanged, so the caller decides how many observable fields
   * the base class tracks.
   */
  public ItemCollectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemCollectBinding>inflateInternal(inflater, R.layout.item_collect, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemCollectBinding>inflateInternal(inflater, R.layout.item_collect, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectBinding bind(@NonNull View view) {
    // The cast assumes the binding found for the view belongs to item_collect.
    return (ItemCollectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_collect);
  }
}
