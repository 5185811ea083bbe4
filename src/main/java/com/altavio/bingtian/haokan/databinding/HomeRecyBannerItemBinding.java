/*
 * View binding for the home_recy_banner_item card: it inflates the layout, checks that four
 * required children exist, and keeps only the MaterialCardView root. Both inflate forms end in
 * bind, which does the checking. A layout missing any required child therefore fails at bind time
 * with the resource name of the first missing id.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.CornerImageView;
import com.altavio.bingtian.haokan.app.widget.LShapeTextView;

public final class HomeRecyBannerItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Stores only the root; the children checked in bind are not kept.
   */
  public HomeRecyBannerItemBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecyBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecyBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so layout parameters come from parent while adding is left to
    // attachToParent. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.home_recy_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecyBannerItemBinding bind(@NonNull View rootView) {
    // every child below has to be present, otherwise the id of the first missing one is reported
    int id = R.id.clt_btn;
    LinearLayout cltBtn = ViewBindings.findChildViewById(rootView, id);
    if (cltBtn != null) {
      // The root is cast to MaterialCardView, so a view whose root is another type throws
      // ClassCastException here.
      MaterialCardView cardRoot = (MaterialCardView) rootView;
      id = R.id.img_iv;
      CornerImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv != null) {
        id = R.id.stv_label;
        LShapeTextView stvLabel = ViewBindings.findChildViewById(rootView, id);
        if (stvLabel != null) {
          id = R.id.tv_play;
          TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
          if (tvPlay != null) {
            return new HomeRecyBannerItemBinding(cardRoot);
          }
        }
      }
    }
    // id still holds the last id checked, which is the one that failed: e.g. R.id.img_iv when
    // clt_btn is found but img_iv is not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
