/*
 * Abstract data-binding base for the horizontal list title layout, with static factories that
 * either inflate the layout or bind an existing view. Both inflate overloads make the same
 * inflateInternal call with horizontal_list_title and the default binding component. The class
 * declares no view fields and adds no state of its own.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;

public abstract class HorizontalListTitleBinding extends ViewDataBinding {

    public HorizontalListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static HorizontalListTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HorizontalListTitleBinding>inflateInternal(inflater, R.layout.horizontal_list_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HorizontalListTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, so the caller
        // places the root itself.
        return ViewDataBinding.<HorizontalListTitleBinding>inflateInternal(inflater, R.layout.horizontal_list_title, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static HorizontalListTitleBinding bind(@NonNull View view) {
        // Binds a view already inflated from horizontal_list_title and casts the result to this
        // type.
        return (HorizontalListTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.horizontal_list_title);
    }
}
