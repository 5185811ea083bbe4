/*
 * Data-binding implementation for the third toolbar include. It maps three view ids, type-checks
 * variables 2 and 3 in setVariable, and keeps a dirty flag that invalidateAll raises,
 * hasPendingBindings reports and executeBindings clears. The constructor passes the back button,
 * search field and Toolbar up unchanged.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.ClearAbleEditText;
import com.altavio.bingtian.haokan.data.enity.ToolbarBean;

public class IncludeToolbar3BindingImpl extends IncludeToolbar3Binding {

    /**
     * Maps clt to slot 1, img_back1 to slot 2 and search_et to slot 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clt, 1);
        sViewsWithIds.put(R.id.img_back1, 2);
        sViewsWithIds.put(R.id.search_et, 3);
    }
    /**
     * Non-zero means a rebind is pending; it is guarded by the lock on this.
     */
    public long mDirtyFlags;

    public IncludeToolbar3BindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView backButton,
            ClearAbleEditText searchEditText, Toolbar toolbar) {
        super(bindingComponent, root, backButton, searchEditText, toolbar);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 2 alone (value 4), which is enough for hasPendingBindings to report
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
            // Id 2 accepts a String or null; another type throws ClassCastException.
            String title = (String) variable;
        }
        else if (3 == variableId) {
            // Id 3 accepts a ToolbarBean or null; for example, setVariable(3, "x") throws.
            ToolbarBean toolbarEntity = (ToolbarBean) variable;
        }
        else {
            // Unknown ids return false, so setVariable(9, x) reports that the variable was not
            // taken.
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
            // Resets the flag from 4 to 0 without updating any view.
            mDirtyFlags = 0;
        }
    }
}
