/*
 * Data-binding implementation for the hot item layout. It records fourteen child view ids and a
 * dirty flag that is raised by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings. No view is updated during a binding pass.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.altavio.bingtian.haokan.R;

public class HotItemBindingImpl extends HotItemBinding {

    /**
     * Maps fourteen view ids to slots 1 through 14 in the order listed, for example line_v_05 to 1
     * and tv_play to 14; rootLayout has no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_v_05, 1);
        sViewsWithIds.put(R.id.img_ll, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.stv_label, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.llt_tip, 6);
        sViewsWithIds.put(R.id.tv_first, 7);
        sViewsWithIds.put(R.id.tv_second, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.tv_temp01, 10);
        sViewsWithIds.put(R.id.tv_temp02, 11);
        sViewsWithIds.put(R.id.ll_play_now, 12);
        sViewsWithIds.put(R.id.mcv_sku, 13);
        sViewsWithIds.put(R.id.tv_play, 14);
    }
    /**
     * Non-zero means a rebind is pending; it is guarded by the lock on this in all three methods
     * that use it.
     */
    public long mDirtyFlags;

    public HotItemBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the flag to 1 before the rebind request, so hasPendingBindings reports true
                // until executeBindings runs.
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
        // Watches no observable fields, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag from 1 to 0 and binds nothing else.
            mDirtyFlags = 0;
        }
    }
}
