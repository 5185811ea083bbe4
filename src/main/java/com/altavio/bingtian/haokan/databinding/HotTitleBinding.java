/*
 * Abstract data-binding base for the hot title layout. Its two inflate overloads and bind all use
 * hot_title with the default binding component, and it declares no view fields.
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

public abstract class HotTitleBinding extends ViewDataBinding {

    public HotTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // Passes the component, root and local field count straight to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static HotTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HotTitleBinding>inflateInternal(inflater, R.layout.hot_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HotTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the caller places the returned root itself.
        return ViewDataBinding.<HotTitleBinding>inflateInternal(inflater, R.layout.hot_title, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HotTitleBinding bind(@NonNull View view) {
        // Expects a view inflated from hot_title and casts the result to this type.
        return (HotTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.hot_title);
    }

}
