/*
 * Declares the views of the fragment_collect layout and the static factories that inflate it or
 * bind an existing view. Six of the seven views are stored under two field names, both set from
 * the same constructor argument, so either name reaches the same view. Only clt has a single name.
 * All fields are final, so a pair can never point at different views. The parent is told to track
 * no observable fields.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCollectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clt;

  @NonNull
  public final XRecycleView crv;

  /**
   * Alias of crv.
   */
  public final XRecycleView recyclerView;

  @NonNull
  public final ImageView editImage;

  /**
   * Alias of editImage.
   */
  public final ImageView imgEdit;

  @NonNull
  public final ImageView watchHistoryImage;

  /**
   * Alias of watchHistoryImage.
   */
  public final ImageView imgWatchHistory;

  @NonNull
  public final ConstraintLayout llLoading;

  /**
   * Alias of llLoading.
   */
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * Alias of swipeRefresh.
   */
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Alias of tvTitle.
   */
  public final TextView titleText;

  public FragmentCollectBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout clt, XRecycleView crv, ImageView editImage, ImageView watchHistoryImage,
      ConstraintLayout llLoading, SmartRefreshLayout swipeRefresh, TextView tvTitle) {
    // Zero observable fields for the parent to track.
    super((Object) _bindingComponent, _root, 0);
    this.clt = clt;
    this.crv = crv;
    this.recyclerView = crv;
    this.editImage = editImage;
    this.imgEdit = editImage;
    this.watchHistoryImage = watchHistoryImage;
    this.imgWatchHistory = watchHistoryImage;
    this.llLoading = llLoading;
    this.loadingLayout = llLoading;
    this.swipeRefresh = swipeRefresh;
    this.refreshLayout = swipeRefresh;
    this.tvTitle = tvTitle;
    this.titleText = tvTitle;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent or only lends layout parameters.
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentCollectBinding>inflateInternal(inflater, R.layout.fragment_collect, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCollectBinding bind(@NonNull View view) {
    // Returns the binding for an inflated view through the default component and this layout's id.
    return (FragmentCollectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_collect);
  }
}
