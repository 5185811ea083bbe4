/*
 * Holds typed references to the player screen's views and creates them through the data binding
 * library. It can bind a view that is already inflated or inflate the fragment_player layout. Both
 * paths pass that layout id and the default binding component to ViewDataBinding. The library
 * builds the concrete subclass and hands the looked-up views to the constructor. Several fields
 * are second names for one view, so a change made through either name shows through the other.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.LSuperTextView;
import com.altavio.bingtian.haokan.app.widget.LangTextView;

/**
 * Callers read only the public final view fields, and the concrete subclass supplies the binding
 * logic.
 */
public abstract class FragmentPlayerBinding extends ViewDataBinding {
  public final ConstraintLayout allHowUnlock;

  public final ConstraintLayout clAreaCannotPlay;

  public final FrameLayout flContainer;

  public final FrameLayout fltContainer;

  public final ConstraintLayout llAReward;

  public final LSuperTextView lstvWatchImmediately;

  public final LangTextView tvA;


  public final LangTextView tvAreaBack;

  public final TextView tvBack;


  public final TextView backText;

  public final TextView tvChoose;


  public final TextView chooseText;

  public final LangTextView tvTitle;

  public final ViewPager2 viewPager;

  public final ConstraintLayout allUnlockFail;

  public final ConstraintLayout unlockLayout;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout areaLimitLayout;

  public final ViewPager2 playerContent;

  public final ConstraintLayout cstRecommend;

  public final TextView failContentText;

  public final View avLoading;

  public FragmentPlayerBinding(DataBindingComponent component, View view,
      ConstraintLayout allHowUnlock, ConstraintLayout allUnlockFail,
      ConstraintLayout clAreaCannotPlay, FrameLayout flContainer, FrameLayout fltContainer,
      ConstraintLayout llAReward, LSuperTextView lstvWatchImmediately, LangTextView tvA,
      TextView tvBack, TextView tvChoose, LangTextView tvTitle, ViewPager2 viewPager,
      ConstraintLayout cstRecommend, TextView failContentText) {
    // The final 0 is the count of observable local fields, so this layout tracks no field changes.
    super((Object) component, view, 0);
    this.allHowUnlock = allHowUnlock;
    this.clAreaCannotPlay = clAreaCannotPlay;
    this.flContainer = flContainer;
    this.fltContainer = fltContainer;
    this.llAReward = llAReward;
    this.lstvWatchImmediately = lstvWatchImmediately;
    this.tvA = tvA;
    // tvAreaBack, backText, chooseText, unlockLayout, rootLayout, areaLimitLayout and
    // playerContent hold the same objects as tvA, tvBack, tvChoose, allUnlockFail, llAReward,
    // clAreaCannotPlay and viewPager.
    this.tvAreaBack = tvA;
    this.tvBack = tvBack;
    this.backText = tvBack;
    this.tvChoose = tvChoose;
    this.chooseText = tvChoose;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
    this.allUnlockFail = allUnlockFail;
    this.unlockLayout = allUnlockFail;
    this.rootLayout = llAReward;
    this.areaLimitLayout = clAreaCannotPlay;
    this.playerContent = viewPager;
    this.cstRecommend = cstRecommend;
    this.failContentText = failContentText;
    // avLoading is not a constructor argument; it is searched for under the root view and is null
    // when no view with id av_loading is found there.
    this.avLoading = view.findViewById(R.id.av_loading);
  }

  public static FragmentPlayerBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_player; the layout id selects which binding
    // class the library builds, and the result is cast to this type.
    return (FragmentPlayerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
        R.layout.fragment_player);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // With attachToRoot false the new view is not added to root, which then only supplies layout
    // parameters.
    return (FragmentPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_player, root,
        attachToRoot, defaultComponent);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // Inflates with no parent, so the root view gets no layout parameters from a container and
    // stays unattached.
    return (FragmentPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_player, null,
        false, defaultComponent);
  }
}
