/*
 * Builds the charge record binding from a view passed straight to its constructor. There are no
 * variables or observed fields. invalidateAll sets a dirty bit, hasPendingBindings reads it and
 * executeBindings clears it without writing any view.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentChargeRecordLayoutBindingImpl extends FragmentChargeRecordLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero at start because the constructor does not invalidate.
     */
    public long mDirtyFlags;

    public FragmentChargeRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, View vTopMargin) {
        super(bindingComponent, root, vTopMargin);
    }

    static {
        // The four ids get slots 1 to 4, but only v_top_margin becomes a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.v_top_margin, 1);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.tv_charge_title, 2);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.tv_charge_time, 3);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.tv_charge_rmb, 4);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any id as set without storing it.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit covers the whole layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so always false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flags under the lock.
            mDirtyFlags = 0;
        }
    }
}
