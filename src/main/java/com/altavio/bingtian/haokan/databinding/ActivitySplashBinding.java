/*
 * Abstract data binding for activity_splash that exposes a Button btnReward and the
 * ConstraintLayout root rootLayout. Its inflate and bind helpers use the default
 * DataBindingComponent. The constructor passes 0 as the local field count, so no field is observed
 * for changes.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReward;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivitySplashBinding(DataBindingComponent __bindingComponent, View __root,
      Button btnReward, ConstraintLayout rootLayout) {
    super((Object) __bindingComponent, __root, 0);
    this.btnReward = btnReward;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_splash through the library, attaching to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_splash and casts the result to this type.
    return (ActivitySplashBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
  }
}
