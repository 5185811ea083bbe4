/*
 * Binds the item_exo layout. inflate builds the tree without attaching it, adds it to the parent
 * only on request, and then hands it to bind. bind checks a fixed list of 52 child ids in order
 * and stops at the first absent one, throwing with that id's resource name. When every id is
 * found, bind builds a binding that holds the root frame and four of the children. All fields are
 * final and set once by the constructor, so an instance always refers to the tree it was built
 * from.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.LangTextView;
import com.lid.lib.LabelTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ItemExoBinding implements ViewBinding {
  /**
   * Top-level frame of the inflated layout, returned by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * bind passes the same object for this field as for rootView, so for instances made there the
   * two fields are interchangeable.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout fltContainer;

  /**
   * Typed only as View, so a caller needs a cast to use anything beyond View methods.
   */
  @NonNull
  public final View mcView;

  @NonNull
  public final FrameLayout playerViewFlt;

  @NonNull
  public final FrameLayout rltAdToUnlock1;

  /**
   * Stores the references as given, with no lookup or check. bind is the path that first verifies
   * them against the tree.
   */
  public ItemExoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull FrameLayout fltContainer, @NonNull View mcView, @NonNull FrameLayout playerViewFlt,
      @NonNull FrameLayout rltAdToUnlock1) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.fltContainer = fltContainer;
    this.mcView = mcView;
    this.playerViewFlt = playerViewFlt;
    this.rltAdToUnlock1 = rltAdToUnlock1;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout parameters for the root, so its XML layout_
    // attributes take effect only once it is added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, while a non-null parent still supplies the
    // layout parameters. The optional add below then happens at most once.
    View root = inflater.inflate(R.layout.item_exo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before each lookup, so when a labeled break leaves the block it still holds
   * the id that failed. The order of the checks therefore decides which name is reported. For
   * example, if both tv_choose and tv_title are absent, tv_choose is checked first, so only
   * tv_choose is named.
   */
  @NonNull
  public static ItemExoBinding bind(@NonNull View rootView) {
    // Every listed child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.adlock;
      // findChildViewById is generic, so assigning its result to ConstraintLayout inserts a cast.
      // A view of another class under this id throws ClassCastException here instead of taking the
      // missing-view branch.
      ConstraintLayout adlock = ViewBindings.findChildViewById(rootView, id);
      if (adlock == null) {
        break missingId;
      }

      id = R.id.allB;
      ConstraintLayout allB = ViewBindings.findChildViewById(rootView, id);
      if (allB == null) {
        break missingId;
      }

      id = R.id.all_C_UI;
      ConstraintLayout allCUI = ViewBindings.findChildViewById(rootView, id);
      if (allCUI == null) {
        break missingId;
      }

      id = R.id.all_D_UI_1;
      ConstraintLayout allDUI1 = ViewBindings.findChildViewById(rootView, id);
      if (allDUI1 == null) {
        break missingId;
      }

      id = R.id.all_D_UI_2;
      ConstraintLayout allDUI2 = ViewBindings.findChildViewById(rootView, id);
      if (allDUI2 == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.clt_collect;
      ConstraintLayout cltCollect = ViewBindings.findChildViewById(rootView, id);
      if (cltCollect == null) {
        break missingId;
      }

      id = R.id.clt_right_block;
      ConstraintLayout cltRightBlock = ViewBindings.findChildViewById(rootView, id);
      if (cltRightBlock == null) {
        break missingId;
      }

      id = R.id.clt_title;
      ConstraintLayout cltTitle = ViewBindings.findChildViewById(rootView, id);
      if (cltTitle == null) {
        break missingId;
      }

      // The root cast comes after the first nine checks. A root that is not a FrameLayout
      // therefore fails with ClassCastException only once those nine ids have been found, and it
      // fails before any later id is looked at.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.error_text;
      ShapeTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.flt_container;
      // One of the four children stored in the binding; the other views found in this block are
      // not kept in fields.
      FrameLayout fltContainer = ViewBindings.findChildViewById(rootView, id);
      if (fltContainer == null) {
        break missingId;
      }

      id = R.id.img_ad_lock;
      AppCompatImageView imgAdLock = ViewBindings.findChildViewById(rootView, id);
      if (imgAdLock == null) {
        break missingId;
      }

      id = R.id.img_B_max;
      ImageView imgBMax = ViewBindings.findChildViewById(rootView, id);
      if (imgBMax == null) {
        break missingId;
      }

      id = R.id.img_collect;
      AppCompatImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.item_home_ad_remove;
      AppCompatImageView itemHomeAdRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeAdRemove == null) {
        break missingId;
      }

      id = R.id.item_home_collect;
      AppCompatImageView itemHomeCollect = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCollect == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.lb_v_1;
      LabelTextView lbV1 = ViewBindings.findChildViewById(rootView, id);
      if (lbV1 == null) {
        break missingId;
      }

      id = R.id.line_h_50;
      // Guideline is a View subclass, so it is found and null-checked the same way as the visible
      // children.
      Guideline lineH50 = ViewBindings.findChildViewById(rootView, id);
      if (lineH50 == null) {
        break missingId;
      }

      id = R.id.line_h_501;
      Guideline lineH501 = ViewBindings.findChildViewById(rootView, id);
      if (lineH501 == null) {
        break missingId;
      }

      id = R.id.ll_ad_loading;
      LinearLayout llAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (llAdLoading == null) {
        break missingId;
      }

      id = R.id.ll_B_reward_to_lock;
      LinearLayout llBRewardToLock = ViewBindings.findChildViewById(rootView, id);
      if (llBRewardToLock == null) {
        break missingId;
      }

      id = R.id.ll_buy_to_unlock;
      LinearLayout llBuyToUnlock = ViewBindings.findChildViewById(rootView, id);
      if (llBuyToUnlock == null) {
        break missingId;
      }

      id = R.id.ll_error;
      ConstraintLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      ConstraintLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_use_free_ad_tip;
      LinearLayout llUseFreeAdTip = ViewBindings.findChildViewById(rootView, id);
      if (llUseFreeAdTip == null) {
        break missingId;
      }

      id = R.id.llt_a_d;
      LinearLayout lltAD = ViewBindings.findChildViewById(rootView, id);
      if (lltAD == null) {
        break missingId;
      }

      id = R.id.loading_errorimg;
      ImageView loadingErrorimg = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorimg == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.mc_view;
      // Looked up as a plain View, so any view class under mc_view passes the type check.
      View mcView = ViewBindings.findChildViewById(rootView, id);
      if (mcView == null) {
        break missingId;
      }

      id = R.id.plan_d_rcy;
      // SwipeRecyclerView comes from a third-party library; a plain RecyclerView under plan_d_rcy
      // would fail this cast.
      SwipeRecyclerView planDRcy = ViewBindings.findChildViewById(rootView, id);
      if (planDRcy == null) {
        break missingId;
      }

      id = R.id.player_view_flt;
      FrameLayout playerViewFlt = ViewBindings.findChildViewById(rootView, id);
      if (playerViewFlt == null) {
        break missingId;
      }

      id = R.id.rlt_ad_to_unlock_1;
      // Last of the four stored children. Lookups after it are still required, so a layout
      // missing, say, tv_unit throws even though every stored view exists.
      FrameLayout rltAdToUnlock1 = ViewBindings.findChildViewById(rootView, id);
      if (rltAdToUnlock1 == null) {
        break missingId;
      }

      id = R.id.rlt_d;
      RelativeLayout rltD = ViewBindings.findChildViewById(rootView, id);
      if (rltD == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tv_ad_to_unlock;
      TextView tvAdToUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvAdToUnlock == null) {
        break missingId;
      }

      id = R.id.tv_B_fireFly_remote;
      TextView tvBFireFlyRemote = ViewBindings.findChildViewById(rootView, id);
      if (tvBFireFlyRemote == null) {
        break missingId;
      }

      id = R.id.tv_B_local;
      TextView tvBLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvBLocal == null) {
        break missingId;
      }

      id = R.id.tv_B_title;
      TextView tvBTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBTitle == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_c_local;
      TextView tvCLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvCLocal == null) {
        break missingId;
      }

      id = R.id.tv_C_title;
      TextView tvCTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCTitle == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_counts;
      TextView tvCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvCounts == null) {
        break missingId;
      }

      id = R.id.tv_d_buy_to_unlock_1;
      TextView tvDBuyToUnlock1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDBuyToUnlock1 == null) {
        break missingId;
      }

      id = R.id.tv_D_title_1;
      TextView tvDTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_my_list;
      TextView tvMyList = ViewBindings.findChildViewById(rootView, id);
      if (tvMyList == null) {
        break missingId;
      }

      id = R.id.tv_sum_balance;
      TextView tvSumBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvSumBalance == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // LangTextView is a class of this app. A view under tv_title that is not one throws
      // ClassCastException at this assignment.
      LangTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.vip_B_pay_continue;
      TextView vipBPayContinue = ViewBindings.findChildViewById(rootView, id);
      if (vipBPayContinue == null) {
        break missingId;
      }

      // rootFrame fills both the rootView and contentFrame parameters, and the four remaining
      // arguments keep the constructor's order.
      return new ItemExoBinding(rootFrame, rootFrame, fltContainer, mcView, playerViewFlt,
          rltAdToUnlock1);
    }
    // Reached only by a break, with id holding the absent view. getResourceName returns the full
    // package:type/entry form, so a missing tv_title yields a message ending in :id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for a missing view, so a caller that catches that type also
    // catches this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
