/*
 * Concrete binding for the playground ranking item layout. Its cycle only flags and clears a
 * pending rebind and never writes to the listed views.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.altavio.bingtian.haokan.R;

public class RankItemPlaygroundRankingItemLayoutBindingImpl extends RankItemPlaygroundRankingItemLayoutBinding {

    /**
     * Gives the five listed view ids the indexes 1 through 5, one each.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_rank_iv, 1);
        sViewsWithIds.put(R.id.rank_iv, 2);
        sViewsWithIds.put(R.id.rank_tag_iv, 3);
        sViewsWithIds.put(R.id.rank_num, 4);
        sViewsWithIds.put(R.id.rank_title, 5);
    }
    /**
     * Holds 0 when nothing is pending; invalidateAll raises it to 0x1.
     */
    public long mDirtyFlags;

    public RankItemPlaygroundRankingItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the same lock that hasPendingBindings and executeBindings use, so
                // readers never see a half-written long.
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every variable id without keeping the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for any field, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step.
            mDirtyFlags = 0;
        }
    }
}
