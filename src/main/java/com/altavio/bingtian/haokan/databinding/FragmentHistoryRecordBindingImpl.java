/*
 * Concrete binding for fragment_history_record with two dirty bits: 0x2 for a full invalidation
 * and 0x1, set when the included toolbar reports field 0 changed through local slot 0.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each pass through to
 * the toolbar binding, so the outer and nested bindings refresh and observe together.
 * executeBindings writes no view values; it only clears the flags and runs the toolbar.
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

public class FragmentHistoryRecordBindingImpl extends FragmentHistoryRecordBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots: the root at 0, the toolbar include at 1, then line, swipe_refresh and crv at 2
        // to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar is included directly under the root view at index 0.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar1"},
            new int[] {1},
            new int[] {R.layout.include_toolbar1});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.swipe_refresh, 3);
        sViewsWithIds.put(R.id.crv, 4);
    }

    public FragmentHistoryRecordBindingImpl(DataBindingComponent bindingComponent, View root, XRecycleView crv,
            View line, ConstraintLayout contentLayout, SmartRefreshLayout swipeRefresh,
            IncludeToolbar1Binding toolbarBar) {
        super(bindingComponent, root, crv, line, contentLayout, swipeRefresh, toolbarBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; hasPendingBindings treats any nonzero value as pending.
                mDirtyFlags = 0x2L;
        }
        toolbarBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBar.hasPendingBindings()) {
            return true;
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
        // Local id 0 is the toolbar binding; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBar((IncludeToolbar1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBar(IncludeToolbar1Binding toolbar, int fieldId) {
        switch (fieldId) {
            // Field 0 means the whole included binding changed, and bit 0x1 records it so a rebind
            // is pending; for example, flags of 0x2 become 0x3.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the framework a rebind is needed.
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Toolbar work runs after the flags are cleared, within the same pass.
        executeBindingsOn(toolbarBar);
    }
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as the outer binding.
        toolbarBar.setLifecycleOwner(lifecycleOwner);
    }

    // dirty flag
    public long mDirtyFlags;
}
