package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altavio.bingtian.haokan.R$layout;
import com.altavio.bingtian.haokan.app.widget.LSuperTextView;
import com.altavio.bingtian.haokan.app.widget.LangTextView;
import com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView;
import com.altavio.bingtian.haokan.app.widget.recyclerview.XSwipeRecycleView;

/**
 * Binding for the fragment_search layout. toolbar is a nested binding for an included layout, not
 * a plain view.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * The history, hot and result sections are separate LinearLayouts, so each one can be shown or
   * hidden on its own.
   */
  public final LinearLayout clHistory;

  public final LinearLayout clHot;

  public final LinearLayout clSearchResult;

  public final XRecycleView crvHistory;

  public final XRecycleView crvHot;

  public final XRecycleView crvR;

  public final XRecycleView crvSuggest;

  public final LinearLayout layoutResultAll;

  public final NestedScrollView nestedScrollView;

  public final LangTextView tvHistoryTitle;

  public final LangTextView tvHotTitle;

  public final LangTextView tvSearchCancel;

  public final XSwipeRecycleView xsrvInfo;

  public final RelativeLayout mboundView0;

  public final RelativeLayout mboundView1;

  /**
   * This is the androidx SwipeRefreshLayout, not the SmartRefreshLayout used by the
   * purchase-record binding. Its refresh API differs.
   */
  public final SwipeRefreshLayout swipeRefresh;

  public final IncludeToolbar3Binding toolbar;

  public final LangTextView langTextView;

  public final XRecycleView xRecycleView;

  public final LSuperTextView superTextView;

  public FragmentSearchBinding(DataBindingComponent component, View view,
      LinearLayout clHistory, LinearLayout clHot, LinearLayout clSearchResult,
      XRecycleView crvHistory, XRecycleView crvHot, XRecycleView crvR, XRecycleView crvSuggest,
      LinearLayout layoutResultAll, NestedScrollView nestedScrollView, LangTextView tvHistoryTitle,
      LangTextView tvHotTitle, LangTextView tvSearchCancel, XSwipeRecycleView xsrvInfo,
      RelativeLayout mboundView0, RelativeLayout mboundView1, SwipeRefreshLayout swipeRefresh,
      IncludeToolbar3Binding toolbar, LangTextView langTextView, XRecycleView xRecycleView,
      LSuperTextView superTextView) {
    // One observed local field, which is the included toolbar binding. A change in it can mark
    // this binding dirty.
    super((Object) component, view, 1);
    this.clHistory = clHistory;
    this.clHot = clHot;
    this.clSearchResult = clSearchResult;
    this.crvHistory = crvHistory;
    this.crvHot = crvHot;
    this.crvR = crvR;
    this.crvSuggest = crvSuggest;
    this.layoutResultAll = layoutResultAll;
    this.nestedScrollView = nestedScrollView;
    this.tvHistoryTitle = tvHistoryTitle;
    this.tvHotTitle = tvHotTitle;
    this.tvSearchCancel = tvSearchCancel;
    this.xsrvInfo = xsrvInfo;
    this.mboundView0 = mboundView0;
    this.mboundView1 = mboundView1;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.langTextView = langTextView;
    this.xRecycleView = xRecycleView;
    this.superTextView = superTextView;
  }

  /**
   * Binds a view already inflated from fragment_search. Views from other layouts fail the cast.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return (FragmentSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R$layout.fragment_search);
  }

  /**
   * With attachToRoot false, root is used only for layout params, and the caller must add the
   * returned root view.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (FragmentSearchBinding) ViewDataBinding.inflateInternal(inflater, R$layout.fragment_search, root,
        attachToRoot, defaultComponent);
  }

  /**
   * Inflates with no parent, so parent layout params are not applied and the caller attaches and
   * sizes the root.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return (FragmentSearchBinding) ViewDataBinding.inflateInternal(inflater, R$layout.fragment_search, null,
        false, defaultComponent);
  }
}
