/*
 * Abstract data-binding class for the layout_evaluate layout, exposing its RelativeLayout root
 * field. The static inflate and bind methods delegate to ViewDataBinding with the layout id and
 * the default DataBindingComponent. The returned object is the concrete subclass that the
 * data-binding runtime builds for that layout.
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

public abstract class LayoutEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  public LayoutEvaluateBinding(DataBindingComponent component, View view, RelativeLayout root) {
    // The third argument 0 tells ViewDataBinding that this binding tracks no observable fields.
    super((Object) component, view, 0);
    this.root = root;
  }

  @NonNull
  public static LayoutEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload with no parent passes null and false, so the root is inflated unattached.
    return ViewDataBinding.<LayoutEvaluateBinding>inflateInternal(inflater, R.layout.layout_evaluate, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutEvaluateBinding>inflateInternal(inflater, R.layout.layout_evaluate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutEvaluateBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from layout_evaluate, since the layout id is passed
    // to ViewDataBinding.bind for that lookup.
    return (LayoutEvaluateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_evaluate);
  }
}
