/*
 * Concrete binding for play_list with no variables or expressions. A single dirty flag, read and
 * written under synchronized(this), links its methods: invalidateAll sets the flag and requests a
 * rebind, hasPendingBindings reports it, and executeBindings resets it.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.altavio.bingtian.haokan.R;

public class PlayListBindingImpl extends PlayListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // recycler_view is given index 1; this is the only entry and it is added once, when the
        // class loads.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public PlayListBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x1 marks everything dirty, since no finer bits are defined.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is checked inside the lock that guards every write to it.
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
            // Execution only zeroes the flag, because there is nothing to push into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
