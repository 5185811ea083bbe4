/*
 * Concrete binding for plan_d_ad_item. It has no variables or expressions, so its rebind cycle
 * only sets and clears a dirty flag: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports whether it is set, and executeBindings clears it. All three touch the
 * flag under the instance lock.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.altavio.bingtian.haokan.R;

public class PlanDAdItemBindingImpl extends PlanDAdItemBinding {

    /**
     * Static table filled once at class load; it maps lb_v_2 to index 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lb_v_2, 1);
    }

    public PlanDAdItemBindingImpl(DataBindingComponent _bindingComponent, View _root, FrameLayout adContainer) {
        super(_bindingComponent, _root, adContainer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses, so any invalidation marks the whole
                // binding.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock so that scheduling the pass does not hold this
        // instance's monitor.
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
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the flag is the whole pass, and hasPendingBindings
            // stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
