/*
 * Abstract binding type for a layout that exposes no view fields. Its static methods either
 * inflate that layout or wrap an already inflated view, and each returns the concrete binding cast
 * to this type.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPlaygroundThreeImgLayout01Binding extends ViewDataBinding {

    public ItemPlaygroundThreeImgLayout01Binding(Object _bindingComponent, View _root) {
        // Zero local fields, so nothing is observed for changes.
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static ItemPlaygroundThreeImgLayout01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the fixed layout with the default binding component; attachToRoot decides
        // whether the view is added to root.
        return (ItemPlaygroundThreeImgLayout01Binding)inflateInternal(inflater, 2131558541, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlaygroundThreeImgLayout01Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent supplies layout params for the new root view.
        return (ItemPlaygroundThreeImgLayout01Binding)inflateInternal(inflater, 2131558541, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPlaygroundThreeImgLayout01Binding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout.
        return (ItemPlaygroundThreeImgLayout01Binding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558541);
    }
}
