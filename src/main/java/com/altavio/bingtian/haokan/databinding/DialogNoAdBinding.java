/*
 * Binds the dialog_no_ad layout, rooted in a ConstraintLayout, as a ViewBinding. The inflate
 * overloads inflate the layout and pass the root to bind. bind checks nine required children in
 * order, including five Guideline views and a DemoTextView, and throws a NullPointerException
 * naming the first ID not found. Only the root is kept on the binding, so children must be found
 * through rootView.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.DemoTextView;

public final class DialogNoAdBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public DialogNoAdBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attach stays false so the layout's own root
    // is returned for bind.
    View root = inflater.inflate(R.layout.dialog_no_ad, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoAdBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block with the failing ID if one is missing.
    int id;
    // Lookups run in this order; a break skips the remaining ones, so only the first missing ID
    // reaches the message.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_title;
      // The view under img_title must be a DemoTextView; another type throws ClassCastException
      // from the assignment's cast.
      DemoTextView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.line_h_48;
      // Guideline views are required as well, so removing any guideline from the layout makes bind
      // throw.
      Guideline lineH48 = ViewBindings.findChildViewById(rootView, id);
      if (lineH48 == null) {
        break missingId;
      }

      id = R.id.line_h_77;
      Guideline lineH77 = ViewBindings.findChildViewById(rootView, id);
      if (lineH77 == null) {
        break missingId;
      }

      id = R.id.line_v_15;
      Guideline lineV15 = ViewBindings.findChildViewById(rootView, id);
      if (lineV15 == null) {
        break missingId;
      }

      id = R.id.line_v_50;
      Guideline lineV50 = ViewBindings.findChildViewById(rootView, id);
      if (lineV50 == null) {
        break missingId;
      }

      id = R.id.line_v_85;
      Guideline lineV85 = ViewBindings.findChildViewById(rootView, id);
      if (lineV85 == null) {
        break missingId;
      }

      id = R.id.rtl_claim;
      // rtl_claim must be a RelativeLayout or a subclass of it.
      RelativeLayout rtlClaim = ViewBindings.findChildViewById(rootView, id);
      if (rtlClaim == null) {
        break missingId;
      }

      id = R.id.tv_counts;
      TextView tvCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvCounts == null) {
        break missingId;
      }

      // Reached only if all nine lookups succeed; the root must also be a ConstraintLayout.
      return new DialogNoAdBinding((ConstraintLayout) rootView);
    }
    // getResourceName gives the ID's full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
