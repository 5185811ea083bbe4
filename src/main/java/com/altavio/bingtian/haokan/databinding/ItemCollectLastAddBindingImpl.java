/*
 * Tracks one pending-rebind bit for the card, cover and name layout, which has no variables.
 * invalidateAll sets the bit and asks for a rebind, hasPendingBindings reads it under the same
 * lock, and executeBindings clears it without touching any view.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.altavio.bingtian.haokan.R;

public class ItemCollectLastAddBindingImpl extends ItemCollectLastAddBinding {

    /**
     * Maps the card, cover image and name view ids to slots 1, 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.card, 1);
        sViewsWithIds.put(R.id.img_cover, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
    }

    public ItemCollectLastAddBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1;
        }
        // Runs after the lock is released, so the rebind request never holds this object's
        // monitor.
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
    public final boolean setVariable(int variableId, Object variable) {
            // Reports success for every id and stores nothing.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bit makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
