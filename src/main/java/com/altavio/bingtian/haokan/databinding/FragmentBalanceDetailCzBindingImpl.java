/*
 * Fills the detail-cz binding from views handed straight to its constructor, without mapping a
 * view tree. The layout has no variables and no observed fields, so the dirty flags are the only
 * state. invalidateAll sets them, hasPendingBindings reads them and executeBindings clears them.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView;

public class FragmentBalanceDetailCzBindingImpl extends FragmentBalanceDetailCzBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 because the constructor does not invalidate, so hasPendingBindings is false
     * until invalidateAll runs.
     */
    public long mDirtyFlags;

    public FragmentBalanceDetailCzBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout clt,
            NestedScrollView scrollView, View secondaryView, XRecycleView vipRv) {
        super(bindingComponent, root, clt, scrollView, secondaryView, vipRv);
    }

    static {
        // Gives slots 1 to 5 to the five listed ids, in table order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.clt, 1);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.vip_rv, 2);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.v2, 3);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.tv01, 4);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.tv02, 5);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set, and nothing is stored.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit covers the whole layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flags under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
