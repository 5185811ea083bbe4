/*
 * Holds typed references to the ranking screen's title area, tab indicator, tip text and page
 * container. It creates them by binding an inflated view or by inflating fragment_rank with the
 * default binding component. Several fields are extra names for one view, so code can reach the
 * indicator, tip and pager under either name.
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
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeTextView;
import com.altavio.bingtian.haokan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentRankBinding extends ViewDataBinding {
  public final ConstraintLayout clt;

  public final ConstraintLayout imgTool;

  public final MagicIndicator mgIndicator;


  public final MagicIndicator magicIndicator;


  public final MagicIndicator tab;

  public final ShapeTextView tvTip;


  public final ShapeTextView tipView;

  public final ViewPager2 viewPager;


  public final ViewPager2 viewPager2;

  public FragmentRankBinding(DataBindingComponent component, View view,
      ConstraintLayout clt, ConstraintLayout imgTool, MagicIndicator mgIndicator,
      ShapeTextView tvTip, ViewPager2 viewPager) {
    // The 0 means this layout observes no local fields.
    super((Object) component, view, 0);
    this.clt = clt;
    this.imgTool = imgTool;
    this.mgIndicator = mgIndicator;
    // magicIndicator and tab hold the same MagicIndicator as mgIndicator.
    this.magicIndicator = mgIndicator;
    this.tab = mgIndicator;
    this.tvTip = tvTip;
    // tipView is the same ShapeTextView as tvTip.
    this.tipView = tvTip;
    this.viewPager = viewPager;
    // viewPager2 is the same ViewPager2 as viewPager.
    this.viewPager2 = viewPager;
  }

  public static FragmentRankBinding bind(@NonNull View view) {
    return (FragmentRankBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_rank);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return (FragmentRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank, root,
        attachToRoot, defaultComponent);
  }

  @NonNull
  public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (FragmentRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank, null,
        false, defaultComponent);
  }
}
