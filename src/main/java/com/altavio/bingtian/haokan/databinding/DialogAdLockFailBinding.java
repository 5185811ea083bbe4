/*
 * Wraps the inflated dialog_ad_lock_fail layout, whose root is a LinearLayout, in a ViewBinding.
 * Both inflate overloads funnel into bind, which checks for eight required child views in a fixed
 * order before wrapping the root. A missing view aborts bind with a NullPointerException naming
 * the first absent ID. The found children are not stored, so callers reach the layout only through
 * rootView or getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altavio.bingtian.haokan.R;

public final class DialogAdLockFailBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Stores the root as given and runs no lookups, so a binding built here directly skips the
   * checks that bind performs.
   */
  public DialogAdLockFailBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdLockFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdLockFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attach is false
    // so inflate returns the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_ad_lock_fail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdLockFailBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block with the failing ID if one is missing.
    int id;
    // A failed lookup breaks out with id still set to that view's ID, so when several views are
    // missing the one checked first is reported.
    missingId: {
      id = R.id.all_unlock_fail;
      ConstraintLayout allUnlockFail = ViewBindings.findChildViewById(rootView, id);
      if (allUnlockFail == null) {
        break missingId;
      }

      id = R.id.got_it;
      LinearLayout gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.how_to_unlock;
      LinearLayout howToUnlock = ViewBindings.findChildViewById(rootView, id);
      if (howToUnlock == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_A_local;
      TextView tvALocal = ViewBindings.findChildViewById(rootView, id);
      if (tvALocal == null) {
        break missingId;
      }

      id = R.id.tv_A_local1;
      TextView tvALocal1 = ViewBindings.findChildViewById(rootView, id);
      if (tvALocal1 == null) {
        break missingId;
      }

      id = R.id.tv_fail_content;
      TextView tvFailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFailContent == null) {
        break missingId;
      }

      id = R.id.tv_fail_title;
      TextView tvFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFailTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new DialogAdLockFailBinding((LinearLayout) rootView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
