/*
 * Typed handle on vertical_list_title that declares no view fields. The factories supply the
 * default DataBindingComponent and layout id to ViewDataBinding, which inflates or binds the
 * layout and returns the concrete subclass.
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

public abstract class VerticalListTitleBinding extends ViewDataBinding {
  /**
   * The caller chooses the component object and the local field count, and both are passed through
   * unchanged.
   */
  public VerticalListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VerticalListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // Layout params come from root when it is non-null, whether or not attachToRoot is set.
    return ViewDataBinding.<VerticalListTitleBinding>inflateInternal(inflater, R.layout.vertical_list_title, root, attachToRoot, component);
  }

  @NonNull
  public static VerticalListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<VerticalListTitleBinding>inflateInternal(inflater, R.layout.vertical_list_title, null, false, component);
  }

  public static VerticalListTitleBinding bind(@NonNull View view) {
    return (VerticalListTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vertical_list_title);
  }
}
