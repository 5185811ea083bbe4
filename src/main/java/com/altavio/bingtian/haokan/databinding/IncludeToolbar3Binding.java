/*
 * Abstract data-binding base for the third toolbar include layout, which holds a back button, a
 * search field and the Toolbar. The constructor stores the back button under two field names and
 * the search field under three, so callers can use any of those names for the same view. The
 * static factories inflate include_toolbar3 or bind an existing view through the default binding
 * component.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.ClearAbleEditText;

public abstract class IncludeToolbar3Binding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;

    /**
     * Refers to the same object as backButton.
     */
    public final AppCompatImageView imgBack1;

    @NonNull
    public final ClearAbleEditText searchEditText;

    /**
     * Refers to the same object as searchEditText, as does searchInput; a listener set through
     * either lands on that one field.
     */
    public final ClearAbleEditText searchEdit;

    public final ClearAbleEditText searchInput;

    @NonNull
    public final Toolbar toolbar;

    public IncludeToolbar3Binding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView backButton,
        ClearAbleEditText searchEditText, Toolbar toolbar) {
        // The local field count passed up is 0, so no observable fields are watched.
        super((Object) _bindingComponent, _root, 0);
        this.backButton = backButton;
        this.imgBack1 = backButton;
        this.searchEditText = searchEditText;
        this.searchEdit = searchEditText;
        this.searchInput = searchEditText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static IncludeToolbar3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<IncludeToolbar3Binding>inflateInternal(inflater, R.layout.include_toolbar3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeToolbar3Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller must add the returned root.
        return ViewDataBinding.<IncludeToolbar3Binding>inflateInternal(inflater, R.layout.include_toolbar3, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeToolbar3Binding bind(@NonNull View view) {
        // Expects a view inflated from include_toolbar3 and casts the binding to this type.
        return (IncludeToolbar3Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_toolbar3);
    }
}
