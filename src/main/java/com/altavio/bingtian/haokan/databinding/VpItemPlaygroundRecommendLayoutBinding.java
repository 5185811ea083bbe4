/*
 * Declares the abstract binding type for a layout that exposes one FrameLayout. Its static bind
 * and inflate methods all resolve the layout by the same fixed id and use the default
 * DataBindingComponent.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VpItemPlaygroundRecommendLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  public VpItemPlaygroundRecommendLayoutBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout) {
    // The trailing 0 tells ViewDataBinding that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
  }

  public static VpItemPlaygroundRecommendLayoutBinding bind(@NonNull View view) {
    return (VpItemPlaygroundRecommendLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
        view, 2131558762);
  }

  @NonNull
  public static VpItemPlaygroundRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (VpItemPlaygroundRecommendLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558762, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VpItemPlaygroundRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach, so the caller must add the
    // returned root to a view hierarchy.
    return (VpItemPlaygroundRecommendLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558762, null,
        false, DataBindingUtil.getDefaultComponent());
  }
}
