/*
 * Abstract data binding for the rank_list layout that declares no view fields. Its factories pass
 * the rank_list id and the default component to the library, which returns the concrete subclass.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;

public abstract class RankListBinding extends ViewDataBinding {
  /**
   * This constructor takes the component as Object and lets the caller set the local field count,
   * instead of fixing it at 0.
   */
  public RankListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RankListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RankListBinding>inflateInternal(inflater, R.layout.rank_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankListBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload with no parent and no attachment.
    return ViewDataBinding.<RankListBinding>inflateInternal(inflater, R.layout.rank_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RankListBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from rank_list.
    return (RankListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rank_list);
  }
}
