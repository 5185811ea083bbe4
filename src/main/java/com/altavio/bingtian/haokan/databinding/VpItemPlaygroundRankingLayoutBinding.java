/*
 * Typed handle on vp_item_playground_ranking_layout. inflate and bind hand the layout id and the
 * default DataBindingComponent to ViewDataBinding, which returns the concrete subclass with
 * rootLayout holding the ConstraintLayout root.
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

public abstract class VpItemPlaygroundRankingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public VpItemPlaygroundRankingLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    // A local field count of 0 means no Observable values are registered for change callbacks.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static VpItemPlaygroundRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is null when no default component was installed through
    // DataBindingUtil.setDefaultComponent.
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return ViewDataBinding.<VpItemPlaygroundRankingLayoutBinding>inflateInternal(inflater, R.layout.vp_item_playground_ranking_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VpItemPlaygroundRankingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    // With a null parent and no attach, the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<VpItemPlaygroundRankingLayoutBinding>inflateInternal(inflater, R.layout.vp_item_playground_ranking_layout, null, false, component);
  }

  public static VpItemPlaygroundRankingLayoutBinding bind(@NonNull View view) {
    // The binding is looked up by this layout id, so view must come from that layout.
    return (VpItemPlaygroundRankingLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vp_item_playground_ranking_layout);
  }
}
