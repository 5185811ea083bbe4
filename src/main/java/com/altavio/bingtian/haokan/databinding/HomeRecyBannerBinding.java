/*
 * Abstract binding for the home_recy_banner layout that exposes no view fields. It only passes its
 * component, root view and local field count to the parent, and offers static inflate and bind
 * methods that use the default binding component.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;

public abstract class HomeRecyBannerBinding extends ViewDataBinding {

    /**
     * The caller chooses the local field count; HomeRecyBannerBindingImpl reports a change for
     * none of them.
     */
    public HomeRecyBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static HomeRecyBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null root and without attaching.
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_recy_banner, null, false, defaultComponent);
    }

    @NonNull
    public static HomeRecyBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_recy_banner, root, attachToRoot, defaultComponent);
    }

    @NonNull
    public static HomeRecyBannerBinding bind(@NonNull View view) {
        return (HomeRecyBannerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.home_recy_banner);
    }
}
