/*
 * Concrete binding for the purchase record layout that carries each step through to the included
 * toolbar binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * act on this binding and then on toolbar, so the toolbar is rebound whenever this one executes. A
 * change report for local field 0 sets bit 0x1, and a full invalidation sets bit 0x2.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentPurchaseRecordBindingImpl extends FragmentPurchaseRecordBinding {

    /**
     * Sized for five indexed views; the setIncludes call records that the root, at index 0, holds
     * the include_toolbar1 layout at index 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar1"},
            new int[] {1},
            new int[] {R.layout.include_toolbar1});
        // line, swipe_refresh and crv take indexes 2 to 4, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.crv, 4);
    }

    public FragmentPurchaseRecordBindingImpl(DataBindingComponent bindingComponent, View root,
            XRecycleView crv, View line, ConstraintLayout cstRvl, SmartRefreshLayout swipeRefresh,
            IncludeToolbar1Binding toolbar) {
        super(bindingComponent, root, crv, line, cstRvl, swipeRefresh, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding, even when its own flags
        // are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((IncludeToolbar1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(IncludeToolbar1Binding Toolbar, int fieldId) {
        // Field id 0 means the whole toolbar object changed; any other field id is ignored and
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the toolbar runs, and executeBindingsOn applies the
            // toolbar's pending bindings.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
