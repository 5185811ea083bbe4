/*
 * Abstract holder for the fragment_web_h5_ad layout. It keeps the include_toolbar1 binding and the
 * webContent LinearLayout, and offers static inflate and bind methods that use the default binding
 * component. Unlike FragmentWebBinding, it has no ConstraintLayout field.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;

public abstract class FragmentWebH5AdBinding extends ViewDataBinding {

    @NonNull
    public final com.altavio.bingtian.haokan.databinding.IncludeToolbar1Binding toolbarInclude;

    @NonNull
    public final android.widget.LinearLayout webContent;

    public FragmentWebH5AdBinding(DataBindingComponent _bindingComponent, View _root
        , IncludeToolbar1Binding toolbarInclude
        , LinearLayout webContent
    ) {
        // One local field is declared, index 0, for the toolbar include.
        super((Object) _bindingComponent, _root, 1);
        this.toolbarInclude = toolbarInclude;
        this.webContent = webContent;
    }

    @NonNull
    public static FragmentWebH5AdBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_h5_ad, null, false, defaultComponent);
    }

    @NonNull
    public static FragmentWebH5AdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web_h5_ad, root, attachToRoot, defaultComponent);
    }

    @NonNull
    public static FragmentWebH5AdBinding bind(@NonNull View view) {
        return (FragmentWebH5AdBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_web_h5_ad);
    }
}
