/*
 * Abstract data binding for the shop_item_k layout that exposes only its RelativeLayout root. The
 * static factories send this layout id and the default component to the library, which builds the
 * concrete subclass and passes the root to this constructor.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;

public abstract class ShopItemKBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  public ShopItemKBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout) {
    // With a local field count of 0, the library observes no fields for this binding.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ShopItemKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<ShopItemKBinding>inflateInternal(inflater, R.layout.shop_item_k, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShopItemKBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as passing a null root and false.
    return ViewDataBinding.<ShopItemKBinding>inflateInternal(inflater, R.layout.shop_item_k, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ShopItemKBinding bind(@NonNull View view) {
    // Casts the library's result, which holds only when the view was inflated from shop_item_k.
    return (ShopItemKBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.shop_item_k);
  }
}
