/*
 * Concrete binding for plan_d_shop_item_s. It holds no variables, so its only state is a dirty
 * flag shared by invalidateAll, hasPendingBindings and executeBindings and guarded by the instance
 * lock. Invalidation sets the flag and requests a rebind; execution clears it.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.altavio.bingtian.haokan.R;

public class PlanDShopItemSBindingImpl extends PlanDShopItemSBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Seven ids receive indices 1 through 7 in the order listed, starting with rlt_card as 1
        // and ending with tv_discount as 7; the table is filled once during class initialization.
        sViewsWithIds.put(R.id.rlt_card, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.ll_price, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.line_h_rlt_card, 6);
        sViewsWithIds.put(R.id.tv_discount, 7);
    }

    /**
     * Parameters are forwarded in the same root-first, component-last order the base constructor
     * expects.
     */
    public PlanDShopItemSBindingImpl(View _root, View lineHRltCard, ConstraintLayout constraintRoot, DataBindingComponent _bindingComponent) {
        super(_root, lineHRltCard, constraintRoot, _bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so invalidation and a full rebind are the same thing here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, so after invalidateAll this returns true until
            // executeBindings runs.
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
            // No binding expressions exist, so resetting the flag under the lock is the entire
            // execution.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
