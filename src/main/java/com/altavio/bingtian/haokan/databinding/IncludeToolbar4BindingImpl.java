/*
 * Concrete binding for include_toolbar4 that tracks pending work in one dirty-flag word guarded by
 * the instance lock. invalidateAll sets the word to a non-zero value and requests a rebind,
 * hasPendingBindings reports whether the word is non-zero, and executeBindings only clears it
 * without touching any view. setVariable accepts variable ids 2 and 3, casting the value to String
 * or ToolbarBean, and rejects every other id. sViewsWithIds maps three layout ids to the slots 1
 * to 3.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.data.enity.ToolbarBean;

public class IncludeToolbar4BindingImpl extends IncludeToolbar4Binding {

    /**
     * Keys are view ids and values are slot numbers; entries are added only in the static block,
     * so the table is fixed once the class is loaded.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clt, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    public IncludeToolbar4BindingImpl(DataBindingComponent bindingComponent, View root, Toolbar toolbar, TextView title) {
        super(bindingComponent, root, toolbar, title);
    }
    /**
     * Zero means nothing is pending; with no initializer the field starts at zero, so
     * hasPendingBindings returns false until invalidateAll runs.
     */
    public long mDirtyFlags;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This class only compares the flags against zero, so the value 4 simply marks the
                // binding as stale.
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
        // Starts true and is cleared only in the final else, so ids 2 and 3 return true even for a
        // null value, because casting null succeeds.
        boolean variableSet = true;
        // the values are only type-checked, nothing is bound
        if (2 == variableId) {
            // A value that is not a String, for example a ToolbarBean passed with id 2, throws
            // ClassCastException here.
            String pageTitle = (String) variable;
        }
        else if (3 == variableId) {
            ToolbarBean toolbarBean = (ToolbarBean) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no field change is ever reported as
        // handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, and the views keep whatever they already
            // show.
            mDirtyFlags = 0;
        }
    }
}
