/*
 * Holds typed references to the search screen's views: the history, hot and result sections, their
 * recyclers, the scroll and refresh containers, the title and cancel texts, and the included
 * toolbar binding. Instances come from binding an inflated view or from inflating fragment_search
 * with the default binding component. Many views are published under two or three field names that
 * all refer to one object, so a change through any name shows through the others.
 */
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

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.LSuperTextView;
import com.altavio.bingtian.haokan.app.widget.LangTextView;
import com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView;
import com.altavio.bingtian.haokan.app.widget.recyclerview.XSwipeRecycleView;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * clHistory and historyLayout name the same LinearLayout, as do clHot with hotLayout and
   * clSearchResult with resultLayout.
   */
  public final LinearLayout clHistory;

  public final LinearLayout historyLayout;

  public final LinearLayout clHot;


  public final LinearLayout hotLayout;

  public final LinearLayout clSearchResult;


  public final LinearLayout resultLayout;

  /**
   * crv, crv2, crv3 and kanRv are second names for crvHistory, crvHot, crvR and crvSuggest.
   */
  public final XRecycleView crvHistory;


  public final XRecycleView crv;

  public final XRecycleView crvHot;


  public final XRecycleView crv2;

  public final XRecycleView crvR;


  public final XRecycleView crv3;

  public final XRecycleView crvSuggest;


  public final XRecycleView kanRv;

  /**
   * emptyLayout and llRecommend both hold this same LinearLayout.
   */
  public final LinearLayout layoutResultAll;


  public final LinearLayout emptyLayout;


  public final LinearLayout llRecommend;

  /**
   * scrollView and nest hold the same NestedScrollView.
   */
  public final NestedScrollView nestedScrollView;


  public final NestedScrollView scrollView;


  public final NestedScrollView nest;

  /**
   * historyTitleText, hotTitleText and clearText are the same LangTextViews as tvHistoryTitle,
   * tvHotTitle and tvSearchCancel.
   */
  public final LangTextView tvHistoryTitle;


  public final LangTextView historyTitleText;

  public final LangTextView tvHotTitle;


  public final LangTextView hotTitleText;

  public final LangTextView tvSearchCancel;


  public final LangTextView clearText;

  /**
   * refreshRecycler and resultRv are further names for xsrvInfo.
   */
  public final XSwipeRecycleView xsrvInfo;


  public final XSwipeRecycleView refreshRecycler;


  public final XSwipeRecycleView resultRv;

  /**
   * cancelBar and rlt hold the same RelativeLayout as mboundView0; searchBar and rlt1 hold the one
   * in mboundView1.
   */
  public final RelativeLayout mboundView0;


  public final RelativeLayout searchBar;


  public final RelativeLayout rlt;

  public final RelativeLayout mboundView1;


  public final RelativeLayout cancelBar;


  public final RelativeLayout rlt1;

  /**
   * srl names the same SwipeRefreshLayout.
   */
  public final SwipeRefreshLayout swipeRefresh;

  public final SwipeRefreshLayout srl;

  /**
   * toolbarInclude is the same included binding object.
   */
  public final IncludeToolbar3Binding toolbar;


  public final IncludeToolbar3Binding toolbarInclude;

  /**
   * noResultText, gridRecycler and moreText are the same views as langTextView, xRecycleView and
   * superTextView.
   */
  public final LangTextView langTextView;


  public final LangTextView noResultText;

  public final XRecycleView xRecycleView;


  public final XRecycleView gridRecycler;

  public final LSuperTextView superTextView;


  public final LSuperTextView moreText;

  public FragmentSearchBinding(DataBindingComponent component, View view,
      LinearLayout clHistory, LinearLayout clHot, LinearLayout clSearchResult,
      XRecycleView crvHistory, XRecycleView crvHot, XRecycleView crvR, XRecycleView crvSuggest,
      LinearLayout layoutResultAll, NestedScrollView nestedScrollView, LangTextView tvHistoryTitle,
      LangTextView tvHotTitle, LangTextView tvSearchCancel, XSwipeRecycleView xsrvInfo,
      RelativeLayout mboundView0, RelativeLayout mboundView1, SwipeRefreshLayout swipeRefresh,
      IncludeToolbar3Binding toolbar, LangTextView langTextView, XRecycleView xRecycleView,
      LSuperTextView superTextView) {
    // The 1 reserves one observable local field for this layout's bindings.
    super((Object) component, view, 1);
    this.clHistory = clHistory;
    this.historyLayout = clHistory;
    this.clHot = clHot;
    this.hotLayout = clHot;
    this.clSearchResult = clSearchResult;
    this.resultLayout = clSearchResult;
    this.crvHistory = crvHistory;
    this.crv = crvHistory;
    this.crvHot = crvHot;
    this.crv2 = crvHot;
    this.crvR = crvR;
    this.crv3 = crvR;
    this.crvSuggest = crvSuggest;
    this.kanRv = crvSuggest;
    this.layoutResultAll = layoutResultAll;
    this.emptyLayout = layoutResultAll;
    this.llRecommend = layoutResultAll;
    this.nestedScrollView = nestedScrollView;
    this.scrollView = nestedScrollView;
    this.nest = nestedScrollView;
    this.tvHistoryTitle = tvHistoryTitle;
    this.historyTitleText = tvHistoryTitle;
    this.tvHotTitle = tvHotTitle;
    this.hotTitleText = tvHotTitle;
    this.tvSearchCancel = tvSearchCancel;
    this.clearText = tvSearchCancel;
    this.xsrvInfo = xsrvInfo;
    this.refreshRecycler = xsrvInfo;
    this.resultRv = xsrvInfo;
    this.mboundView0 = mboundView0;
    this.cancelBar = mboundView0;
    this.rlt = mboundView0;
    this.mboundView1 = mboundView1;
    this.searchBar = mboundView1;
    this.rlt1 = mboundView1;
    this.swipeRefresh = swipeRefresh;
    this.srl = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarInclude = toolbar;
    this.langTextView = langTextView;
    this.noResultText = langTextView;
    this.xRecycleView = xRecycleView;
    this.gridRecycler = xRecycleView;
    this.superTextView = superTextView;
    this.moreText = superTextView;
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    // The layout id selects the binding class the library builds for the view, and the result is
    // cast to this type.
    return (FragmentSearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_search);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // detached.
    return (FragmentSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, root,
        attachToRoot, defaultComponent);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // No parent is given, so the root view gets no layout parameters from a container.
    return (FragmentSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search, null,
        false, defaultComponent);
  }
}
