/*
 * Binds the dialog_reward_tip layout, a LinearLayout root, as a ViewBinding. Both inflate
 * overloads inflate the layout and hand its root to bind. bind checks five children in order,
 * three TextViews, a CardView and a LinearLayout, and throws a NullPointerException with the first
 * missing ID. The binding keeps only the root.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altavio.bingtian.haokan.R;

public final class DialogRewardTipBinding implements ViewBinding {
  public final LinearLayout rootView;

  public DialogRewardTipBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, so the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.dialog_reward_tip, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardTipBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block with the failing ID if one is missing.
    int id;
    // Each lookup sets id first, so a break leaves the error path holding the ID that was not
    // found.
    missingId: {
      id = R.id.btn_txt;
      TextView btnTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnTxt == null) {
        break missingId;
      }

      id = R.id.img;
      // The view under img must be a CardView, or the assignment's cast throws ClassCastException.
      CardView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ll_go;
      LinearLayout llGo = ViewBindings.findChildViewById(rootView, id);
      if (llGo == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextView tvS = ViewBindings.findChildViewById(rootView, id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogRewardTipBinding((LinearLayout) rootView);
    }
    // The resource name from getResourceName is appended to the message in place of the raw
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
