/*
 * Wraps the balance screen layout by mapping its view tree into ten slots, handing eight of them
 * to the parent's fields and linking the included toolbar binding as a child. A change reported by
 * the toolbar comes back through onFieldChange and sets a dirty bit here. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the toolbar, so
 * parent and child stay in step. The layout has no variables, so a binding pass only clears the
 * flags and runs the toolbar's own pass.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.altavio.bingtian.haokan.app.widget.LangTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentBalanceBindingImpl extends FragmentBalanceBinding {

    /**
     * Tells mapBindings that slot 1 is filled by an included layout's binding rather than a plain
     * view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array. For example, R.id.view_pager maps to 9, so
     * bindings[9] becomes the ViewPager2 argument.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentBalanceBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Ten slots are used: 0 is the root, 1 is the toolbar include and 2 to 9 come from the id
        // table. A view whose type differs from its cast in the next constructor throws
        // ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MagicIndicator) bindings[3]
                , (LangTextView) bindings[8]
                , (IncludeToolbar6Binding) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (View) bindings[4]
                , (View) bindings[2]
                , (ViewPager2) bindings[9]
        );
        // img_avtar has no field, the cast only checks its type
        ImageView imgAvatar = (ImageView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the toolbar's container, so rebind requests raised by the toolbar are
        // handled through this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty, including the toolbar, and schedules the first binding pass.
        invalidateAll();
    }

    static {
        // The size 10 matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include_toolbar6 layout inside the root (index 0) is placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"include_toolbar6"}, new int[]{1}, new int[]{com.altavio.bingtian.haokan.R.layout.include_toolbar6});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.view_bg, 2);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.mg_indicator, 3);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.v1, 4);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.img_avtar, 5);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.user, 6);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.tv_id, 7);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.record_tv, 8);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.view_pager, 9);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so both bindings observe under one lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, while bit 0x1 is kept for toolbar changes set in
            // onChangeToolbar.
            mDirtyFlags = 0x2L;
        }
        // Without this step the included toolbar would not be re-bound after a full refresh.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, so a clean parent with a dirty toolbar still
        // reports true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar. Any other id is not observed and yields false.
                return onChangeToolbar((com.altavio.bingtian.haokan.databinding.IncludeToolbar6Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.altavio.bingtian.haokan.databinding.IncludeToolbar6Binding Toolbar, int fieldId) {
        // field id 0 means the whole binding changed
        if (fieldId == 0) {
            synchronized (this) {
                    // ORs in bit 0x1 so that a pending 0x2 invalidation is kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change that arrives during
            // the pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // The only work is forwarding to the toolbar binding, which runs its own pass if it has
        // one pending.
        executeBindingsOn(toolbar);
    }
}
