/*
 * Concrete binding for include_toolbar6 that keeps pending work in a single dirty-flag word
 * guarded by the instance lock. invalidateAll sets the word to a non-zero value and requests a
 * rebind, hasPendingBindings checks it against zero, and executeBindings clears it without
 * touching any view. setVariable accepts only ids 2 and 3, casting their values to String and
 * ToolbarBean, and returns false for any other id. sViewsWithIds maps three layout ids to the
 * slots 1 to 3.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.data.enity.ToolbarBean;

public class IncludeToolbar6BindingImpl extends IncludeToolbar6Binding {

    /**
     * Filled only in the static block, so its three entries are fixed after class loading.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clt, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    public IncludeToolbar6BindingImpl(DataBindingComponent bindingComponent, View root, Toolbar toolbar) {
        super(bindingComponent, root, toolbar);
    }
    /**
     * Starts at zero because it has no initializer, so a fresh instance reports no pending
     * bindings.
     */
    public long mDirtyFlags;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only a zero or non-zero test reads the flags here, so 4 just marks the binding
                // as stale.
                mDirtyFlags = 4;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Cleared only by the final else, so setVariable(2, null) returns true while
        // setVariable(7, "x") returns false.
        boolean variableSet = true;
        // the values are only type-checked, nothing is bound
        if (2 == variableId) {
            String pageTitle = (String) variable;
        }
        else if (3 == variableId) {
            // A value of the wrong type passed with id 3 throws ClassCastException.
            ToolbarBean toolbarBean = (ToolbarBean) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are reset and no view is written.
            mDirtyFlags = 0;
        }
    }
}
