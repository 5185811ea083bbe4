/*
 * Concrete binding for the H5 ad web layout, with three slots: root 0, the include_toolbar1
 * toolbar 1 and webcontent 2. A single dirty-flag long under the instance lock records a full
 * invalidation (0x2) or a whole toolbar change (0x1). executeBindings clears it and runs the
 * toolbar's bindings, and the lifecycle owner is shared with the toolbar.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.altavio.bingtian.haokan.R;

public class FragmentWebH5AdBindingImpl extends FragmentWebH5AdBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside the root, takes slot 1 and uses R.layout.include_toolbar1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar1"},
            new int[] {1},
            new int[] {R.layout.include_toolbar1});
        sViewsWithIds = new SparseIntArray();
        // Same webcontent id as the plain web layout, also at slot 2.
        sViewsWithIds.put(R.id.webcontent, 2);
    }

    /**
     * Passes the two resolved views up; this binding has no ConstraintLayout.
     */
    public FragmentWebH5AdBindingImpl(DataBindingComponent bindingComponent, View root, IncludeToolbar1Binding toolbarInclude,
            LinearLayout webContent) {
        super(bindingComponent, root, toolbarInclude, webContent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((com.altavio.bingtian.haokan.databinding.IncludeToolbar1Binding) object, fieldId);
        }
        return false;
    }
    /**
     * A full toolbar change (fieldId 0) ORs 0x1 into the flags and returns true; e.g. 0x2 becomes
     * 0x3.
     */
    private boolean onChangeToolbarInclude(com.altavio.bingtian.haokan.databinding.IncludeToolbar1Binding ToolbarInclude, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
