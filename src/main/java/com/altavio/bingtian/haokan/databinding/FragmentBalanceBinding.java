/*
 * Abstract data binding for fragment_balance that holds an indicator, a title, an included toolbar
 * binding, two texts, two lines and a ViewPager2 as final fields, each set once in the
 * constructor. The factories inflate or bind through ViewDataBinding with the default component.
 * The super call declares one observed local field.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.LangTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentBalanceBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Not a separate view: the constructor gives it the same MagicIndicator object as
   * magicIndicator.
   */
  public final MagicIndicator mgIndicator;

  @NonNull
  public final LangTextView title;

  /**
   * Also an alias: the constructor stores the same LangTextView that it passes as title, so both
   * fields point to one view.
   */
  public final LangTextView recordTv;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView exchangeText;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentBalanceBinding(DataBindingComponent _bindingComponent, View _root,
      MagicIndicator magicIndicator, LangTextView title, IncludeToolbar6Binding toolbar,
      TextView balanceText, TextView exchangeText, View lineTop, View lineBottom,
      ViewPager2 viewPager) {
    super((Object) _bindingComponent, _root, 1);
    this.magicIndicator = magicIndicator;
    this.mgIndicator = magicIndicator;
    this.title = title;
    this.recordTv = title;
    this.toolbar = toolbar;
    this.balanceText = balanceText;
    this.exchangeText = exchangeText;
    this.lineTop = lineTop;
    this.lineBottom = lineBottom;
    this.viewPager = viewPager;
  }

  /**
   * Declared after the constructor, yet still a final field that the constructor assigns; Java
   * allows field declarations anywhere in the class body.
   */
  @NonNull
  public final IncludeToolbar6Binding toolbar;

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentBalanceBinding>inflateInternal(inflater, R.layout.fragment_balance, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentBalanceBinding>inflateInternal(inflater, R.layout.fragment_balance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBalanceBinding bind(@NonNull View view) {
    // The cast relies on the default component mapping fragment_balance views to a subclass of
    // this type.
    return (FragmentBalanceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_balance);
  }
}
