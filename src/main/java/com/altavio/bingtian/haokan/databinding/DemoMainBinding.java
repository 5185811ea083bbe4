/*
 * Abstract binding for the demo main layout with no view fields; the local field count comes from
 * the subclass. Both inflate overloads and bind look up R.layout.demo_main through the default
 * DataBindingComponent and cast the result to this type.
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

public abstract class DemoMainBinding extends ViewDataBinding {

    public DemoMainBinding(Object _bindingComponent, View _root, int localFieldCount
    ) {
        super(_bindingComponent, _root, localFieldCount);

    }

    @NonNull
    public static DemoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DemoMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.demo_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DemoMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, leaving attachment to the caller.
        return (DemoMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.demo_main, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static DemoMainBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating a new one.
        return (DemoMainBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.demo_main);
    }
}
