/*
 * Declares the data-binding type for the item_feedback layout and its static factories. Each
 * factory gets the default DataBindingComponent from DataBindingUtil and passes it to the
 * ViewDataBinding base, which inflates or binds the layout. The result is then cast to this type.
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

public abstract class ItemFeedbackBinding extends ViewDataBinding {
    public ItemFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The three arguments go to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount );
    }
    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // attachToRoot is forwarded, so with true the base inflation adds the new view to root
        // itself, unlike the view-binding classes here, which add it in a separate step.
        return (ItemFeedbackBinding)inflateInternal(inflater, R.layout.item_feedback, root, attachToRoot, defaultComponent);
    }
    @NonNull
    public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // No parent and no attach, so the caller must add the returned root to a parent.
        return (ItemFeedbackBinding)inflateInternal(inflater, R.layout.item_feedback, null, false, defaultComponent);
    }
    public static ItemFeedbackBinding bind(@NonNull View view) {
        // Passes the item_feedback layout id along with the view, and casts the base result to
        // this type.
        return (ItemFeedbackBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_feedback);
    }
}
