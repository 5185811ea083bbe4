/*
 * Declares the data-binding type for the plan_d_shop_item_s layout, exposing a view referenced as
 * lineHRltCard and the ConstraintLayout root. Inflate and bind delegate to ViewDataBinding with
 * the default component and this layout id. Unlike the sibling bindings, the constructor takes the
 * root first and the component last, so callers must follow that order.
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

public abstract class PlanDShopItemSBinding extends ViewDataBinding {
  @NonNull
  public final View lineHRltCard;

  @NonNull
  public final ConstraintLayout constraintRoot;

  public PlanDShopItemSBinding(View _root,
      @NonNull View lineHRltCard,
      @NonNull ConstraintLayout constraintRoot, DataBindingComponent _bindingComponent) {
    // Argument order here differs from the constructor's own: the component is moved first, and 0
    // is the count of observed local fields.
    super((Object) _bindingComponent, _root, 0);
    this.lineHRltCard = lineHRltCard;
    this.constraintRoot = constraintRoot;
  }

  @NonNull
  public static PlanDShopItemSBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, matching the three-argument form called with null
    // and false.
    return ViewDataBinding.<PlanDShopItemSBinding>inflateInternal(inflater, R.layout.plan_d_shop_item_s, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanDShopItemSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PlanDShopItemSBinding>inflateInternal(inflater, R.layout.plan_d_shop_item_s, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PlanDShopItemSBinding bind(@NonNull View view) {
    // The cast assumes the binding resolved for plan_d_shop_item_s is this type.
    return (PlanDShopItemSBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.plan_d_shop_item_s);
  }
}
