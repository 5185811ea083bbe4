/*
 * Abstract binding for the item_collect_last_add layout with no view fields of its own; it passes
 * the local field count straight to ViewDataBinding. Instances come either from inflating
 * item_collect_last_add or from binding an existing view, both through the default binding
 * component.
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

public abstract class ItemCollectLastAddBinding extends ViewDataBinding {
  /**
   * The count is passed through unchanged, so the caller sets how many observable fields the base
   * class tracks.
   */
  public ItemCollectLastAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCollectLastAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemCollectLastAddBinding>inflateInternal(inflater, R.layout.item_collect_last_add, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCollectLastAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching.
    return ViewDataBinding.<ItemCollectLastAddBinding>inflateInternal(inflater, R.layout.item_collect_last_add, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCollectLastAddBinding bind(@NonNull View view) {
    // The cast assumes the binding found for the view belongs to item_collect_last_add.
    return (ItemCollectLastAddBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_collect_last_add);
  }
}
