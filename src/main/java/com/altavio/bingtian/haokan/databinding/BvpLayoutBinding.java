/*
 * View binding that checks a root view for two required children, a RelativeLayout with id
 * bvp_layout_indicator and a ViewPager2 with id vp_main, and on success wraps only the root. The
 * checks run in order, so when both are missing the error names bvp_layout_indicator.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.altavio.bingtian.haokan.R;

public final class BvpLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public BvpLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BvpLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leaves id holding the first missing view, which is turned
    // into its resource name for the exception.
    missingId: {
      id = R.id.bvp_layout_indicator;
      RelativeLayout bvpLayoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bvpLayoutIndicator == null) {
        break missingId;
      }

      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      if (vpMain == null) {
        break missingId;
      }

      return new BvpLayoutBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
