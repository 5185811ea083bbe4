/*
 * Abstract data binding for the rank_item_playground_ranking_item_layout layout that exposes only
 * its LinearLayout root. The static factories hand this layout id and the default component to the
 * library, which builds the concrete subclass and passes the root into this constructor.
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

public abstract class RankItemPlaygroundRankingItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public RankItemPlaygroundRankingItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout rootLayout) {
    // Passing 0 local fields means the binding observes nothing.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static RankItemPlaygroundRankingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, root supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<RankItemPlaygroundRankingItemLayoutBinding>inflateInternal(inflater, R.layout.rank_item_playground_ranking_item_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankItemPlaygroundRankingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<RankItemPlaygroundRankingItemLayoutBinding>inflateInternal(inflater, R.layout.rank_item_playground_ranking_item_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RankItemPlaygroundRankingItemLayoutBinding bind(@NonNull View view) {
    // Casts the library's result to this type, relying on the layout id to pick this binding.
    return (RankItemPlaygroundRankingItemLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rank_item_playground_ranking_item_layout);
  }
}
