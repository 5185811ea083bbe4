/*
 * Abstract data-binding base for the second toolbar include layout that keeps a reference to its
 * Toolbar. The constructor stores that Toolbar, and the static factories inflate include_toolbar2
 * or bind an existing view through the default binding component.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;

public abstract class IncludeToolbar2Binding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    public IncludeToolbar2Binding(DataBindingComponent _bindingComponent, View _root, Toolbar toolbar) {
        // The local field count is fixed at 0 because no observable fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.toolbar = toolbar;
    }

    @NonNull
    public static IncludeToolbar2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<IncludeToolbar2Binding>inflateInternal(inflater, R.layout.include_toolbar2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeToolbar2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so the caller places the root.
        return ViewDataBinding.<IncludeToolbar2Binding>inflateInternal(inflater, R.layout.include_toolbar2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeToolbar2Binding bind(@NonNull View view) {
        // Expects a view inflated from include_toolbar2 and casts the result to this type.
        return (IncludeToolbar2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_toolbar2);
    }
}
