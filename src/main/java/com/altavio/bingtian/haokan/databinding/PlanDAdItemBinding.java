/*
 * Declares the data-binding type for the plan_d_ad_item layout and exposes its FrameLayout ad
 * container. Every inflate and bind entry point goes through ViewDataBinding with the default
 * DataBindingComponent, and the layout id picks the concrete binding. The constructor tells the
 * base class that no observable local fields are tracked.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;

public abstract class PlanDAdItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  public PlanDAdItemBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout adContainer) {
    // The final 0 is the local field count, so this binding registers no observable fields with
    // the base class.
    super((Object) _bindingComponent, _root, 0);
    this.adContainer = adContainer;
  }

  @NonNull
  public static PlanDAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is the same as passing no parent and attachToRoot false.
    return ViewDataBinding.<PlanDAdItemBinding>inflateInternal(inflater, R.layout.plan_d_ad_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlanDAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<PlanDAdItemBinding>inflateInternal(inflater, R.layout.plan_d_ad_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PlanDAdItemBinding bind(@NonNull View view) {
    // The cast relies on the binding found for this view and layout id being a PlanDAdItemBinding.
    return (PlanDAdItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.plan_d_ad_item);
  }
}
