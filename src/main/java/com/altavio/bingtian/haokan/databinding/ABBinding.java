/*
 * View binding for the a_b layout, whose root must be a LinearLayout. inflate always inflates
 * without attaching and adds the root to parent only when attachToParent is true. It then passes
 * the root to bind, which checks that four required children exist by id before wrapping the root.
 * Only the root is kept as a field; the child lookups serve only to check that the views are
 * present.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.LangTextView;

public final class ABBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ABBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ABBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and attachToParent false, so no parent is ever touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ABBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards keeps the returned view as
    // the layout root rather than the parent; when attachToParent is true, parent must not be null
    // or addView throws.
    View root = inflater.inflate(R.layout.a_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ABBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking it, so breaking out of this labeled block leaves
    // id naming the first missing view.
    missingId: {
      id = R.id.all1;
      LinearLayout all1 = ViewBindings.findChildViewById(rootView, id);
      if (all1 == null) {
        break missingId;
      }

      id = R.id.tv_bjjg_value;
      LangTextView tvBjjgValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBjjgValue == null) {
        break missingId;
      }

      id = R.id.tv_zhye_value;
      LangTextView tvZhyeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvZhyeValue == null) {
        break missingId;
      }

      id = R.id.vip_pay1;
      ShapeTextView vipPay1 = ViewBindings.findChildViewById(rootView, id);
      if (vipPay1 == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ABBinding((LinearLayout) rootView);
    }
    // The numeric id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
