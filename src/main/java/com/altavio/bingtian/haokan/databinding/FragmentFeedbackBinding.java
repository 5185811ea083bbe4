/*
 * Abstract binding for fragment_feedback that holds its two EditText inputs, an XRecycleView, a
 * ShapeTextView, the binding of an included toolbar, a TextView and a ConstraintLayout. Several
 * views are exposed under two field names that point to the same object. The static inflate and
 * bind methods go through the default DataBindingComponent and return the generated subclass for
 * this layout.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {

  @NonNull
  public final EditText emailEt;

  /**
   * Same object as emailEt, set from the same argument.
   */
  public final EditText emailEdit;

  @NonNull
  public final EditText feedbackEt;

  /**
   * Same object as feedbackEt.
   */
  public final EditText feedbackEdit;

  @NonNull
  public final XRecycleView recyclerView;

  @NonNull
  public final ShapeTextView tijiaoTv;

  @NonNull
  public final IncludeToolbar1Binding toolbarInclude;

  /**
   * Same object as toolbarInclude, the nested binding for the included toolbar layout.
   */
  public final IncludeToolbar1Binding toolbarBinding;

  @NonNull
  public final TextView tvId;

  /**
   * Same object as tvId.
   */
  public final TextView idTextView;

  @NonNull
  public final ConstraintLayout cd2;

  /**
   * The one-letter arguments map in order: c to recyclerView, d to tijiaoTv, e to both toolbar
   * fields, f to both tvId fields and g to cd2.
   */
  public FragmentFeedbackBinding(DataBindingComponent _bindingComponent, View _root,
      EditText emailEt, EditText feedbackEt, XRecycleView c, ShapeTextView d,
      IncludeToolbar1Binding e, TextView f, ConstraintLayout g) {
    // Declares 0 observable locals.
    super((Object) _bindingComponent, _root, 0);
    this.emailEt=emailEt;
    this.emailEdit = emailEt;
    this.feedbackEt=feedbackEt;
    this.feedbackEdit = feedbackEt;
    this.recyclerView=c;
    this.tijiaoTv=d;
    this.toolbarInclude=e;
    this.toolbarBinding = e;
    this.tvId=f;
    this.idTextView = f;
    this.cd2=g;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_feedback; the cast holds only for that layout.
   */
  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return (FragmentFeedbackBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_feedback);
  }

}
