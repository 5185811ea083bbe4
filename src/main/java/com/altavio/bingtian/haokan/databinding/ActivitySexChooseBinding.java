/*
 * Declares typed references to the views of the activity_sex_choose layout, plus static factories
 * that inflate that layout or bind an existing view tree through the data binding library's
 * default component. A concrete subclass gathers the view objects and hands them to the
 * constructor, which stores each one in a final field. Callers use inflate to build new views and
 * bind when a tree inflated from this layout already exists.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.LangTextView;

public abstract class ActivitySexChooseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LangTextView textTitle;

  public ActivitySexChooseBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView imageFirst, ImageView imageSecond,
      LinearLayout layoutFirst, LinearLayout layoutSecond, LangTextView textTitle) {
    // The 0 passed to ViewDataBinding is the number of observable local fields, so this binding
    // never registers listeners on data objects.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ActivitySexChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root view is added to root; with false, root is only used to
    // resolve the layout parameters and the caller must add the view itself.
    return ViewDataBinding.<ActivitySexChooseBinding>inflateInternal(inflater, R.layout.activity_sex_choose, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySexChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached root view whose layout parameters are
    // not resolved against any parent until the caller adds it.
    return ViewDataBinding.<ActivitySexChooseBinding>inflateInternal(inflater, R.layout.activity_sex_choose, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySexChooseBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_sex_choose; the result is cast to this type.
    return (ActivitySexChooseBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sex_choose);
  }
}
