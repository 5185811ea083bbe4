/*
 * Concrete binding for fragment_feedback that also drives the nested toolbar binding from
 * include_toolbar1. Its own dirty flag and the nested binding's pending state work together:
 * invalidateAll marks both, hasPendingBindings reports true if either has work, and
 * executeBindings clears its flag and then runs the nested binding. setVariable accepts only
 * variable id 3, and setLifecycleOwner passes the owner on so both bindings share one lifecycle.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.shape.view.ShapeTextView;
import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView;
import com.altavio.bingtian.haokan.data.enity.ToolbarBean;

public class FragmentFeedbackBindingImpl extends FragmentFeedbackBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 12 slots: the included toolbar's binding sits in slot 2 and view ids take slots 3 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Registers include_toolbar1 as an included layout inside the view at index 1, with its
        // binding stored at index 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_toolbar1"},
            new int[] {2},
            new int[] {R.layout.include_toolbar1});
        // Each id below gets a fixed slot; ids in the layout that are not listed are not captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag1, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.cd_1, 5);
        sViewsWithIds.put(R.id.feedbackEt, 6);
        sViewsWithIds.put(R.id.tv_tag2, 7);
        sViewsWithIds.put(R.id.cd_2, 8);
        sViewsWithIds.put(R.id.emailEt, 9);
        sViewsWithIds.put(R.id.tijiao_tv, 10);
        sViewsWithIds.put(R.id.tv_id, 11);
    }

    /**
     * Receives views already located by the caller and stores them through the parent constructor;
     * no lookup by id happens here.
     */
    public FragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, EditText emailEt,
            EditText feedbackEt, XRecycleView recyclerView, ShapeTextView tijiaoTv,
            IncludeToolbar1Binding toolbarInclude, TextView tvId, ConstraintLayout cd2) {
        super(bindingComponent, root, emailEt, feedbackEt, recyclerView, tijiaoTv, toolbarInclude, tvId, cd2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag used for a full invalidation; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included toolbar as well, so its views rebind on the next pass.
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
        // Runs after the lock is released; the nested binding reports its own pending work.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 3 returns false, telling the caller this layout has no such variable.
        if (3 == variableId) {
            // the toolbar variable is accepted but not bound to any view
            ToolbarBean toolbar = (ToolbarBean) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending work within this pass, after the outer flag is
        // cleared.
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner on lets the included toolbar observe LiveData with the outer
        // binding's lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags;
}
