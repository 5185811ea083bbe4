/*
 * Holds the views of the include_toolbar4 layout and creates instances either by inflating that
 * layout or by binding a view that is already inflated. Both paths go through ViewDataBinding with
 * the default binding component. The constructor passes zero as the local field count, so no
 * observable fields are watched. The title, tvTitle and titleTv fields all hold the one TextView
 * passed in as title, giving callers three names for the same view.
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

public abstract class IncludeToolbar4Binding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  /**
   * tvTitle and titleTv are the same object as title, so text set through any of the three names
   * shows in the same view.
   */
  public final TextView tvTitle;

  public final TextView titleTv;

  public IncludeToolbar4Binding(DataBindingComponent _bindingComponent, View _root,
      Toolbar toolbar, TextView title) {
    super((Object) _bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.title = title;
    this.tvTitle = title;
    this.titleTv = title;
  }

  @NonNull
  public static IncludeToolbar4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view and
    // the view is not added to it.
    return ViewDataBinding.<IncludeToolbar4Binding>inflateInternal(inflater, R.layout.include_toolbar4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeToolbar4Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<IncludeToolbar4Binding>inflateInternal(inflater, R.layout.include_toolbar4, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static IncludeToolbar4Binding bind(@NonNull View view) {
    // The cast assumes the binding that ViewDataBinding finds for this view belongs to
    // include_toolbar4.
    return (IncludeToolbar4Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_toolbar4);
  }
}
