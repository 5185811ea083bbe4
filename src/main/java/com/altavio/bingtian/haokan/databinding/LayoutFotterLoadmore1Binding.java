/*
 * Wraps an already inflated load-more footer view. bind confirms that the loading_view progress
 * bar and the tv_message text view exist under the root, then returns a binding that holds only
 * the root. There are no inflate methods, so the caller must supply the view. A missing child
 * produces a NullPointerException naming its resource id.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altavio.bingtian.haokan.R;

public final class LayoutFotterLoadmore1Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LayoutFotterLoadmore1Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFotterLoadmore1Binding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the throw below report exactly which view was absent.
    // loading_view is checked first, so it is reported even when both views are missing.
    missingId: {
      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new LayoutFotterLoadmore1Binding((View) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
