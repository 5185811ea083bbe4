/*
 * Abstract binding for the rank list item layout; its only field is rootLayout, the root
 * ConstraintLayout. Both inflate overloads and bind go through the default DataBindingComponent
 * with R.layout.adapter_rank_item and cast the returned binding to this type.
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

public abstract class AdapterRankItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public AdapterRankItemBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout rootLayout
    ) {
        // Zero local observable fields, so onFieldChange in the subclass has nothing to react to.
        super((Object) _bindingComponent, _root, 0);

        this.rootLayout = rootLayout;

    }

    @NonNull
    public static AdapterRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (AdapterRankItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_rank_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate with a null parent and attachToRoot false; the caller must attach
        // the returned root itself.
        return (AdapterRankItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_rank_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterRankItemBinding bind(@NonNull View view) {
        return (AdapterRankItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_rank_item);
    }
}
