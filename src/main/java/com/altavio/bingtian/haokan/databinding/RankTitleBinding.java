/*
 * Abstract data binding for the rank_title layout that exposes no views of its own. Its factories
 * give the library this layout id and the default component, and the library returns the concrete
 * subclass.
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

public abstract class RankTitleBinding extends ViewDataBinding {
  /**
   * The caller chooses the local field count; the component is typed only as Object.
   */
  public RankTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RankTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RankTitleBinding>inflateInternal(inflater, R.layout.rank_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<RankTitleBinding>inflateInternal(inflater, R.layout.rank_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RankTitleBinding bind(@NonNull View view) {
    // Relies on the library returning a binding made for rank_title.
    return (RankTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rank_title);
  }
}
