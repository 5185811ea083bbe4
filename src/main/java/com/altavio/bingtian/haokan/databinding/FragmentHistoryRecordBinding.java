/*
 * Abstract binding for fragment_history_record that exposes an XRecycleView, a plain View named
 * line, a ConstraintLayout, a SmartRefreshLayout and the binding of the included toolbar. The
 * toolbar can be reached through toolbarBar or through its second name toolbarBinding. Static
 * inflate and bind factories return the generated subclass through the default
 * DataBindingComponent.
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

public abstract class FragmentHistoryRecordBinding extends ViewDataBinding {

  @NonNull
  public final XRecycleView crv;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final IncludeToolbar1Binding toolbarBar;

  /**
   * Same object as toolbarBar; both are set from the same argument.
   */
  public final IncludeToolbar1Binding toolbarBinding;

  public FragmentHistoryRecordBinding(DataBindingComponent _bindingComponent, View _root,
      XRecycleView crv, View line, ConstraintLayout contentLayout, SmartRefreshLayout swipeRefresh,
      IncludeToolbar1Binding toolbarBar) {
    // Declares 1 observable local, which the subclass uses as local id 0 for the toolbar binding's
    // change callbacks.
    super((Object) _bindingComponent, _root, 1);
    this.crv=crv;
    this.line=line;
    this.contentLayout=contentLayout;
    this.swipeRefresh=swipeRefresh;
    this.toolbarBar=toolbarBar;
    this.toolbarBinding = toolbarBar;
  }

  @NonNull
  public static FragmentHistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHistoryRecordBinding>inflateInternal(inflater, R.layout.fragment_history_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentHistoryRecordBinding>inflateInternal(inflater, R.layout.fragment_history_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_history_record; the cast holds only for that layout.
   */
  public static FragmentHistoryRecordBinding bind(@NonNull View view) {
    return (FragmentHistoryRecordBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_history_record);
  }

}
