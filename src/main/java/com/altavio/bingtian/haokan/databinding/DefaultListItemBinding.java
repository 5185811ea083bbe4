/*
 * Abstract data binding for the default list item layout, holding its root LinearLayout as
 * rootLayout. Inflation and binding both delegate to ViewDataBinding with
 * R.layout.default_list_item and the default DataBindingComponent, then cast to this type.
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

public abstract class DefaultListItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    public DefaultListItemBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout rootLayout
    ) {
        // No local observable fields are declared, hence the 0.
        super((Object) _bindingComponent, _root, 0);

        this.rootLayout = rootLayout;

    }

    @NonNull
    public static DefaultListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DefaultListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.default_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DefaultListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are not resolved against a
        // container and the view is not attached.
        return (DefaultListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.default_list_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DefaultListItemBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the same layout id and default component as
        // inflate.
        return (DefaultListItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.default_list_item);
    }
}
