/*
 * Concrete binding for layout_evaluate with no variables or observed fields. A single mDirtyFlags
 * word records pending work: invalidateAll sets it and requests a rebind, hasPendingBindings
 * reports whether it is nonzero, and executeBindings clears it without touching any view. Every
 * read and write of the flags happens inside synchronized(this).
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.altavio.bingtian.haokan.R;

public class LayoutEvaluateBindingImpl extends LayoutEvaluateBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps nine view ids to small index numbers, 1 through 9, one per listed view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_evalaute_title, 1);
        sViewsWithIds.put(R.id.line_h_05, 2);
        sViewsWithIds.put(R.id.tv_en_drama, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_content1, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
    }

    public LayoutEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout) {
        super(bindingComponent, root, layout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class sets; any nonzero value counts as pending.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id, stores nothing, and always reports success.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step, so hasPendingBindings returns false
            // afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
