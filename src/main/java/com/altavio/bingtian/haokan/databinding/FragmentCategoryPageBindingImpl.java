/*
 * Holds the category page binding, built from views given to its constructor, and accepts one
 * variable id through setVariable. That value is not stored and no field is observed. So the dirty
 * flags, set by invalidateAll and cleared by executeBindings, are the only state.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class FragmentCategoryPageBindingImpl extends FragmentCategoryPageBinding  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, so nothing is pending until invalidateAll is called.
     */
    public long mDirtyFlags;

    public FragmentCategoryPageBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout linearLayout, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView crv) {
        super(bindingComponent, root, linearLayout, swipeRefresh, crv);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.swipe_refresh, 1);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.crv, 2);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // For example, setVariable(1, "x") returns true and setVariable(2, "x") returns false. For
        // id 1 a non-String throws ClassCastException, while null passes the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            // variable 1 is a String that this layout accepts but does not keep
            String value = (String) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation; no other bit is set in this class.
            mDirtyFlags = 0x2L;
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
        // Nothing is observed, so the answer is always false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
