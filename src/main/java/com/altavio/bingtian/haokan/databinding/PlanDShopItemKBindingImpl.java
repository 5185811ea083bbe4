/*
 * Concrete binding for plan_d_shop_item_k with no bound variables; its state is a single dirty
 * flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under synchronized(this) so that all threads see one value.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.altavio.bingtian.haokan.R;

public class PlanDShopItemKBindingImpl extends PlanDShopItemKBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Assigns indices 1 to 4, in order, to the image, gold, price-add and price ids; the table
        // is built once, when the class loads.
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.tv_gold, 2);
        sViewsWithIds.put(R.id.tv_price_add, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
    }

    public PlanDShopItemKBindingImpl(DataBindingComponent _bindingComponent, View _root, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any invalidation marks the single bit 0x1, because there are no separate
                // variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that invalidateAll and executeBindings use for
            // their writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
            // The pass consists only of resetting the flag, because no expressions bind data to
            // these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
