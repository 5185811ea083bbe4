/*
 * Holds the toolbar, the title view and a right-side text view of include_toolbar5, and creates
 * instances either by inflating that layout or by binding an existing view through ViewDataBinding
 * with the default component. Each of the two TextViews is stored under two names: tvTitle holds
 * the same view as title, and tvRight holds the same view as rightText. The local field count
 * passed up is zero, so nothing observable is watched.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;

public abstract class IncludeToolbar5Binding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  /**
   * Same reference as title.
   */
  public final TextView tvTitle;

  @NonNull
  public final TextView rightText;

  /**
   * Same reference as rightText, so a change made through either name affects the one view.
   */
  public final TextView tvRight;

  public IncludeToolbar5Binding(DataBindingComponent _bindingComponent, View _root,
      Toolbar toolbar, TextView title, TextView rightText) {
    super((Object) _bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.title = title;
    this.tvTitle = title;
    this.rightText = rightText;
    this.tvRight = rightText;
  }

  @NonNull
  public static IncludeToolbar5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<IncludeToolbar5Binding>inflateInternal(inflater, R.layout.include_toolbar5, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeToolbar5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the view.
    return ViewDataBinding.<IncludeToolbar5Binding>inflateInternal(inflater, R.layout.include_toolbar5, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeToolbar5Binding bind(@NonNull View view) {
    // The cast assumes the binding found for the view belongs to include_toolbar5.
    return (IncludeToolbar5Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_toolbar5);
  }
}
