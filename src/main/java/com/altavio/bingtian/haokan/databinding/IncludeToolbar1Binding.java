/*
 * Abstract data-binding base for the first toolbar include layout, holding its Toolbar and one
 * title TextView. The constructor stores that TextView in four fields, so code can reach the same
 * view by any of those names. The static factories inflate include_toolbar1 or bind an existing
 * view through the default binding component.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;

public abstract class IncludeToolbar1Binding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleView;

    /**
     * Refers to the same object as titleView, as do titleTv and tvTitle; setting text through any
     * of them changes one view.
     */
    public final TextView title;

    public final TextView titleTv;

    public final TextView tvTitle;

    public IncludeToolbar1Binding(DataBindingComponent _bindingComponent, View _root, Toolbar toolbar, TextView titleView) {
        // Tracks no observable fields, so the local field count passed up is 0.
        super((Object) _bindingComponent, _root, 0);
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.title = titleView;
        this.titleTv = titleView;
        this.tvTitle = titleView;
    }

    @NonNull
    public static IncludeToolbar1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<IncludeToolbar1Binding>inflateInternal(inflater, R.layout.include_toolbar1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeToolbar1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the returned root.
        return ViewDataBinding.<IncludeToolbar1Binding>inflateInternal(inflater, R.layout.include_toolbar1, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeToolbar1Binding bind(@NonNull View view) {
        // Expects a view inflated from include_toolbar1 and casts the binding to this type.
        return (IncludeToolbar1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_toolbar1);
    }
}
