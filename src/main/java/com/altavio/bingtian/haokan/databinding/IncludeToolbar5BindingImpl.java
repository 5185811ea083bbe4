/*
 * Concrete binding for include_toolbar5 that tracks pending work in a single dirty-flag word
 * guarded by the instance lock. invalidateAll sets the word to 1 and requests a rebind, and
 * executeBindings clears it without writing to any view. setVariable returns true for every id
 * without reading the value. sViewsWithIds maps four layout ids to the slots 1 to 4.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.altavio.bingtian.haokan.R;

public class IncludeToolbar5BindingImpl extends IncludeToolbar5Binding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clt, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
    }

    public IncludeToolbar5BindingImpl(DataBindingComponent bindingComponent, View root, Toolbar toolbar, TextView title,
            TextView rightText) {
        super(bindingComponent, root, toolbar, title, rightText);
    }
    /**
     * Starts at zero, so no bindings are pending until invalidateAll runs.
     */
    public long mDirtyFlags;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Called after the synchronized block, so the lock is held only for the flag write.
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
        // Every id is reported as set, for example setVariable(99, null) returns true, and the
        // value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change is handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to zero makes hasPendingBindings return false again until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
