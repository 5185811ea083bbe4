/*
 * Abstract binding for the cost-record item layout. It keeps a reference to the top-margin view
 * and offers static factories that either inflate the layout or bind a view already inflated from
 * it. Both factories resolve the binding through the default DataBindingComponent.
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

public abstract class FragmentItemCostRecordLayoutBinding extends ViewDataBinding {

  /**
   * Set once by the constructor from the inflated hierarchy; being final, it points at the same
   * view for the binding's whole life.
   */
  @NonNull
  public final View vTopMargin;

  public FragmentItemCostRecordLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      View vTopMargin) {
    // The 0 tells ViewDataBinding that this layout has no observable fields or included bindings
    // to track.
    super((Object) _bindingComponent, _root, 0);
    this.vTopMargin = vTopMargin;
  }

  @NonNull
  public static FragmentItemCostRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentItemCostRecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_item_cost_record_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentItemCostRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attachToRoot false, so the caller
    // must add the returned root view to a parent itself.
    return ViewDataBinding.<FragmentItemCostRecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_item_cost_record_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentItemCostRecordLayoutBinding bind(@NonNull View view) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; the layout id
    // passed here selects which binding is produced.
    return (FragmentItemCostRecordLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_item_cost_record_layout);
  }
}
