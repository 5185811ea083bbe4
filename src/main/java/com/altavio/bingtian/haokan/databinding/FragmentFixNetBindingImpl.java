/*
 * Binds a fragment layout whose root holds one included toolbar binding and three other mapped
 * views, and exposes them through FragmentFixNetBinding's fields. The constructor maps five slots,
 * hands them to the superclass, adopts the toolbar as a contained binding and marks everything
 * dirty. mDirtyFlags is the shared state, and each method here touches it under this object's
 * lock. invalidateAll and onChangeToolbar set bits, hasPendingBindings reads them along with the
 * toolbar's own state, and executeBindings clears them before rebinding the toolbar.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.altavio.bingtian.haokan.R;

public class FragmentFixNetBindingImpl extends FragmentFixNetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include; its binding fills slot 1, and the number in the
        // third array picks the layout that include inflates.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar1"},
            new int[] {1},
            new int[] {2131558532});
        // Each key is a view id searched for in the tree, and each value is the array slot that
        // view fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362713, 2);
        sViewsWithIds.put(2131362629, 3);
        sViewsWithIds.put(R.id.text2, 4);
    }

    public FragmentFixNetBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // One pass of mapBindings fills all five slots; the casts in the private constructor throw
        // ClassCastException if a view has another type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFixNetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.hjq.shape.view.ShapeTextView) bindings[3]
            , (com.altavio.bingtian.haokan.app.widget.LangTextView) bindings[2]
            , (com.altavio.bingtian.haokan.app.widget.LangTextView) bindings[4]
            , (com.altavio.bingtian.haokan.databinding.IncludeToolbar1Binding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        setContainedBinding(this.toolbar);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate-all, and bit 0x1 is set only by onChangeToolbar.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well makes the next executeBindingsOn(toolbar) rebind it in
        // full.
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
        // Pending work in the included toolbar counts as pending here, because executeBindings is
        // what drives it.
        if (toolbar.hasPendingBindings()) {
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
        // Forwarded so the included toolbar observes the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.altavio.bingtian.haokan.databinding.IncludeToolbar1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.altavio.bingtian.haokan.databinding.IncludeToolbar1Binding Toolbar, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Only an all-properties change sets bit 0x1; for example, fieldId 5 returns
                    // false and leaves the flags unchanged.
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
        // The toolbar is the only thing rebound, and it runs after the flags were cleared.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
