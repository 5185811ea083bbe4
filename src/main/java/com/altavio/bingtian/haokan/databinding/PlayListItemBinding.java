/*
 * Declares the data-binding type for the play_list_item layout and exposes a CardView and a
 * FrameLayout video container. Inflate and bind go through ViewDataBinding with the default
 * component and this layout id, which selects the concrete subclass. The constructor registers
 * zero observable local fields.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;

public abstract class PlayListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout videoContainer;

  public PlayListItemBinding(DataBindingComponent _bindingComponent, View _root,
      CardView cardView, FrameLayout videoContainer) {
    // The 0 passed to the base means this binding observes no local fields.
    super((Object) _bindingComponent, _root, 0);
    this.cardView = cardView;
    this.videoContainer = videoContainer;
  }

  @NonNull
  public static PlayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PlayListItemBinding>inflateInternal(inflater, R.layout.play_list_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true requires a non-null root, because the inflated tree is added to it.
    return ViewDataBinding.<PlayListItemBinding>inflateInternal(inflater, R.layout.play_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PlayListItemBinding bind(@NonNull View view) {
    // The cast is valid only for a view bound as play_list_item.
    return (PlayListItemBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.play_list_item);
  }
}
