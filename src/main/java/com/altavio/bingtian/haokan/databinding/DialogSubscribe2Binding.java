/*
 * Declares typed references to the views of the dialog_subscribe2 layout and static factories that
 * inflate that layout or bind an existing tree through the default binding component. The layout
 * repeats one block of views three times, and the concrete subclass fills each group of fields
 * from the same position in each block. The constructor stores every view it receives in a final
 * field marked non-null, and inflate or bind produce the instance callers work with.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.LSuperTextView;
import com.altavio.bingtian.haokan.app.widget.LangTextView;

public abstract class DialogSubscribe2Binding extends ViewDataBinding {
  /**
   * tvTitle, tvSubtitle and tvLabel1 are the same view position in the first, second and third
   * repeated block, so the numbers in these field names do not follow the blocks.
   */
  @NonNull
  public final LangTextView tvTitle;

  @NonNull
  public final LangTextView tvSubtitle;

  @NonNull
  public final LangTextView tvLabel1;

  @NonNull
  public final LangTextView tvLabel2;

  @NonNull
  public final LangTextView tvLabel3;

  @NonNull
  public final LangTextView tvLabel4;

  /**
   * layoutItem1 to layoutItem3 are the same container position in each of the three blocks.
   */
  @NonNull
  public final ConstraintLayout layoutItem1;

  @NonNull
  public final ConstraintLayout layoutItem2;

  @NonNull
  public final ConstraintLayout layoutItem3;

  @NonNull
  public final ImageView imageIcon;

  /**
   * tvValue1 comes from a slot outside the repeated blocks; tvValue2 to tvValue4 and tvValue5 to
   * tvValue7 are each one position taken from all three blocks.
   */
  @NonNull
  public final LangTextView tvValue1;

  @NonNull
  public final LangTextView tvValue2;

  @NonNull
  public final LangTextView tvValue3;

  @NonNull
  public final LangTextView tvValue4;

  @NonNull
  public final LangTextView tvValue5;

  @NonNull
  public final LangTextView tvValue6;

  @NonNull
  public final LangTextView tvValue7;

  /**
   * layoutRow1 to layoutRow3 are the first view of each repeated block.
   */
  @NonNull
  public final LinearLayout layoutRow1;

  @NonNull
  public final LinearLayout layoutRow2;

  @NonNull
  public final LinearLayout layoutRow3;

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final TextView tvCancel;

  /**
   * The three switch views sit together, outside the repeated blocks.
   */
  @NonNull
  public final LSuperTextView switchOne;

  @NonNull
  public final LSuperTextView switchTwo;

  @NonNull
  public final LSuperTextView switchThree;

  @NonNull
  public final TextView tvHint;

  /**
   * tvNote1 to tvNote3 are one more position repeated across the three blocks.
   */
  @NonNull
  public final LangTextView tvNote1;

  @NonNull
  public final LangTextView tvNote2;

  @NonNull
  public final LangTextView tvNote3;

  public DialogSubscribe2Binding(Object _bindingComponent, View _root,
      LangTextView tvTitle, LangTextView tvSubtitle, LangTextView tvLabel1, LangTextView tvLabel2,
      LangTextView tvLabel3, LangTextView tvLabel4, ConstraintLayout layoutItem1,
      ConstraintLayout layoutItem2, ConstraintLayout layoutItem3, ImageView imageIcon,
      LangTextView tvValue1, LangTextView tvValue2, LangTextView tvValue3, LangTextView tvValue4,
      LangTextView tvValue5, LangTextView tvValue6, LangTextView tvValue7,
      LinearLayout layoutRow1, LinearLayout layoutRow2, LinearLayout layoutRow3,
      ShapeTextView btnConfirm, TextView tvCancel, LSuperTextView switchOne,
      LSuperTextView switchTwo, LSuperTextView switchThree, TextView tvHint, LangTextView tvNote1,
      LangTextView tvNote2, LangTextView tvNote3) {
    // The 0 is the number of observable local fields; this binding observes no data objects.
    super(_bindingComponent, _root, 0);
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.layoutItem1 = layoutItem1;
    this.layoutItem2 = layoutItem2;
    this.layoutItem3 = layoutItem3;
    this.imageIcon = imageIcon;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValue6 = tvValue6;
    this.tvValue7 = tvValue7;
    this.layoutRow1 = layoutRow1;
    this.layoutRow2 = layoutRow2;
    this.layoutRow3 = layoutRow3;
    this.btnConfirm = btnConfirm;
    this.tvCancel = tvCancel;
    this.switchOne = switchOne;
    this.switchTwo = switchTwo;
    this.switchThree = switchThree;
    this.tvHint = tvHint;
    this.tvNote1 = tvNote1;
    this.tvNote2 = tvNote2;
    this.tvNote3 = tvNote3;
  }

  @NonNull
  public static DialogSubscribe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root view is added to root; with false, root only supplies layout
    // parameters and the caller adds the view.
    return ViewDataBinding.<DialogSubscribe2Binding>inflateInternal(inflater, R.layout.dialog_subscribe2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSubscribe2Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so layout parameters are resolved only when the
    // caller adds the root somewhere.
    return ViewDataBinding.<DialogSubscribe2Binding>inflateInternal(inflater, R.layout.dialog_subscribe2, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSubscribe2Binding bind(@NonNull View view) {
    // The view must come from dialog_subscribe2, since the result is cast to this type.
    return (DialogSubscribe2Binding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_subscribe2);
  }
}
