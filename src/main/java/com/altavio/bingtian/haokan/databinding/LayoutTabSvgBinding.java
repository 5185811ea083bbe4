/*
 * Wraps an inflated tab bar view that holds three tabs: home, my and my_collect. bind confirms
 * that each tab has its ImageView, RelativeLayout and TextView, nine views in all, and returns a
 * binding holding only the root. There is no inflate method, so the caller supplies the view. The
 * first missing view in the order images, containers, labels is reported in a
 * NullPointerException.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altavio.bingtian.haokan.R;

public final class LayoutTabSvgBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LayoutTabSvgBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabSvgBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in a fixed order, so the exception names the earliest missing view. For
    // example, if img_my_collect and tv_home are both absent, only img_my_collect is reported,
    // because the images are checked before the labels.
    missingId: {
      id = R.id.img_home;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_my;
      ImageView imgMy = ViewBindings.findChildViewById(rootView, id);
      if (imgMy == null) {
        break missingId;
      }

      id = R.id.img_my_collect;
      ImageView imgMyCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgMyCollect == null) {
        break missingId;
      }

      // The RelativeLayout checks come only after all three images are found.
      id = R.id.rl_home;
      RelativeLayout rlHome = ViewBindings.findChildViewById(rootView, id);
      if (rlHome == null) {
        break missingId;
      }

      id = R.id.rl_my;
      RelativeLayout rlMy = ViewBindings.findChildViewById(rootView, id);
      if (rlMy == null) {
        break missingId;
      }

      id = R.id.rl_my_collect;
      RelativeLayout rlMyCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlMyCollect == null) {
        break missingId;
      }

      // Labels are checked last. Reaching the return means all nine ids were found.
      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_my;
      TextView tvMy = ViewBindings.findChildViewById(rootView, id);
      if (tvMy == null) {
        break missingId;
      }

      id = R.id.tv_my_collect;
      TextView tvMyCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCollect == null) {
        break missingId;
      }

      return new LayoutTabSvgBinding((View) rootView);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into the
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
