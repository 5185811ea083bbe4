/*
 * Binds the dialog_loading1 layout, a LinearLayout root holding a ProgressBar and a text view, as
 * a ViewBinding. inflate builds the tree and passes it to bind. bind confirms both children exist
 * in order and throws a NullPointerException naming the first missing one. Only the root is kept.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altavio.bingtian.haokan.R;

public final class DialogLoading1Binding implements ViewBinding {
  public final LinearLayout rootView;

  public DialogLoading1Binding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoading1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoading1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; not attaching keeps the return value the layout's
    // own root for bind.
    View root = inflater.inflate(R.layout.dialog_loading1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoading1Binding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block with the failing ID if one is missing.
    int id;
    // If loading_progress is missing, tv_tip is never looked up, so only the first absent ID is
    // reported.
    missingId: {
      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      // tv_tip is typed as a plain TextView here, whereas the dialog_loading binding expects a
      // LangTextView under the same ID.
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogLoading1Binding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name that getResourceName returns for the failing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
