/*
 * Declares the views of the fragment_balance_detail_vip layout together with inflate and bind
 * factories for it. The scroll container and the second tip text are each also exposed under a
 * second field name. Each pair points at the same view, so code may use either name. The parent
 * constructor is told there are no observable fields.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.LSuperTextView;
import com.altavio.bingtian.haokan.app.widget.LangTextView;
import com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView;

public abstract class FragmentBalanceDetailVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clt;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Alias of scrollView, set from the same constructor argument.
   */
  public final NestedScrollView container;

  @NonNull
  public final LangTextView tvHf;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final LSuperTextView vipPay;

  @NonNull
  public final XRecycleView vipRv;

  @NonNull
  public final TextView vipTipsTv2;

  /**
   * Alias of vipTipsTv2, set from the same constructor argument.
   */
  public final TextView tipTextView;

  public FragmentBalanceDetailVipBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout clt, NestedScrollView scrollView, LangTextView tvHf,
      View v1, View v2, LSuperTextView vipPay, XRecycleView vipRv, TextView vipTipsTv2) {
    // Zero local observable fields for the parent to track.
    super((Object) _bindingComponent, _root, 0);
    this.clt = clt;
    this.scrollView = scrollView;
    this.container = scrollView;
    this.tvHf = tvHf;
    this.v1 = v1;
    this.v2 = v2;
    this.vipPay = vipPay;
    this.vipRv = vipRv;
    this.vipTipsTv2 = vipTipsTv2;
    this.tipTextView = vipTipsTv2;
  }

  @NonNull
  public static FragmentBalanceDetailVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates by this layout's id with the default component. attachToRoot decides whether root
    // also becomes the parent.
    return ViewDataBinding.<FragmentBalanceDetailVipBinding>inflateInternal(inflater, R.layout.fragment_balance_detail_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBalanceDetailVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentBalanceDetailVipBinding>inflateInternal(inflater, R.layout.fragment_balance_detail_vip, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBalanceDetailVipBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout.
    return (FragmentBalanceDetailVipBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_balance_detail_vip);
  }
}
