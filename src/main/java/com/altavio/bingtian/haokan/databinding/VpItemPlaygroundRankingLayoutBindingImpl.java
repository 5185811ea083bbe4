/*
 * Concrete binding for vp_item_playground_ranking_layout that binds nothing. mDirtyFlags, touched
 * only under the instance lock, goes to 0x1 on invalidateAll and back to 0 in executeBindings, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.altavio.bingtian.haokan.R;

public class VpItemPlaygroundRankingLayoutBindingImpl extends VpItemPlaygroundRankingLayoutBinding  {

    /**
     * Two entries, rank_title at slot 1 and crv at slot 2, built once at class load.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank_title, 1);
        sViewsWithIds.put(R.id.crv, 2);
    }

    public VpItemPlaygroundRankingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested only after the lock is released.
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
        // Returns true for any id, although nothing is stored.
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
            // Only the flag resets; no views change.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
