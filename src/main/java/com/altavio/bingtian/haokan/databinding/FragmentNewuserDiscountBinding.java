/*
 * Abstract binding for the fragment_newuser_discount layout, holding its coordinator and content
 * containers, a Group, a gift image, three LangTextViews and a ShapeTextView. Four fields are
 * second names that the constructor fills from the same arguments: clContent, container, imgClose
 * and tvLjcz point at coordinatorLayout, contentLayout, imgGift01 and tvLjczButton respectively.
 * Static factories inflate or bind the layout through the default DataBindingComponent.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.LangTextView;

public abstract class FragmentNewuserDiscountBinding extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Same object as coordinatorLayout, set from the same argument.
   */
  public final CoordinatorLayout clContent;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Same object as contentLayout, so changes through either name affect one view.
   */
  public final ConstraintLayout container;

  @NonNull
  public final Group groupSplash;

  @NonNull
  public final ImageView imgGift01;

  /**
   * Same object as imgGift01, so a listener set through either name lands on the same view.
   */
  public final ImageView imgClose;

  @NonNull
  public final LangTextView tv01;

  @NonNull
  public final LangTextView tv02;

  @NonNull
  public final LangTextView tv03;

  @NonNull
  public final ShapeTextView tvLjczButton;

  /**
   * Same object as tvLjczButton.
   */
  public final ShapeTextView tvLjcz;

  public FragmentNewuserDiscountBinding(DataBindingComponent _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout, ConstraintLayout contentLayout, Group groupSplash,
      ImageView imgGift01, LangTextView tv01, LangTextView tv02, LangTextView tv03,
      ShapeTextView tvLjczButton) {
    // No observable fields are tracked for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.coordinatorLayout = coordinatorLayout;
    this.clContent = coordinatorLayout;
    this.contentLayout = contentLayout;
    this.container = contentLayout;
    this.groupSplash = groupSplash;
    this.imgGift01 = imgGift01;
    this.imgClose = imgGift01;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvLjczButton = tvLjczButton;
    this.tvLjcz = tvLjczButton;
  }

  @NonNull
  public static FragmentNewuserDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentNewuserDiscountBinding>inflateInternal(inflater, R.layout.fragment_newuser_discount, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewuserDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<FragmentNewuserDiscountBinding>inflateInternal(inflater, R.layout.fragment_newuser_discount, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewuserDiscountBinding bind(@NonNull View view) {
    return (FragmentNewuserDiscountBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_newuser_discount);
  }
}
