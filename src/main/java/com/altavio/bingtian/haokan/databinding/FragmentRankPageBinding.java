/*
 * Holds the ranking page's recycler and its constraint container. It creates them by binding an
 * inflated view or by inflating fragment_rank_page with the default binding component. The layout
 * observes no local fields.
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
import com.altavio.bingtian.haokan.app.widget.recyclerview.RankRecyclerview;

public abstract class FragmentRankPageBinding extends ViewDataBinding {
  public final RankRecyclerview crv;

  public final ConstraintLayout cstCrv;

  public FragmentRankPageBinding(DataBindingComponent component, View view,
      RankRecyclerview crv, ConstraintLayout cstCrv) {
    // The 0 sets no observable local fields, so no change callbacks are registered for this
    // binding.
    super((Object) component, view, 0);
    this.crv = crv;
    this.cstCrv = cstCrv;
  }

  /**
   * The layout id picks which binding class the library builds for the view, and the result is
   * cast to this type.
   */
  public static FragmentRankPageBinding bind(@NonNull View view) {
    return (FragmentRankPageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_rank_page);
  }

  @NonNull
  public static FragmentRankPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // attachToRoot false leaves the new view detached, with root used only for layout parameters.
    return (FragmentRankPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_page,
        root, attachToRoot, defaultComponent);
  }

  @NonNull
  public static FragmentRankPageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (FragmentRankPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank_page,
        null, false, defaultComponent);
  }
}
