/*
 * Data-binding implementation for the horizontal list layout that keeps one dirty flag.
 * invalidateAll raises the flag and asks for a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.altavio.bingtian.haokan.R;

public class HorizontalListBindingImpl extends HorizontalListBinding {

    /**
     * Maps the recycler_view id to slot 1, and it is the only entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    /**
     * Non-zero means a rebind is pending; every read and write of it happens while holding the
     * lock on this.
     */
    public long mDirtyFlags;

    public HorizontalListBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts every variable id and returns true without storing the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag: after invalidateAll sets it to 1, this resets it to 0 and
            // hasPendingBindings returns false again.
            mDirtyFlags = 0;
        }
    }
}
