/*
 * Typed handle on vp_playground_play_item_layout1 with no view fields. The factories pass the
 * layout id and the default DataBindingComponent to ViewDataBinding, which inflates or binds the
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

public abstract class VpPlaygroundPlayItemLayout1Binding extends ViewDataBinding {
  /**
   * The component and local field count come from the caller and go to ViewDataBinding unchanged.
   */
  public VpPlaygroundPlayItemLayout1Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VpPlaygroundPlayItemLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This may be null if no default component was set through DataBindingUtil.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<VpPlaygroundPlayItemLayout1Binding>inflateInternal(inflater, R.layout.vp_playground_play_item_layout1, root, attachToRoot, component);
  }

  @NonNull
  public static VpPlaygroundPlayItemLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // No parent is given, so the view comes back unattached and without parent layout params.
    return ViewDataBinding.<VpPlaygroundPlayItemLayout1Binding>inflateInternal(inflater, R.layout.vp_playground_play_item_layout1, null, false, component);
  }

  public static VpPlaygroundPlayItemLayout1Binding bind(@NonNull View view) {
    return (VpPlaygroundPlayItemLayout1Binding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vp_playground_play_item_layout1);
  }
}
