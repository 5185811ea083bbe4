/*
 * Abstract binding for fragment_home holding the toolbar ConstraintLayout, the top background
 * view, a second ConstraintLayout, two ImageViews, a MagicIndicator, a VerticalTextview and a
 * ViewPager2. The constructor takes the root view, topBg and toolbar before the
 * DataBindingComponent, and callers must keep that order. Static inflate and bind factories return
 * the generated subclass through the default DataBindingComponent.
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

public abstract class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final View topBg;

  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  public final android.widget.ImageView imgGit;

  public final android.widget.ImageView imgHis;

  public final net.lucode.hackware.magicindicator.MagicIndicator mgIndicator;

  public final com.altavio.bingtian.haokan.app.widget.VerticalTextview verticalTextview;

  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Every argument is stored in a field of its own with no second names; the DataBindingComponent
   * is only passed to the parent.
   */
  public FragmentHomeBinding(View _root, View topBg, ConstraintLayout toolbar,
      DataBindingComponent _bindingComponent, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.ImageView imgGit, android.widget.ImageView imgHis, net.lucode.hackware.magicindicator.MagicIndicator mgIndicator, com.altavio.bingtian.haokan.app.widget.VerticalTextview verticalTextview, androidx.viewpager2.widget.ViewPager2 viewPager) {
    // Declares 0 observable locals.
    super((Object) _bindingComponent, _root, 0);
    this.toolbar=toolbar;
    this.topBg=topBg;
    this.contentLayout = contentLayout;
    this.imgGit = imgGit;
    this.imgHis = imgHis;
    this.mgIndicator = mgIndicator;
    this.verticalTextview = verticalTextview;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_home; the cast holds only for that layout.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return (FragmentHomeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
  }

}
