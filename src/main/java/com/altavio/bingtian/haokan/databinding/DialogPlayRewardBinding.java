/*
 * Binds the dialog_play_reward layout, a LinearLayout root, as a ViewBinding. inflate builds the
 * tree and passes it to bind. bind checks four children in order: a CardView, an ImageView, a
 * LangTextView and a ShapeTextView. The first missing child ends bind with a NullPointerException
 * naming its ID. Only the root is kept.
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
import com.altavio.bingtian.haokan.app.widget.LangTextView;

public final class DialogPlayRewardBinding implements ViewBinding {
  public final LinearLayout rootView;

  public DialogPlayRewardBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so the returned view is the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.dialog_play_reward, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayRewardBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block with the failing ID if one is missing.
    int id;
    // id is reassigned before each lookup so the code after the block knows which view was absent.
    missingId: {
      id = R.id.img;
      CardView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ltv_n;
      // ltv_n must be a LangTextView; any other view type fails the assignment's cast with
      // ClassCastException.
      LangTextView ltvN = ViewBindings.findChildViewById(rootView, id);
      if (ltvN == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      ShapeTextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new DialogPlayRewardBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
