/*
 * Typed handle on theater_item_kan_item_layout. The static factories fetch the default
 * DataBindingComponent and let ViewDataBinding inflate or bind the layout, returning the concrete
 * subclass with rootLayout set to its LinearLayout. In this constructor the component comes first
 * and the root view second.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;

public abstract class TheaterItemKanItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public TheaterItemKanItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout rootLayout) {
    // No Observable fields are tracked, so the local field count is 0.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static TheaterItemKanItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout params even if attachToRoot is false.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<TheaterItemKanItemLayoutBinding>inflateInternal(inflater, R.layout.theater_item_kan_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TheaterItemKanItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<TheaterItemKanItemLayoutBinding>inflateInternal(inflater, R.layout.theater_item_kan_item_layout, null, false, component);
  }

  public static TheaterItemKanItemLayoutBinding bind(@NonNull View view) {
    // The library resolves the binding by this layout id, so view must come from
    // theater_item_kan_item_layout.
    return (TheaterItemKanItemLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.theater_item_kan_item_layout);
  }
}
