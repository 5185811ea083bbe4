/*
 * Abstract holder for the fragment_web layout. It keeps an included toolbar binding, a
 * ConstraintLayout and a LinearLayout named webContent, and offers static inflate and bind methods
 * that use the default binding component. It declares one local field to the parent, for the
 * toolbar include.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;

public abstract class FragmentWebBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    @NonNull
    public final com.altavio.bingtian.haokan.databinding.IncludeToolbar4Binding toolbarInclude;

    @NonNull
    public final android.widget.LinearLayout webContent;

    public FragmentWebBinding(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout constraintLayout
        , IncludeToolbar4Binding toolbarInclude
        , LinearLayout webContent
    ) {
        // A local field count of 1 reserves index 0 for the toolbar include, which
        // FragmentWebBindingImpl observes.
        super((Object) _bindingComponent, _root, 1);
        this.constraintLayout = constraintLayout;
        this.toolbarInclude = toolbarInclude;
        this.webContent = webContent;
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web, null, false, defaultComponent);
    }

    @NonNull
    public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_web, root, attachToRoot, defaultComponent);
    }

    @NonNull
    public static FragmentWebBinding bind(@NonNull View view) {
        return (FragmentWebBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_web);
    }
}
