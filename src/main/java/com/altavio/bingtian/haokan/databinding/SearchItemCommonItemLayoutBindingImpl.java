/*
 * Binds a layout whose root is a LinearLayout: the constructor collects the root and four keyed
 * child views into a five-slot array through mapBindings, hands slot 0 to the superclass and then
 * marks the binding dirty. No variables or observable fields are tracked, so the dirty flag is the
 * only state: invalidateAll sets it and asks for a rebind, hasPendingBindings reads it, and
 * executeBindings clears it.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.app.widget.LangTextView;

public class SearchItemCommonItemLayoutBindingImpl extends SearchItemCommonItemLayoutBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings places the view found under each key at the mapped index, so slots 1 to 4
        // fill from here and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362541, 1);
        sViewsWithIds.put(2131362546, 2);
        sViewsWithIds.put(2131362545, 3);
        sViewsWithIds.put(2131362547, 4);
    }

    public SearchItemCommonItemLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 5 is one more than the highest slot index in sViewsWithIds, so every mapped
        // slot fits in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SearchItemCommonItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        ImageView imageView = (ImageView) bindings[1];
        LangTextView textView = (LangTextView) bindings[3];
        LangTextView secondTextView = (LangTextView) bindings[2];
        LangTextView thirdTextView = (LangTextView) bindings[4];
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Taking the lock on this keeps the write ordered with the read in hasPendingBindings and
        // the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
