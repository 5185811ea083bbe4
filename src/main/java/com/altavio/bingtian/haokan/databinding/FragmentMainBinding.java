/*
 * Abstract binding for the fragment_main layout, holding final references to a bottom tab bar, a
 * view pager, the root constraint layout, a collect bar and its cancel and remove text views.
 * Instances come from the static inflate and bind factories, which resolve the concrete subclass
 * through the default DataBindingComponent keyed by the fragment_main layout id. Every field is
 * set once in the constructor and never reassigned.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.AnimTabView;

public abstract class FragmentMainBinding extends ViewDataBinding {

  @NonNull
  public final AnimTabView bottomNavigationBar;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final ViewPager2 mainViewpager;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRemove;

  public FragmentMainBinding(DataBindingComponent _bindingComponent, View _root,
      AnimTabView bottomNavigationBar, LinearLayout llCollect, ViewPager2 mainViewpager,
      ConstraintLayout rootLayout, TextView tvCancel, TextView tvRemove) {
    // Zero tracked fields: no observable fields are registered for this layout, so it receives no
    // field-change callbacks.
    super((Object) _bindingComponent, _root, 0);
    this.bottomNavigationBar = bottomNavigationBar;
    this.llCollect = llCollect;
    this.mainViewpager = mainViewpager;
    this.rootLayout = rootLayout;
    this.tvCancel = tvCancel;
    this.tvRemove = tvRemove;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated root; with attachToRoot true, root also
    // becomes its parent.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving it to the caller to place the
    // returned root.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    // Used for a view tree already inflated from fragment_main, for example one created outside
    // these inflate methods.
    return (FragmentMainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main);
  }
}
