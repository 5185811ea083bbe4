/*
 * Binds the dialog_loading layout, a LinearLayout root with a ProgressBar and a LangTextView, as a
 * ViewBinding. inflate builds the tree and passes it to bind, which checks both children in order
 * and throws a NullPointerException on the first missing one. It uses the same two IDs as the
 * dialog_loading1 binding but expects a different text view type.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.LangTextView;

public final class DialogLoadingBinding implements ViewBinding {
  public final LinearLayout rootView;

  public DialogLoadingBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, not the parent, which bind needs for
    // its lookups and cast.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block with the failing ID if one is missing.
    int id;
    // Each break leaves id at the view that was not found, which the code after the block turns
    // into a message.
    missingId: {
      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      // If tv_tip is a view other than LangTextView, the assignment's cast throws
      // ClassCastException before the null check.
      LangTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogLoadingBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
