/*
 * Binds the dialog_free_ad_tip layout, whose root is a ConstraintLayout, behind the ViewBinding
 * interface. The inflate overloads inflate the layout and hand the result to bind. bind verifies
 * seven children, including two Guideline views, in a set order and throws on the first one that
 * is absent. Only the root is kept, so callers get child views from rootView themselves.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altavio.bingtian.haokan.R;

public final class DialogFreeAdTipBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public DialogFreeAdTipBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeAdTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeAdTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.dialog_free_ad_tip, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeAdTipBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block with the failing ID if one is missing.
    int id;
    // id is updated before each lookup so that, after a break, it names exactly the view that was
    // not found.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line_h_32_1;
      // The assignment to a Guideline variable carries a cast, so a view of another type under
      // this ID throws ClassCastException here instead of reaching the null check.
      Guideline lineH32_1 = ViewBindings.findChildViewById(rootView, id);
      if (lineH32_1 == null) {
        break missingId;
      }

      id = R.id.line_h_32_2;
      Guideline lineH32_2 = ViewBindings.findChildViewById(rootView, id);
      if (lineH32_2 == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
      if (llCenter == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_available_now;
      TextView tvAvailableNow = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableNow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogFreeAdTipBinding((ConstraintLayout) rootView);
    }
    // Builds the readable resource name of the missing ID for the message; the exception is thrown
    // instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
