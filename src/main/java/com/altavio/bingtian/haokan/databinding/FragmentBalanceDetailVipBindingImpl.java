/*
 * Builds the VIP detail binding by mapping the inflated tree into thirteen slots, then casting
 * eight of them into the parent's fields by fixed index. The id table in the static block decides
 * which view lands in which slot, so moving an id in the table means moving the matching cast in
 * the constructor too. Slots 3, 6, 9, 11 and 12 are type-checked and then dropped. The layout has
 * no variables, so a binding pass only clears the dirty flags.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.app.widget.LSuperTextView;
import com.altavio.bingtian.haokan.app.widget.LangTextView;
import com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView;

public class FragmentBalanceDetailVipBindingImpl extends FragmentBalanceDetailVipBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at first, and the constructor's invalidateAll narrows this to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentBalanceDetailVipBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Thirteen slots are used: 0 is the root and 1 to 12 come from the table below. The null
        // means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentBalanceDetailVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so clt from slot 1 comes before the
        // root scroll view from slot 0. For example, R.id.v2 maps to 10, so bindings[10] is passed
        // as v2.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[1]
                , (NestedScrollView) bindings[0]
                , (LangTextView) bindings[4]
                , (View) bindings[2]
                , (View) bindings[10]
                , (LSuperTextView) bindings[7]
                , (XRecycleView) bindings[5]
                , (TextView) bindings[8]
        );
        // views without fields, the casts only check their types
        Space sp = (Space) bindings[9];
        LangTextView tv01 = (LangTextView) bindings[11];
        LangTextView tv02 = (LangTextView) bindings[12];
        LangTextView tv1 = (LangTextView) bindings[3];
        TextView vipTipsTv1 = (TextView) bindings[6];
        // Clears the root's plain tag; setRootTag below then stores this binding on the root under
        // the data binding key.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass.
        invalidateAll();
    }

    static {
        // Each id's value is its slot index in the array returned by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.clt, 1);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.v1, 2);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.tv1, 3);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.tv_hf, 4);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.vip_rv, 5);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.vip_tips_tv1, 6);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.vip_pay, 7);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.vip_tips_tv2, 8);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.sp, 9);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.v2, 10);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.tv01, 11);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.tv02, 12);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so any id reads as set.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit covers the whole layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock finishes the pass, and no view values are written.
            mDirtyFlags = 0;
        }
    }
}
