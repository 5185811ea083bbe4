/*
 * Builds the include_viewpager binding from an array of root views. mapBindings collects two bound
 * views, the first is cast to MagicIndicator and the second to ViewPager2, and the private
 * constructor hands them to the base class with root[0] as the root. It then clears the tags on
 * both views, tags the roots and calls invalidateAll so that a first rebind is requested.
 * executeBindings only resets the flags.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IncludeViewpagerBindingImpl extends IncludeViewpagerBinding {

    public IncludeViewpagerBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        // The 2 is the number of slots mapBindings fills; the private constructor reads indexes 0
        // and 1 and casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private IncludeViewpagerBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0]
            , (MagicIndicator) bindings[0]
            , (ViewPager2) bindings[1]
            );
        // Clears the tags on both bound views before setRootTag tags the roots with this binding.
        this.indicator.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Leaves the flags at 1 and requests a rebind, so a new instance starts with a pending
        // binding.
        invalidateAll();
    }
    /**
     * Field initializers run after the super call, so -1 holds only until invalidateAll at the end
     * of the constructor sets 1; both values count as pending.
     */
    public long mDirtyFlags = -1L;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set and the value is ignored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole rebind, and neither view is written.
            mDirtyFlags = 0;
        }
    }
}
