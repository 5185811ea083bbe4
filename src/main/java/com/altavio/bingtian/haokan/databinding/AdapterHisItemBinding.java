/*
 * Abstract binding for the history list item layout, exposing only its root ConstraintLayout as
 * rootLayout. The static inflate and bind methods all resolve R.layout.adapter_his_item through
 * the default DataBindingComponent and cast the result to this type.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;

public abstract class AdapterHisItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public AdapterHisItemBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout
    ) {
        // Passes 0 local fields, so there are no observable fields to watch.
        super((Object) _bindingComponent, _root, 0);

        this.rootLayout = rootLayout;

    }

    @NonNull
    public static AdapterHisItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AdapterHisItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_his_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the three-argument inflate with a null parent and attachToRoot false, so the view is
     * not added to any container.
     */
    @NonNull
    public static AdapterHisItemBinding inflate(@NonNull LayoutInflater inflater) {
        return (AdapterHisItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_his_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterHisItemBinding bind(@NonNull View view) {
        return (AdapterHisItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_his_item);
    }
}
