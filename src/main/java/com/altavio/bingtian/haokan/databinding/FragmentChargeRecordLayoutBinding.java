/*
 * Declares the single field of the fragment_charge_record_layout layout, the top margin view, plus
 * static factories that inflate the layout or bind an already inflated view. The parent is told to
 * track no observable fields.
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

public abstract class FragmentChargeRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View vTopMargin;

  public FragmentChargeRecordLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      View vTopMargin) {
    super((Object) _bindingComponent, _root, 0);
    // Stored once, since the final field is never reassigned.
    this.vTopMargin = vTopMargin;
  }

  @NonNull
  public static FragmentChargeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentChargeRecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_charge_record_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChargeRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container and without attaching.
    return ViewDataBinding.<FragmentChargeRecordLayoutBinding>inflateInternal(inflater, R.layout.fragment_charge_record_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChargeRecordLayoutBinding bind(@NonNull View view) {
    // Returns the binding tied to this view through the default component and this layout's id.
    return (FragmentChargeRecordLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_charge_record_layout);
  }
}
