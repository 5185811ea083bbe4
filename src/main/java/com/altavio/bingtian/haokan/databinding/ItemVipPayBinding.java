/*
 * Binds the item_vip_pay layout, rooted at a ConstraintLayout, once bind has found five required
 * descendants: next_tv, price_tv, rtl1, title_tv and zhe_tv. Both inflate overloads end in bind,
 * and only the root is stored.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.LSuperTextView;
import com.altavio.bingtian.haokan.app.widget.LangTextView;

public final class ItemVipPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemVipPayBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters here. The addView below requires a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPayBinding bind(@NonNull View rootView) {
    // Each step assigns id before testing it, so the exception names the first absent view in this
    // order. For instance, with next_tv and price_tv present but rtl1 and title_tv both missing,
    // the message names rtl1.
    int id = R.id.next_tv;
    if ((LSuperTextView) ViewBindings.findChildViewById(rootView, id) != null) {
      id = R.id.price_tv;
      if ((LangTextView) ViewBindings.findChildViewById(rootView, id) != null) {
        // The cast happens only after next_tv and price_tv are found. A root that is not a
        // ConstraintLayout then throws ClassCastException.
        ConstraintLayout constraintRoot = (ConstraintLayout) rootView;
        id = R.id.rtl1;
        if ((RelativeLayout) ViewBindings.findChildViewById(rootView, id) != null) {
          id = R.id.title_tv;
          if ((LangTextView) ViewBindings.findChildViewById(rootView, id) != null) {
            id = R.id.zhe_tv;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
              return new ItemVipPayBinding(constraintRoot);
            }
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
