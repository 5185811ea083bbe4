/*
 * Declares typed references to the views of the fragment_fix_net layout, including a nested
 * binding for an included toolbar, plus static factories that inflate or bind that layout. Several
 * views are reachable under two field names: the constructor stores each argument twice, so the
 * alias fields point to exactly the same objects as the primary ones.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.LangTextView;

public abstract class FragmentFixNetBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnSubmit;

  /**
   * The same object as btnSubmit, without the non-null annotation.
   */
  public final ShapeTextView settingTv;

  @NonNull
  public final LangTextView tvTitle;

  /**
   * The same object as tvTitle.
   */
  public final LangTextView stepOneTv;

  @NonNull
  public final LangTextView tvContent;

  /**
   * The same object as tvContent.
   */
  public final LangTextView stepTwoTv;

  @NonNull
  public final IncludeToolbar1Binding toolbar;

  /**
   * The same nested binding as toolbar, so changes through either name reach one included layout.
   */
  public final IncludeToolbar1Binding titleLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  public FragmentFixNetBinding(Object _bindingComponent, View _root,
      ShapeTextView btnSubmit, LangTextView tvTitle, LangTextView tvContent,
      IncludeToolbar1Binding toolbar, ConstraintLayout rootLayout) {
    // The 1 reserves one observable local field slot in ViewDataBinding, unlike the other bindings
    // here, which pass 0.
    super(_bindingComponent, _root, 1);
    this.btnSubmit = btnSubmit;
    // Assigned the same argument as the line above, so the two fields never refer to different
    // views.
    this.settingTv = btnSubmit;
    this.tvTitle = tvTitle;
    this.stepOneTv = tvTitle;
    this.tvContent = tvContent;
    this.stepTwoTv = tvContent;
    this.toolbar = toolbar;
    // Both toolbar fields get the same IncludeToolbar1Binding instance.
    this.titleLayout = toolbar;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static FragmentFixNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view.
    return ViewDataBinding.<FragmentFixNetBinding>inflateInternal(inflater, R.layout.fragment_fix_net, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFixNetBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentFixNetBinding>inflateInternal(inflater, R.layout.fragment_fix_net, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFixNetBinding bind(@NonNull View view) {
    // The view must come from fragment_fix_net for the cast to succeed.
    return (FragmentFixNetBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_fix_net);
  }
}
