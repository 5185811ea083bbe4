/*
 * Gives typed access to the views of the player_choose_episode_dialog layout and creates the
 * binding through the data binding library. Both inflate overloads and bind pass the same layout
 * id and the default binding component. The library then picks the concrete subclass, and its
 * constructor fills these final view fields once.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.LangTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class PlayerChooseEpisodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 episodePager;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LangTextView theaterNameTv;

  @NonNull
  public final LangTextView updatedEpisodeTv;

  @NonNull
  public final View vLine;

  /**
   * This field has no non-null annotation, yet the constructor gives it the same view as vLine, so
   * both names always point at one object.
   */
  public final View lineView;

  public PlayerChooseEpisodeDialogBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout, ViewPager2 episodePager, MagicIndicator indicator,
      LangTextView theaterNameTv, LangTextView updatedEpisodeTv, View vLine) {
    // A local field count of 0 declares no observable fields for the library to watch.
    super((Object) _bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.episodePager = episodePager;
    this.indicator = indicator;
    this.theaterNameTv = theaterNameTv;
    this.updatedEpisodeTv = updatedEpisodeTv;
    this.vLine = vLine;
    this.lineView = vLine;
  }

  @NonNull
  public static PlayerChooseEpisodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id makes the library build this layout's binding, and attachToRoot decides
    // whether the inflated tree is added to root.
    return ViewDataBinding.<PlayerChooseEpisodeDialogBinding>inflateInternal(inflater, R.layout.player_choose_episode_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayerChooseEpisodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing no parent and false, so the inflated root gets no layout params
    // from a parent.
    return ViewDataBinding.<PlayerChooseEpisodeDialogBinding>inflateInternal(inflater, R.layout.player_choose_episode_dialog, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PlayerChooseEpisodeDialogBinding bind(@NonNull View view) {
    // The cast relies on the library returning a binding built for this layout id.
    return (PlayerChooseEpisodeDialogBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.player_choose_episode_dialog);
  }
}
