/*
 * Implements the demo main binding without mapping any child views, tags or variables. Unlike the
 * other implementations, its constructor calls neither setRootTag nor invalidateAll, and
 * mDirtyFlags has no initializer. It therefore starts at 0, and hasPendingBindings returns false
 * until invalidateAll is called.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class DemoMainBindingImpl extends DemoMainBinding {

    public DemoMainBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 and asks for a rebind; executeBindings then only resets the flag.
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
    // dirty flag
    public long mDirtyFlags;
}
