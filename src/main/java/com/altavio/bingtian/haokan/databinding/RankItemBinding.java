/*
 * Wraps the rank_item layout in a view binding that keeps just the RelativeLayout root. When it
 * binds, it checks that four required child views exist. Both inflate overloads end in bind, so a
 * layout missing any of those ids fails at creation time rather than on later use.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.LShapeTextView;

public final class RankItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public RankItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.rank_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the first
    // missing view. For example, a layout without iv_cover reaches the throw with id equal to
    // R.id.iv_cover.
    missingId: {
      id = R.id.img_ll;
      CardView imgLl = ViewBindings.findChildViewById(rootView, id);
      if (imgLl == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a RelativeLayout, but only once img_ll
      // and iv_cover have been found.
      RelativeLayout rootRl = (RelativeLayout) rootView;

      id = R.id.stv_label;
      LShapeTextView stvLabel = ViewBindings.findChildViewById(rootView, id);
      if (stvLabel == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The children found above serve only as existence checks and are not stored.
      return new RankItemBinding(rootRl);
    }
    // getResourceName gives the id in its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
