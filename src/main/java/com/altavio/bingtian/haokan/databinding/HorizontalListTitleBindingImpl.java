/*
 * Data-binding implementation for the horizontal list title layout, driven by a single dirty flag.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reports whether it is set,
 * and executeBindings clears it without updating any view.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.altavio.bingtian.haokan.R;

public class HorizontalListTitleBindingImpl extends HorizontalListTitleBinding {

    /**
     * Maps the tv_title id to slot 1, and it is the only entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
    }
    /**
     * Non-zero means a rebind is pending; it is read and written only while holding the lock on
     * this.
     */
    public long mDirtyFlags;

    public HorizontalListTitleBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
            // Accepts every variable id and returns true without keeping the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so a 1 left by invalidateAll becomes 0 and hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
}
