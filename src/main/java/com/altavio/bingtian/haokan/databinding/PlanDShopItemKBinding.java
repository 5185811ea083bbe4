/*
 * Declares the data-binding type for the plan_d_shop_item_k layout and exposes its RelativeLayout
 * root as rootLayout. The static inflate and bind methods delegate to ViewDataBinding with the
 * default DataBindingComponent and this layout id, which resolves the concrete subclass. No
 * observable fields are tracked, because the constructor passes a count of zero.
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

public abstract class PlanDShopItemKBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  public PlanDShopItemKBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout) {
    // The component is passed as Object to fit the base constructor; 0 means no local observable
    // fields.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static PlanDShopItemKBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PlanDShopItemKBinding>inflateInternal(inflater, R.layout.plan_d_shop_item_k, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanDShopItemKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, inflation adds the new tree to root, so root must then be
    // non-null.
    return ViewDataBinding.<PlanDShopItemKBinding>inflateInternal(inflater, R.layout.plan_d_shop_item_k, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PlanDShopItemKBinding bind(@NonNull View view) {
    // The cast holds only if the view was bound for plan_d_shop_item_k.
    return (PlanDShopItemKBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.plan_d_shop_item_k);
  }
}
