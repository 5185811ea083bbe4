/*
 * View binding for the horizontal list item layout. inflate builds the view tree and passes its
 * root to bind, which checks that four required children exist before wrapping the root. If a
 * child is missing, construction stops with an exception naming the first absent id.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.LShapeTextView;
import com.altavio.bingtian.haokan.app.widget.LangTextView;

public final class HorizontalListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public HorizontalListItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the inflated root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.horizontal_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalListItemBinding bind(@NonNull View rootView) {
    // Each required child is only checked for presence; only the root is kept.
    int id;
    // Each failed lookup breaks out of this block, leaving id set to the view that was absent.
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

      // The cast comes after the first two checks, so a root that is not a RelativeLayout throws
      // ClassCastException only once img_ll and iv_cover have been found.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.stv_label;
      LShapeTextView stvLabel = ViewBindings.findChildViewById(rootView, id);
      if (stvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      LangTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new HorizontalListItemBinding(rootView2);
    }
    // Example: if iv_cover is absent, the message ends with its full resource name, which ends in
    // id/iv_cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
