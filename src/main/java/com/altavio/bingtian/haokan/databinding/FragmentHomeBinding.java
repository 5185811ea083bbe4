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

import com.altavio.bingtian.haokan.R$layout;

/**
 * Typed view holder for fragment_home, exposing only toolbar and topBg.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final View topBg;

  /**
   * Unlike the other bindings here, the root comes first and the component last, and topBg
   * precedes toolbar. Callers must follow this order.
   */
  public FragmentHomeBinding(View _root, View topBg, ConstraintLayout toolbar,
      DataBindingComponent _bindingComponent) {
    // No local fields are observed, so onFieldChange always returns false.
    super((Object) _bindingComponent, _root, 0);
    this.toolbar=toolbar;
    this.topBg=topBg;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R$layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R$layout.fragment_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return (FragmentHomeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R$layout.fragment_home);
  }

}
