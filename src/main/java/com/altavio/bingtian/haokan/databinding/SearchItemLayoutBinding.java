/*
 * Abstract data binding for the search_item_layout layout, with no view fields declared here. The
 * factories give the library the search_item_layout id and the default component, and the library
 * returns the concrete subclass.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;

public abstract class SearchItemLayoutBinding extends ViewDataBinding {
  /**
   * The binding component is typed as Object, and the caller supplies the local field count.
   */
  public SearchItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root lets it supply layout params even when attachToRoot is false.
    return ViewDataBinding.<SearchItemLayoutBinding>inflateInternal(inflater, R.layout.search_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload with no parent and no attachment.
    return ViewDataBinding.<SearchItemLayoutBinding>inflateInternal(inflater, R.layout.search_item_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SearchItemLayoutBinding bind(@NonNull View view) {
    // The cast relies on the view coming from search_item_layout.
    return (SearchItemLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_item_layout);
  }
}
