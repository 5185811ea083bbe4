/*
 * Binds the dialog_home_recommend layout, rooted in a LinearLayout, as a ViewBinding. inflate
 * creates the view tree and passes its root to bind. bind requires four children, among them a
 * CardView, a RatioImageView and a ShapeTextView, and names the first missing ID in a
 * NullPointerException. Only the root is retained on the binding.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.RatioImageView;

public final class DialogHomeRecommendBinding implements ViewBinding {
  public final LinearLayout rootView;

  public DialogHomeRecommendBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching, when requested, is done by the next step so that
    // bind still receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeRecommendBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block with the failing ID if one is missing.
    int id;
    // The labelled block lets every failed lookup jump to the shared error path with id left at
    // the failing view.
    missingId: {
      id = R.id.img;
      // The view under img must be a CardView; the assignment's cast throws ClassCastException for
      // any other type.
      CardView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_cover;
      RatioImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tv_ljbf;
      ShapeTextView tvLjbf = ViewBindings.findChildViewById(rootView, id);
      if (tvLjbf == null) {
        break missingId;
      }

      // Succeeds only when all four views were found and the root is a LinearLayout.
      return new DialogHomeRecommendBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
