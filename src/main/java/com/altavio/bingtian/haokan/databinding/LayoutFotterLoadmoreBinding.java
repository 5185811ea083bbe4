/*
 * Wraps an inflated load-more footer view. bind requires a loading_view progress bar and a
 * tv_message text view under the root and returns a binding that keeps only the root. The caller
 * must supply an inflated view, since this class offers no inflate. The first missing child, in
 * check order, is named in a NullPointerException.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altavio.bingtian.haokan.R;

public final class LayoutFotterLoadmoreBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LayoutFotterLoadmoreBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFotterLoadmoreBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being looked up, so breaking out hands its resource name to the
    // exception. With loading_view present and tv_message absent, the message names tv_message.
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

      return new LayoutFotterLoadmoreBinding((View) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
