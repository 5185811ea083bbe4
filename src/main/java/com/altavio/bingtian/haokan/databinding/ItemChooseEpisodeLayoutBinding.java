/*
 * Holds the CardView of the item_choose_episode_layout layout and creates instances either by
 * inflating that layout or by binding an existing view through ViewDataBinding with the default
 * binding component. The zero local field count means no observable fields are watched. cardView
 * is the only view reference it exposes.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;

public abstract class ItemChooseEpisodeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  public ItemChooseEpisodeLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      CardView cardView) {
    super((Object) _bindingComponent, _root, 0);
    // Final and set once, so it always refers to the view passed in.
    this.cardView = cardView;
  }

  @NonNull
  public static ItemChooseEpisodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemChooseEpisodeLayoutBinding>inflateInternal(inflater, R.layout.item_choose_episode_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChooseEpisodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return ViewDataBinding.<ItemChooseEpisodeLayoutBinding>inflateInternal(inflater, R.layout.item_choose_episode_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChooseEpisodeLayoutBinding bind(@NonNull View view) {
    // The cast assumes the binding found for the view belongs to item_choose_episode_layout.
    return (ItemChooseEpisodeLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_choose_episode_layout);
  }
}
