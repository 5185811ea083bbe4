/*
 * Holds the Toolbar of the include_toolbar6 layout and creates instances either by inflating that
 * layout or by binding an existing view, both through ViewDataBinding with the default binding
 * component. The zero passed as the local field count means no observable fields are watched. The
 * toolbar field is the only view this binding exposes.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;

public abstract class IncludeToolbar6Binding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  public IncludeToolbar6Binding(DataBindingComponent _bindingComponent, View _root,
      Toolbar toolbar) {
    super((Object) _bindingComponent, _root, 0);
    // The reference is stored once and cannot be replaced, because the field is final.
    this.toolbar = toolbar;
  }

  @NonNull
  public static IncludeToolbar6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<IncludeToolbar6Binding>inflateInternal(inflater, R.layout.include_toolbar6, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeToolbar6Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching.
    return ViewDataBinding.<IncludeToolbar6Binding>inflateInternal(inflater, R.layout.include_toolbar6, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeToolbar6Binding bind(@NonNull View view) {
    // The cast assumes the binding found for the view belongs to include_toolbar6.
    return (IncludeToolbar6Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_toolbar6);
  }
}
