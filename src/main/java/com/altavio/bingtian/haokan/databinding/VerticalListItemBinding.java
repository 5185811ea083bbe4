/*
 * Typed handle on vertical_list_item built on ViewDataBinding. The factories use the default
 * DataBindingComponent, and the library returns the concrete subclass with rootLayout holding the
 * ConstraintLayout root. The inflate overload without a parent leaves the view detached for the
 * caller to place.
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

public abstract class VerticalListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public VerticalListItemBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    // Passes 0 local fields because no Observable values are watched.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static VerticalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // When root is non-null, it provides layout params even if attachToRoot is false.
    return ViewDataBinding.<VerticalListItemBinding>inflateInternal(inflater, R.layout.vertical_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static VerticalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<VerticalListItemBinding>inflateInternal(inflater, R.layout.vertical_list_item, null, false, component);
  }

  public static VerticalListItemBinding bind(@NonNull View view) {
    // view must have been inflated from vertical_list_item, since the binding is looked up by that
    // layout id.
    return (VerticalListItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vertical_list_item);
  }
}
