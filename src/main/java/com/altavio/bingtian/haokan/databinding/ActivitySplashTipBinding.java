/*
 * Abstract data binding for activity_splash_tip that exposes its ConstraintLayout as tipView. Its
 * inflate and bind helpers use the default DataBindingComponent. activity_main includes this
 * layout, and ActivityMainBinding holds the resulting binding.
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

public abstract class ActivitySplashTipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout tipView;

  public ActivitySplashTipBinding(DataBindingComponent __bindingComponent, View __root,
      ConstraintLayout root) {
    // No local fields are observed here; ActivityMainBindingImpl watches this binding as its own
    // local field 0 instead.
    super((Object) __bindingComponent, __root, 0);
    this.tipView = root;
  }

  @NonNull
  public static ActivitySplashTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_splash_tip through the library, attaching to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivitySplashTipBinding>inflateInternal(inflater, R.layout.activity_splash_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout parameters from the XML are not applied
    // until it is added to a parent.
    return ViewDataBinding.<ActivitySplashTipBinding>inflateInternal(inflater, R.layout.activity_splash_tip, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashTipBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_splash_tip and casts the result to this type.
    return (ActivitySplashTipBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash_tip);
  }
}
