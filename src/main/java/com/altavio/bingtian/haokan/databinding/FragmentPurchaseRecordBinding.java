/*
 * Holds typed references to the purchase record screen's views plus the binding of its included
 * toolbar. It creates them by binding an inflated view or by inflating fragment_purchase_record
 * with the default binding component. The included toolbar binding is the one observable local
 * field, so its changes feed back into the subclass's dirty flags.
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
import com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPurchaseRecordBinding extends ViewDataBinding {
  public final XRecycleView crv;

  public final View line;

  public final ConstraintLayout cstRvl;

  public final SmartRefreshLayout swipeRefresh;

  public final IncludeToolbar1Binding toolbar;


  public final IncludeToolbar1Binding toolbarInclude;

  public FragmentPurchaseRecordBinding(DataBindingComponent component, View view,
      XRecycleView crv, View line, ConstraintLayout cstRvl, SmartRefreshLayout swipeRefresh,
      IncludeToolbar1Binding toolbar) {
    // The 1 reserves one observable local field, which the subclass uses for the toolbar binding
    // at local field id 0.
    super((Object) component, view, 1);
    this.crv = crv;
    this.line = line;
    this.cstRvl = cstRvl;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    // toolbarInclude is the same binding object as toolbar.
    this.toolbarInclude = toolbar;
  }

  public static FragmentPurchaseRecordBinding bind(@NonNull View view) {
    return (FragmentPurchaseRecordBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_purchase_record);
  }

  @NonNull
  public static FragmentPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The layout id selects the binding class the library builds, and the result is cast to this
    // type; with attachToRoot false, root only supplies layout parameters.
    return (FragmentPurchaseRecordBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_purchase_record, root, attachToRoot, defaultComponent);
  }

  @NonNull
  public static FragmentPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (FragmentPurchaseRecordBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_purchase_record, null, false, defaultComponent);
  }
}
