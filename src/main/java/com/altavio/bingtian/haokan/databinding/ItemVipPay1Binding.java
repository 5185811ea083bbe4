/*
 * Binds the item_vip_pay1 layout, rooted at a FrameLayout, after confirming it contains six
 * descendants: three ImageViews followed by three LangTextViews. Both inflate overloads end in
 * bind. The binding keeps only the root, exposed through two fields that reference the same
 * object.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.LangTextView;

public final class ItemVipPay1Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootAlias;

  public final FrameLayout root;

  public ItemVipPay1Binding(@NonNull FrameLayout root, @NonNull FrameLayout rootAlias) {
    this.root = root;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemVipPay1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPay1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout parameters. Attaching happens
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_pay1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPay1Binding bind(@NonNull View rootView) {
    // IDs are checked in order, with id tracking the current one, so a failure names the first
    // missing view. For example, if img_bg exists but img_icon_k and tv_kb do not, the message
    // names img_icon_k.
    int id = R.id.img_bg;
    if ((ImageView) ViewBindings.findChildViewById(rootView, id) != null) {
      id = R.id.img_icon_k;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) != null) {
        id = R.id.img_k_tip;
        if ((ImageView) ViewBindings.findChildViewById(rootView, id) != null) {
          // The cast runs only after all three images are found. A root with a missing image
          // reports that ID even if the root is not a FrameLayout; otherwise a non-FrameLayout
          // root throws ClassCastException here.
          FrameLayout frameRoot = (FrameLayout) rootView;
          id = R.id.tv_coin_unit;
          if ((LangTextView) ViewBindings.findChildViewById(rootView, id) != null) {
            id = R.id.tv_cost_coin;
            if ((LangTextView) ViewBindings.findChildViewById(rootView, id) != null) {
              id = R.id.tv_kb;
              if ((LangTextView) ViewBindings.findChildViewById(rootView, id) != null) {
                return new ItemVipPay1Binding(frameRoot, frameRoot);
              }
            }
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
