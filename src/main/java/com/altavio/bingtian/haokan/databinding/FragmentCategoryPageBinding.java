/*
 * Declares the three views of the fragment_category_page layout and static factories that inflate
 * it or bind an existing view to it. Each field is assigned once in the constructor from a view
 * supplied by the implementing class.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;

public abstract class FragmentCategoryPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  public final com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView crv;

  public FragmentCategoryPageBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout linearLayout, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView crv) {
    // Zero observable fields for the parent to track.
    super((Object) _bindingComponent, _root, 0);
    this.linearLayout = linearLayout;
    this.swipeRefresh = swipeRefresh;
    this.crv = crv;
  }

  @NonNull
  public static FragmentCategoryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentCategoryPageBinding>inflateInternal(inflater, R.layout.fragment_category_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCategoryPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and does not attach.
    return ViewDataBinding.<FragmentCategoryPageBinding>inflateInternal(inflater, R.layout.fragment_category_page, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCategoryPageBinding bind(@NonNull View view) {
    // Looks up the binding for the view using the default component and this layout's id.
    return (FragmentCategoryPageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_category_page);
  }
}
