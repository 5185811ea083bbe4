/*
 * Concrete binding for the shop_item_k layout whose cycle only sets and clears one dirty flag and
 * never writes to the listed views.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.altavio.bingtian.haokan.R;

public class ShopItemKBindingImpl extends ShopItemKBinding {

    /**
     * Gives the four listed view ids the indexes 1 through 4, one each.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_gold, 1);
        sViewsWithIds.put(R.id.tv_price_add, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_discount, 4);
    }
    /**
     * 0 means nothing is pending, and 0x1 is the only value set.
     */
    public long mDirtyFlags;

    public ShopItemKBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lock makes this long write consistent with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // The rebind request runs after the lock is released.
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
            // Always true, and the value is not stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that running the bindings does.
            mDirtyFlags = 0;
        }
    }
}
