/*
 * Wraps a header root after checking that it contains the srl_classics_progress ImageView. That
 * view is not kept, so rootView is the only field.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altavio.bingtian.haokan.R;

public final class SrlClassicsHeaderBinding implements ViewBinding {

  @NonNull
  public final View rootView;

  public SrlClassicsHeaderBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SrlClassicsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, control leaves this block and a NullPointerException is thrown carrying
    // the resource name of srl_classics_progress.
    missingId: {
      id = R.id.srl_classics_progress;
      ImageView srlClassicsProgress = ViewBindings.findChildViewById(rootView, id);
      if (srlClassicsProgress == null) {
        break missingId;
      }

      return new SrlClassicsHeaderBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
