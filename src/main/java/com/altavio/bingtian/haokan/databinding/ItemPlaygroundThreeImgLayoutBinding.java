/*
 * Abstract binding type for a layout that exposes no view fields. Its static entry points inflate
 * the layout or wrap an existing view, and each returns the concrete binding cast to this type.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPlaygroundThreeImgLayoutBinding extends ViewDataBinding {

    public ItemPlaygroundThreeImgLayoutBinding(Object _bindingComponent, View _root) {
        // Passes zero local fields, so no observable state is tracked.
        super(_bindingComponent, _root, 0);
    }

    @NonNull
    public static ItemPlaygroundThreeImgLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the view is added to root only when attachToRoot is
        // true.
        return (ItemPlaygroundThreeImgLayoutBinding)inflateInternal(inflater, 2131558540, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPlaygroundThreeImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment.
        return (ItemPlaygroundThreeImgLayoutBinding)inflateInternal(inflater, 2131558540, null, false, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPlaygroundThreeImgLayoutBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ItemPlaygroundThreeImgLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558540);
    }
}
