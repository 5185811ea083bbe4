/*
 * Binds the my_watch_record_layout view tree. Inflate creates the views, and bind checks four
 * required children before wrapping the LinearLayout root: the img_ll card, the iv_theater_cover
 * RatioImageView, and the tv_theater_name and tv_theater_num LangTextViews. Callers place the row
 * through getRoot. If any child is missing, bind throws a NullPointerException naming the first
 * absent id.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.LangTextView;
import com.altavio.bingtian.haokan.app.widget.RatioImageView;

public final class MyWatchRecordLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public MyWatchRecordLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyWatchRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWatchRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater never attaches the view; parent only sizes the root.
    // The explicit addView attaches it on request and throws if parent is null.
    View root = inflater.inflate(R.layout.my_watch_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyWatchRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves the failed id for getResourceName. If
    // img_ll is found but tv_theater_num is not, the message names tv_theater_num.
    missingId: {
      id = R.id.img_ll;
      CardView imgLl = ViewBindings.findChildViewById(rootView, id);
      if (imgLl == null) {
        break missingId;
      }

      id = R.id.iv_theater_cover;
      RatioImageView ivTheaterCover = ViewBindings.findChildViewById(rootView, id);
      if (ivTheaterCover == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after the card and cover checks pass. A root of another
      // type throws ClassCastException before the two text views are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_theater_name;
      LangTextView tvTheaterName = ViewBindings.findChildViewById(rootView, id);
      if (tvTheaterName == null) {
        break missingId;
      }

      // The last check. Reaching the return means all four children exist.
      id = R.id.tv_theater_num;
      LangTextView tvTheaterNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTheaterNum == null) {
        break missingId;
      }

      return new MyWatchRecordLayoutBinding(root);
    }
    // The resource name comes from the root's Resources, so the message shows the id's name rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
