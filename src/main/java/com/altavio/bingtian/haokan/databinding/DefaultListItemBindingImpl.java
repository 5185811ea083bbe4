/*
 * Binds the default list item, whose LinearLayout root is passed up as rootLayout. Fifteen child
 * ids are registered in three groups of five, each group sharing a trailing digit 1, 2 or 3 across
 * clt, cardview, iv_cover, stv_label and tv_title, so they occupy slots 1 to 15. No variables or
 * expressions exist; the dirty flag only records that executeBindings has not yet run, and running
 * it updates no view.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.altavio.bingtian.haokan.R;

public class DefaultListItemBindingImpl extends DefaultListItemBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clt1, 1);
        sViewsWithIds.put(R.id.cardview1, 2);
        sViewsWithIds.put(R.id.iv_cover1, 3);
        sViewsWithIds.put(R.id.stv_label1, 4);
        sViewsWithIds.put(R.id.tv_title1, 5);
        sViewsWithIds.put(R.id.clt2, 6);
        sViewsWithIds.put(R.id.cardview2, 7);
        sViewsWithIds.put(R.id.iv_cover2, 8);
        sViewsWithIds.put(R.id.stv_label2, 9);
        sViewsWithIds.put(R.id.tv_title2, 10);
        sViewsWithIds.put(R.id.clt3, 11);
        sViewsWithIds.put(R.id.cardview3, 12);
        sViewsWithIds.put(R.id.iv_cover3, 13);
        sViewsWithIds.put(R.id.stv_label3, 14);
        sViewsWithIds.put(R.id.tv_title3, 15);
    }

    public DefaultListItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Sixteen slots: slot 0 for the root and slots 1 to 15 from sViewsWithIds; adding a view
        // to the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private DefaultListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root's tag is cleared before setRootTag attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; any nonzero value makes hasPendingBindings return
                // true.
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
