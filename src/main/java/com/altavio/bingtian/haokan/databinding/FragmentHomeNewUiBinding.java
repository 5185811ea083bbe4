/*
 * Abstract binding for fragment_home_new_ui holding refresh, list, search, image and title views,
 * most of them exposed under two names. Each pair of fields, such as crv and recyclerView or
 * smartRefresh and refreshLayout, is assigned from one constructor argument, so both names always
 * reference the same view. tabTop is the only view with a single name. Static inflate and bind
 * factories return the generated subclass through the default DataBindingComponent.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.RatioImageView;
import com.altavio.bingtian.haokan.app.widget.VerticalTextview;
import com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeNewUiBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout cd;

  /**
   * recentWatchLayout refers to the same view as cd, not to cltRecentWatch.
   */
  public final ConstraintLayout recentWatchLayout;

  @NonNull
  public final ConstraintLayout cltRecentWatch;

  /**
   * mainLayout refers to the same view as cltRecentWatch.
   */
  public final ConstraintLayout mainLayout;

  @NonNull
  public final XRecycleView crv;

  public final XRecycleView recyclerView;

  @NonNull
  public final VerticalTextview edtTopSearch;

  /**
   * noticeTextView is the same VerticalTextview as edtTopSearch.
   */
  public final VerticalTextview noticeTextView;

  @NonNull
  public final ImageView img;

  /**
   * Same ImageView as img.
   */
  public final ImageView imgGift;

  @NonNull
  public final RatioImageView img1;

  /**
   * Same RatioImageView as img1.
   */
  public final RatioImageView playImage;

  @NonNull
  public final LinearLayout llTopSearch;

  /**
   * Same LinearLayout as llTopSearch.
   */
  public final LinearLayout searchBar;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Same SmartRefreshLayout as smartRefresh.
   */
  public final SmartRefreshLayout refreshLayout;

  /**
   * The only field without a second name.
   */
  @NonNull
  public final ConstraintLayout tabTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Same TextView as tvTitle.
   */
  public final TextView titleText;

  /**
   * Subclasses must pass arguments in this order: cd, cltRecentWatch, crv, edtTopSearch, img,
   * img1, llTopSearch, smartRefresh, tabTop, tvTitle.
   */
  public FragmentHomeNewUiBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout cd, ConstraintLayout cltRecentWatch, XRecycleView crv,
      VerticalTextview edtTopSearch, ImageView img, RatioImageView img1, LinearLayout llTopSearch,
      SmartRefreshLayout smartRefresh, ConstraintLayout tabTop, TextView tvTitle) {
    // Declares 0 observable locals.
    super((Object) _bindingComponent, _root, 0);
    this.cd=cd;
    this.recentWatchLayout = cd;
    this.cltRecentWatch=cltRecentWatch;
    this.mainLayout = cltRecentWatch;
    this.crv=crv;
    this.recyclerView = crv;
    this.edtTopSearch=edtTopSearch;
    this.noticeTextView = edtTopSearch;
    this.img=img;
    this.imgGift = img;
    this.img1=img1;
    this.playImage = img1;
    this.llTopSearch=llTopSearch;
    this.searchBar = llTopSearch;
    this.smartRefresh=smartRefresh;
    this.refreshLayout = smartRefresh;
    this.tabTop=tabTop;
    this.tvTitle=tvTitle;
    this.titleText = tvTitle;
  }

  @NonNull
  public static FragmentHomeNewUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeNewUiBinding>inflateInternal(inflater, R.layout.fragment_home_new_ui, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeNewUiBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentHomeNewUiBinding>inflateInternal(inflater, R.layout.fragment_home_new_ui, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_home_new_ui; the cast holds only for that layout.
   */
  public static FragmentHomeNewUiBinding bind(@NonNull View view) {
    return (FragmentHomeNewUiBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_new_ui);
  }

}
