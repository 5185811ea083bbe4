/*
 * Binds the splash tip layout: the root ConstraintLayout becomes tipView, and two other views are
 * located by id but keep no fields. A single dirty-flag word tracks whether a rebind is pending.
 * invalidateAll sets it and requests a rebind, executeBindings clears it without touching any
 * view, and setVariable accepts only variable id 1.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altavio.bingtian.haokan.R;

public class ActivitySplashTipBindingImpl extends ActivitySplashTipBinding {

    /**
     * Maps view ids to slots in the bindings array; slot 0 is left for the root, which is why
     * mapBindings is asked for 3 slots.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_progress, 1);
        sViewsWithIds.put(R.id.line_h_50, 2);
    }

    public ActivitySplashTipBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivitySplashTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.tipView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks bit 1 dirty. The field initializer runs before the constructor body, so
                // the constructor's call here replaces the all-ones start value with 0x2.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other id returns false; a non-String value for id 1 throws ClassCastException at the
        // cast.
        if (1 == variableId) {
            // the String variable is accepted but not bound to any view
            String value = (String) variable;
        } else {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
