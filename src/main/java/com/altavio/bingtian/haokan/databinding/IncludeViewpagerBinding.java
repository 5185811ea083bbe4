/*
 * Holds the MagicIndicator and ViewPager2 of the include_viewpager layout and creates instances
 * either by inflating that layout or by binding an existing view through ViewDataBinding with the
 * default binding component. The constructor passes zero as the local field count, so nothing
 * observable is watched. Callers link the indicator and the pager themselves, because this class
 * only exposes the two references.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.altavio.bingtian.haokan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class IncludeViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 viewPager;

  public IncludeViewpagerBinding(DataBindingComponent _bindingComponent, View _root,
      MagicIndicator indicator, ViewPager2 viewPager) {
    super((Object) _bindingComponent, _root, 0);
    // Both references are final and set once here.
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static IncludeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<IncludeViewpagerBinding>inflateInternal(inflater, R.layout.include_viewpager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view.
    return ViewDataBinding.<IncludeViewpagerBinding>inflateInternal(inflater, R.layout.include_viewpager, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeViewpagerBinding bind(@NonNull View view) {
    // The cast assumes the binding found for the view belongs to include_viewpager.
    return (IncludeViewpagerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_viewpager);
  }
}
