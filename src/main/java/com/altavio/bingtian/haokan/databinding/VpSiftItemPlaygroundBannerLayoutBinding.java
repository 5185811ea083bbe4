/*
 * Typed entry point for vp_sift_item_playground_banner_layout. The static factories pass that
 * layout id and DataBindingUtil's default component to ViewDataBinding, which inflates or wraps
 * the view and returns the binding subclass for it. Unlike the play-item binding, the constructor
 * here fixes the observed-field count itself instead of taking it from the caller.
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

import com.altavio.bingtian.haokan.R;

/**
 * Has no view fields; the home feed's banner row reaches its banner through the root of
 * vp_sift_item_playground_banner_layout.
 */
public abstract class VpSiftItemPlaygroundBannerLayoutBinding extends ViewDataBinding {
  /**
   * Zero local fields, so this binding watches no observable data.
   */
  public VpSiftItemPlaygroundBannerLayoutBinding(DataBindingComponent _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static VpSiftItemPlaygroundBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VpSiftItemPlaygroundBannerLayoutBinding>inflateInternal(inflater, R.layout.vp_sift_item_playground_banner_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VpSiftItemPlaygroundBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<VpSiftItemPlaygroundBannerLayoutBinding>inflateInternal(inflater, R.layout.vp_sift_item_playground_banner_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from this layout; the cast relies on ViewDataBinding returning
   * the binding for that layout id.
   */
  public static VpSiftItemPlaygroundBannerLayoutBinding bind(@NonNull View view) {
    return (VpSiftItemPlaygroundBannerLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vp_sift_item_playground_banner_layout);
  }
}
