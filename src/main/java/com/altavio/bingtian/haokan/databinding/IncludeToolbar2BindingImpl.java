/*
 * Data-binding implementation for the second toolbar include, with the same shape as the first
 * one. It maps three view ids, type-checks variables 2 and 3 in setVariable, and keeps a dirty
 * flag that invalidateAll sets, hasPendingBindings reports and executeBindings clears.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.data.enity.ToolbarBean;

public class IncludeToolbar2BindingImpl extends IncludeToolbar2Binding {

    /**
     * Maps clt to slot 1, img_back to slot 2 and tv_title to slot 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clt, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    /**
     * Non-zero means a rebind is pending; every access is made under the lock on this.
     */
    public long mDirtyFlags;

    public IncludeToolbar2BindingImpl(DataBindingComponent bindingComponent, View root, Toolbar toolbar) {
        super(bindingComponent, root, toolbar);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (value 4); any non-zero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 4L;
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
        // The variables are only type-checked; nothing is bound from them.
        if (2 == variableId) {
            // Id 2 takes a String or null; a value of another type throws ClassCastException.
            String title = (String) variable;
        }
        else if (3 == variableId) {
            // Id 3 takes a ToolbarBean or null; for example, passing a String here throws.
            ToolbarBean toolbarEntity = (ToolbarBean) variable;
        }
        else {
            // Other ids are rejected: setVariable(7, x) returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag from 4 to 0 and updates no view.
            mDirtyFlags = 0;
        }
    }
}
