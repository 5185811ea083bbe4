/*
 * Abstract binding for the default title layout. Unlike the item bindings, it exposes no view
 * fields and lets the subclass supply the local field count. The static inflate and bind methods
 * resolve R.layout.default_title with the default DataBindingComponent and cast to this type.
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

public abstract class DefaultTitleBinding extends ViewDataBinding {

    public DefaultTitleBinding(Object _bindingComponent, View _root, int localFieldCount
    ) {
        super(_bindingComponent, _root, localFieldCount);

    }

    @NonNull
    public static DefaultTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DefaultTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.default_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DefaultTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false); the returned root is not attached to any
        // parent.
        return (DefaultTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.default_title, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DefaultTitleBinding bind(@NonNull View view) {
        return (DefaultTitleBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.default_title);
    }
}
