/*
 * Data-binding implementation for the first toolbar include. It records three view ids, checks the
 * types of variables 2 and 3 in setVariable, and keeps a dirty flag that invalidateAll sets,
 * hasPendingBindings reports and executeBindings clears.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.data.enity.ToolbarBean;

public class IncludeToolbar1BindingImpl extends IncludeToolbar1Binding {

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
     * Non-zero means a rebind is pending; it is read and written only while holding the lock on
     * this.
     */
    public long mDirtyFlags;

    public IncludeToolbar1BindingImpl(DataBindingComponent bindingComponent, View root, Toolbar toolbar, TextView titleView) {
        super(bindingComponent, root, toolbar, titleView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 2 alone (value 4); hasPendingBindings tests only for non-zero, so this
                // counts as pending.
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
            // Id 2 must be a String or null; setVariable(2, "Home") returns true, and passing a
            // ToolbarBean throws ClassCastException.
            String title = (String) variable;
        }
        else if (3 == variableId) {
            // Id 3 must be a ToolbarBean or null, otherwise the cast throws.
            ToolbarBean toolbarEntity = (ToolbarBean) variable;
        }
        else {
            // Any other id, such as 5, returns false.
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
            // Resets the flag from 4 to 0, so hasPendingBindings reports false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
