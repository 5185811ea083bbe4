/*
 * Concrete binding for the search item layout whose binding cycle only raises and clears one dirty
 * flag.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.altavio.bingtian.haokan.R;

public class SearchItemLayoutBindingImpl extends SearchItemLayoutBinding {

    /**
     * Maps ten view ids to the indexes 1 through 10, in the order listed, so root_data_view gets 1
     * and root_text_tv gets 10.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_data_view, 1);
        sViewsWithIds.put(R.id.iv_theater_cover, 2);
        sViewsWithIds.put(R.id.stv_vip_tag, 3);
        sViewsWithIds.put(R.id.tv_theater_name, 4);
        sViewsWithIds.put(R.id.desc_tv, 5);
        sViewsWithIds.put(R.id.tv_updated_label, 6);
        sViewsWithIds.put(R.id.tv_updated_episode, 7);
        sViewsWithIds.put(R.id.vip_pay, 8);
        sViewsWithIds.put(R.id.root_text_view, 9);
        sViewsWithIds.put(R.id.root_text_tv, 10);
    }
    /**
     * Nonzero while a rebind is pending.
     */
    public long mDirtyFlags;

    public SearchItemLayoutBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the bit 0x1 is ever set, and it is written under the same lock used when
                // reading and clearing.
                mDirtyFlags = 0x1L;
        }
        // Scheduling runs after the lock is released.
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
            // Every variable id is accepted, and nothing is kept.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for every field, so none can trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flag goes back to 0, and no view is touched.
            mDirtyFlags = 0;
        }
    }
}
