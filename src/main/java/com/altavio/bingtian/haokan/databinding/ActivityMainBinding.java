/*
 * Abstract data binding for activity_main that exposes a FrameLayout container and the binding of
 * the included splash tip layout. The static inflate and bind methods go through ViewDataBinding
 * with the default DataBindingComponent. They return the binding the library creates for that
 * layout, cast to this type.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ActivitySplashTipBinding splashTipBinding;

  public ActivityMainBinding(DataBindingComponent __bindingComponent, View __root,
      FrameLayout container, ActivitySplashTipBinding tipbar) {
    // The 1 is the local field count given to ViewDataBinding: one observed field, the included
    // tip binding, which the implementation handles in onFieldChange.
    super((Object) __bindingComponent, __root, 1);
    this.container = container;
    this.splashTipBinding = tipbar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_main and casts the returned binding to this
    // type.
    return (ActivityMainBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
