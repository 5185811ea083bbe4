/*
 * Concrete binding for vp_playground_play_item_layout1 without variables. invalidateAll sets one
 * dirty bit before a rebind is requested, hasPendingBindings reads it and executeBindings clears
 * it, always under the instance lock, and no view is ever updated.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.altavio.bingtian.haokan.R;

public class VpPlaygroundPlayItemLayout1BindingImpl extends VpPlaygroundPlayItemLayout1Binding  {

    /**
     * Five view ids, iv_play_cover through rank_tv, are mapped to slots 1 to 5 at class load.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_play_cover, 1);
        sViewsWithIds.put(R.id.tv3_middle_1, 2);
        sViewsWithIds.put(R.id.tv_play_name, 3);
        sViewsWithIds.put(R.id.desc_tv, 4);
        sViewsWithIds.put(R.id.rank_tv, 5);
    }

    public VpPlaygroundPlayItemLayout1BindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
            // Non-zero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes never trigger a rebind.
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
