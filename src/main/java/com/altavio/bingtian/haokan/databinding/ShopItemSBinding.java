/*
 * Typed access to the shop_item_s layout through the data binding library. Both inflate overloads
 * and bind pick up the default DataBindingComponent and hand the work to ViewDataBinding, which
 * returns the concrete subclass with lineView and cardLayout filled in.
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

public abstract class ShopItemSBinding extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final ConstraintLayout cardLayout;

  public ShopItemSBinding(View _root, View lineView, ConstraintLayout cardLayout,
      DataBindingComponent _bindingComponent) {
    // Zero local field slots, because this layout observes no Observable values.
    super((Object) _bindingComponent, _root, 0);
    this.lineView = lineView;
    this.cardLayout = cardLayout;
  }

  @NonNull
  public static ShopItemSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was installed through DataBindingUtil.setDefaultComponent,
    // and it may be null.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<ShopItemSBinding>inflateInternal(inflater, R.layout.shop_item_s, root, attachToRoot, component);
  }

  @NonNull
  public static ShopItemSBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With a null parent and no attach, the view gets no parent layout params and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<ShopItemSBinding>inflateInternal(inflater, R.layout.shop_item_s, null, false, component);
  }

  public static ShopItemSBinding bind(@NonNull View view) {
    return (ShopItemSBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.shop_item_s);
  }
}
