/*
 * Declares the data-binding type for the play_title layout, with no view fields. The constructor
 * takes the component as Object and forwards a caller-chosen local field count. All inflate and
 * bind paths call ViewDataBinding with the default DataBindingComponent and this layout id.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;

public abstract class PlayTitleBinding extends ViewDataBinding {
  public PlayTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The local field count is passed through unchanged, so the concrete class fixes how many
    // observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlayTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PlayTitleBinding>inflateInternal(inflater, R.layout.play_title, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<PlayTitleBinding>inflateInternal(inflater, R.layout.play_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PlayTitleBinding bind(@NonNull View view) {
    // The cast depends on the view having been bound for play_title.
    return (PlayTitleBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.play_title);
  }
}
