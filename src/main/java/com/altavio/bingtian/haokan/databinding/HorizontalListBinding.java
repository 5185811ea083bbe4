/*
 * Abstract binding for the horizontal_list layout, with no view fields of its own. It forwards its
 * component, root and local field count to the parent, and provides static inflate and bind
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

public abstract class HorizontalListBinding extends ViewDataBinding {

    /**
     * The local field count is passed to the parent unchanged.
     */
    public HorizontalListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static HorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null root and attachToRoot false.
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.inflateInternal(inflater, R.layout.horizontal_list, null, false, defaultComponent);
    }

    @NonNull
    public static HorizontalListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.inflateInternal(inflater, R.layout.horizontal_list, root, attachToRoot, defaultComponent);
    }

    @NonNull
    public static HorizontalListBinding bind(@NonNull View view) {
        return (HorizontalListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.horizontal_list);
    }
}
