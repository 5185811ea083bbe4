/*
 * Provides the concrete data binding for dialog_loading_layout, which has no variables or observed
 * fields. The constructor maps the view tree into a two-slot array, clears the root's layout tag
 * and tags the root. It then marks the binding dirty and requests a rebind. executeBindings only
 * clears the dirty flags, so a rebind changes no views.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

import com.altavio.bingtian.haokan.R;

public class DialogLoadingLayoutBindingImpl extends DialogLoadingLayoutBinding {

    /**
     * Maps the progress view's ID to slot 1 in the array mapBindings fills; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        final SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.progress, 1);

        sViewsWithIds = viewsWithIds;
    }

    public DialogLoadingLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings runs before the private constructor and returns 2 slots: index 0 for the
        // root LinearLayout and index 1 for the ProgressBar found by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogLoadingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The ProgressBar is read from its slot but not stored in a field.
        final ProgressBar progress = (ProgressBar) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);

        // setRootTag associates the root with this binding after the layout tag on the root has
        // been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single dirty bit; the field starts at all ones and is lowered to 0x1 by this
            // call in the constructor.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads mDirtyFlags under the same lock that executeBindings and invalidateAll use for
        // writes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId without storing the value, since the layout has no
        // variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observed fields, so every change notice is reported as
        // unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so executing bindings only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
