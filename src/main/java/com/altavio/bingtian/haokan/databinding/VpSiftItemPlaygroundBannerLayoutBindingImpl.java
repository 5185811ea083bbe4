/*
 * Concrete banner-row binding built in two constructor steps. The public constructor maps the root
 * into a one-slot array. The private one clears the root FrameLayout's tag, tags the root with
 * this binding and marks it dirty. The remaining overrides make every rebind do nothing except
 * clear the flag.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VpSiftItemPlaygroundBannerLayoutBindingImpl extends VpSiftItemPlaygroundBannerLayoutBinding {

    /**
     * Begins with every bit set; invalidateAll in the constructor narrows it to 1, and only
     * executeBindings brings it to 0.
     */
    public long mDirtyFlags = -1L;

    public VpSiftItemPlaygroundBannerLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // One slot: the root at index 0; no other view is kept.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private VpSiftItemPlaygroundBannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((FrameLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be found from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
