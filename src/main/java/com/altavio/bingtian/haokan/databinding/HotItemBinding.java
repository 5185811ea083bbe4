/*
 * Abstract data-binding base for the hot item layout that holds its root ConstraintLayout. Static
 * factories inflate hot_item or bind an existing view through the default binding component, and
 * the constructor stores the root passed in.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;

public abstract class HotItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public HotItemBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout) {
    // The component is passed up typed as Object, and the local field count is fixed at 0 rather
    // than taken from the caller.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static HotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<HotItemBinding>inflateInternal(inflater, R.layout.hot_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root to a container.
    return ViewDataBinding.<HotItemBinding>inflateInternal(inflater, R.layout.hot_item, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  public static HotItemBinding bind(@NonNull View view) {
    // Expects a view inflated from hot_item and casts the binding found for it to this type.
    return (HotItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.hot_item);
  }
}
