/*
 * Concrete binding for the web layout, with three view slots: the root at 0, the include_toolbar4
 * toolbar at 1 and the webcontent view at 2. A dirty-flag long, guarded by the instance lock,
 * tracks whether a rebind is pending. Invalidation, the lifecycle owner and execution are all
 * passed down to the toolbar.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.altavio.bingtian.haokan.R;

public class FragmentWebBindingImpl extends FragmentWebBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Size 3 covers root, toolbar and webcontent; the include is declared inside slot 0 and
        // takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar4"},
            new int[] {1},
            new int[] {R.layout.include_toolbar4});
        sViewsWithIds = new SparseIntArray();
        // webcontent takes slot 2, the one after the toolbar.
        sViewsWithIds.put(R.id.webcontent, 2);
    }

    public FragmentWebBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout,
            IncludeToolbar4Binding toolbarInclude, LinearLayout webContent) {
        super(bindingComponent, root, constraintLayout, toolbarInclude, webContent);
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
                return onChangeToolbarInclude((com.altavio.bingtian.haokan.databinding.IncludeToolbar4Binding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 ORs in 0x1, so 0x2 becomes 0x3 after an invalidation; any other fieldId returns
     * false.
     */
    private boolean onChangeToolbarInclude(com.altavio.bingtian.haokan.databinding.IncludeToolbar4Binding ToolbarInclude, int fieldId) {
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
