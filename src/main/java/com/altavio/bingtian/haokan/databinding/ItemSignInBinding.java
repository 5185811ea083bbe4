/*
 * Binds the item_sign_in layout, rooted at a CardView. inflate builds the tree, adds it to the
 * parent only on request, and calls bind. bind checks for the all container, two text views and an
 * icon in that order, and throws with the name of the first that is missing. Only the root is
 * stored, so the binding serves mainly to confirm that the layout has these four views.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altavio.bingtian.haokan.R;

public final class ItemSignInBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Holds the root card only; bind's checked children are not kept.
   */
  public ItemSignInBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout parameters, while the add below happens
    // at most once.
    View root = inflater.inflate(R.layout.item_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInBinding bind(@NonNull View rootView) {
    // Every listed child view is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.all;
      // all must be a ConstraintLayout here, unlike the LinearLayout required by the miti sign-in
      // binding. A view of another class throws ClassCastException, not the missing-view error.
      ConstraintLayout all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.coinTv1;
      // Checks follow a fixed order, so if both daylabel1 and img_icon are absent, only daylabel1
      // is reported.
      TextView coinTv1 = ViewBindings.findChildViewById(rootView, id);
      if (coinTv1 == null) {
        break missingId;
      }

      id = R.id.daylabel1;
      TextView daylabel1 = ViewBindings.findChildViewById(rootView, id);
      if (daylabel1 == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The root is cast only after all four children have been found. A non-CardView root fails
      // here with ClassCastException.
      return new ItemSignInBinding((CardView) rootView);
    }
    // id still names the failed lookup, and getResourceName gives its full package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
