/*
 * Binds the dialog_subscribe layout without any typed view fields, offering only the constructor
 * and static inflate and bind factories that go through the default binding component. The only
 * view it exposes is the root returned by getRoot.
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

public abstract class DialogSubscribeBinding extends ViewDataBinding {
  public DialogSubscribeBinding(Object _bindingComponent, View _root) {
    // The 0 is the number of observable local fields; nothing is observed.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view.
    return ViewDataBinding.<DialogSubscribeBinding>inflateInternal(inflater, R.layout.dialog_subscribe, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogSubscribeBinding>inflateInternal(inflater, R.layout.dialog_subscribe, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSubscribeBinding bind(@NonNull View view) {
    // The view must have been inflated from dialog_subscribe for the cast to succeed.
    return (DialogSubscribeBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_subscribe);
  }
}
