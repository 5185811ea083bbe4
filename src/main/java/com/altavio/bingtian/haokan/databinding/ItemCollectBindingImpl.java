/*
 * Concrete binding for item_collect that keeps pending work in a single dirty-flag word under the
 * instance lock. invalidateAll sets the word to 1 and requests a rebind, hasPendingBindings tests
 * it against zero, and executeBindings clears it without writing any view. setVariable accepts
 * every id and ignores the value. sViewsWithIds maps five layout ids to the slots 1 to 5.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.altavio.bingtian.haokan.R;

public class ItemCollectBindingImpl extends ItemCollectBinding {

    /**
     * Filled once in the static block; its five entries do not change afterwards.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card, 1);
        sViewsWithIds.put(R.id.img_cover, 2);
        sViewsWithIds.put(R.id.img_select_status, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_ep, 5);
    }

    public ItemCollectBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Starts at zero, so a new instance reports no pending bindings until invalidateAll runs.
     */
    public long mDirtyFlags;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Runs after the synchronized block, so the lock is held only while the flags are written.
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
        // Any id, for example 42 with a null value, is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No change is handled here, whatever field count was passed to the constructor.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
