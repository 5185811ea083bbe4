/*
 * Wraps the item_tik_tok layout, whose root is a FrameLayout, in a ViewBinding. Both inflate
 * overloads create the view tree and pass it to bind. bind confirms that thirteen required
 * descendants exist before it builds the binding. The descendants are only checked, not stored, so
 * callers reach the layout through the root alone. A layout edit that drops or renames one of
 * these IDs therefore fails as soon as the layout is inflated, and the error names that ID.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.player.TikTokView;

public final class ItemTikTokBinding implements ViewBinding {
  /**
   * Holds the same FrameLayout object as root, because bind passes the one view for both
   * constructor arguments.
   */
  @NonNull
  public final FrameLayout rootAlias;

  public final FrameLayout root;

  public ItemTikTokBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootAlias) {
    this.root = root;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching, so a given parent only supplies layout parameters, and
   * attaching is a separate addView call. When attachToParent is true, parent must be non-null or
   * addView throws NullPointerException.
   */
  @NonNull
  public static ItemTikTokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tik_tok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required ID in a fixed order, and id always holds the one being tested. The
   * first miss therefore ends the chain and is the ID the exception names. For example, if allB
   * through tiktok_View are present but tv_B_title is absent, the message ends with tv_B_title's
   * full resource name, even if vip_B_pay_continue is also missing.
   */
  @NonNull
  public static ItemTikTokBinding bind(@NonNull View rootView) {
    int id = R.id.allB;
    if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) != null) {
      // The cast runs only after allB is found. If the root is not a FrameLayout, this throws
      // ClassCastException instead of the missing-view exception.
      FrameLayout frameRoot = (FrameLayout) rootView;
      id = R.id.error_text;
      if ((ShapeTextView) ViewBindings.findChildViewById(rootView, id) != null) {
        id = R.id.line_h_50;
        if ((Guideline) ViewBindings.findChildViewById(rootView, id) != null) {
          id = R.id.line_h_501;
          if ((Guideline) ViewBindings.findChildViewById(rootView, id) != null) {
            id = R.id.ll_B_reward_to_lock;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) != null) {
              id = R.id.ll_error;
              if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                id = R.id.ll_loading;
                if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                  id = R.id.loading_errorimg;
                  if ((ImageView) ViewBindings.findChildViewById(rootView, id) != null) {
                    id = R.id.loading_progress;
                    if ((ProgressBar) ViewBindings.findChildViewById(rootView, id) != null) {
                      id = R.id.tag1;
                      if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                        id = R.id.tiktok_View;
                        if ((TikTokView) ViewBindings.findChildViewById(rootView, id) != null) {
                          id = R.id.tv_B_title;
                          if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                            id = R.id.vip_B_pay_continue;
                            if ((TextView) ViewBindings.findChildViewById(rootView, id) != null) {
                              return new ItemTikTokBinding(frameRoot, frameRoot);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only after a lookup returned null, with id still set to the ID that failed.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
