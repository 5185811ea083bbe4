/*
 * Binds the dialog_redeem layout, a LinearLayout root, as a ViewBinding. inflate builds the tree
 * and passes it to bind. bind requires a close AppCompatImageView, an LSuperTextView and an
 * EditText, checked in that order. It throws a NullPointerException naming the first one missing.
 * Only the root is stored, so callers look up the EditText through rootView.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.LSuperTextView;

public final class DialogRedeemBinding implements ViewBinding {
  public final LinearLayout rootView;

  public DialogRedeemBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root; the parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.dialog_redeem, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block with the failing ID if one is missing.
    int id;
    // A break leaves id at the failing view, so the exception names the first missing view in the
    // order below.
    missingId: {
      id = R.id.close_iv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.duihuan_tv;
      // duihuan_tv must be an LSuperTextView; another type throws ClassCastException from the
      // assignment's cast.
      LSuperTextView duihuanTv = ViewBindings.findChildViewById(rootView, id);
      if (duihuanTv == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // Succeeds only with all three children present and a LinearLayout root.
      return new DialogRedeemBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
