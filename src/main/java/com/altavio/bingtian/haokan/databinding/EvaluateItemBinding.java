/*
 * Abstract data-binding type for the evaluate_item layout. Its static factories go through
 * ViewDataBinding with the default binding component, which builds the concrete class for the
 * layout. No views or variables are exposed, so callers get only the root and the data-binding
 * lifecycle.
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

public abstract class EvaluateItemBinding extends ViewDataBinding {
  public EvaluateItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<EvaluateItemBinding>inflateInternal(inflater, R.layout.evaluate_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<EvaluateItemBinding>inflateInternal(inflater, R.layout.evaluate_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id evaluate_item so the library can pick the matching class; the cast relies
   * on that choice.
   */
  public static EvaluateItemBinding bind(@NonNull View view) {
    return (EvaluateItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.evaluate_item);
  }
}
