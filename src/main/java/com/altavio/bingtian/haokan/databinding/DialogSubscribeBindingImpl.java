/*
 * Concrete binding for dialog_subscribe: it maps twenty-eight view ids into a twenty-nine-slot
 * array but hands none of them to the parent, which takes only the root. The dirty-flag word is
 * set by invalidateAll and cleared by executeBindings. No expressions are bound, so a rebind
 * changes nothing in the views.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogSubscribeBindingImpl extends DialogSubscribeBinding {

    // view id -> index in the mapped bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets a slot from 1 to 28; slot 0 is the root, which the constructor treats as a
        // LinearLayout.
        sViewsWithIds.put(2131362511, 1);
        sViewsWithIds.put(2131362030, 2);
        sViewsWithIds.put(2131362587, 3);
        sViewsWithIds.put(2131362427, 4);
        sViewsWithIds.put(2131363160, 5);
        sViewsWithIds.put(2131362526, 6);
        sViewsWithIds.put(2131362006, 7);
        sViewsWithIds.put(2131362010, 8);
        sViewsWithIds.put(2131362198, 9);
        sViewsWithIds.put(2131362512, 10);
        sViewsWithIds.put(2131362031, 11);
        sViewsWithIds.put(2131362588, 12);
        sViewsWithIds.put(2131362428, 13);
        sViewsWithIds.put(2131363161, 14);
        sViewsWithIds.put(2131362528, 15);
        sViewsWithIds.put(2131362007, 16);
        sViewsWithIds.put(2131362011, 17);
        sViewsWithIds.put(2131362513, 18);
        sViewsWithIds.put(2131362032, 19);
        sViewsWithIds.put(2131362589, 20);
        sViewsWithIds.put(2131362429, 21);
        sViewsWithIds.put(2131363162, 22);
        sViewsWithIds.put(2131362529, 23);
        sViewsWithIds.put(2131362008, 24);
        sViewsWithIds.put(2131362012, 25);
        sViewsWithIds.put(2131362413, 26);
        sViewsWithIds.put(2131362668, 27);
        sViewsWithIds.put(2131362736, 28);
    }

    /**
     * Starts with every bit set and is replaced by invalidateAll in the constructor; nonzero means
     * a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public DialogSubscribeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 29 slots cover the root at index 0 plus the twenty-eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private DialogSubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes only the root, so the views collected in bindings are found
        // but not kept in any field.
        super(bindingComponent, root );
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root so that a later bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit ever set; executeBindings clears every bit at once.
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
        // Accepts every variable id and value without storing anything, so no rebind is scheduled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Once cleared, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
