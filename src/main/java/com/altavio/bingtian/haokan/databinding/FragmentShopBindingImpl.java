/*
 * Concrete binding for the shop layout, which has one included toolbar and six other id-bearing
 * views across eight slots. Its state is one dirty-flag long guarded by the instance lock.
 * invalidateAll writes 0x2, and a full toolbar change ORs in 0x1. hasPendingBindings reports
 * either of these or the toolbar's own pending work, and executeBindings resets the flags, then
 * runs the toolbar's bindings. The lifecycle owner is shared with the toolbar.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.altavio.bingtian.haokan.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FragmentShopBindingImpl extends FragmentShopBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the include_toolbar5 toolbar placed inside it, and 2 to 7
        // the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar5"},
            new int[] {1},
            new int[] {R.layout.include_toolbar5});
        // Slot numbers run on from the toolbar's 1, each id taking the next number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_tool, 2);
        sViewsWithIds.put(R.id.nest, 3);
        sViewsWithIds.put(R.id.clt, 4);
        sViewsWithIds.put(R.id.vip_rv, 5);
        sViewsWithIds.put(R.id.tv01, 6);
        sViewsWithIds.put(R.id.tv02, 7);
    }

    /**
     * Forwards the resolved views; the parent stores nestedScrollView and swipeRecyclerView twice,
     * each under a second name.
     */
    public FragmentShopBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout,
            NestedScrollView nestedScrollView, IncludeToolbar5Binding toolbarInclude, SwipeRecyclerView swipeRecyclerView) {
        super(bindingComponent, root, constraintLayout, nestedScrollView, toolbarInclude, swipeRecyclerView);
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
                return onChangeToolbarInclude((com.altavio.bingtian.haokan.databinding.IncludeToolbar5Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: flags of 0 plus a full toolbar change (fieldId 0) become 0x1 and the method returns
     * true. A change to any other fieldId of the toolbar returns false and marks nothing.
     */
    private boolean onChangeToolbarInclude(com.altavio.bingtian.haokan.databinding.IncludeToolbar5Binding ToolbarInclude, int fieldId) {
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
