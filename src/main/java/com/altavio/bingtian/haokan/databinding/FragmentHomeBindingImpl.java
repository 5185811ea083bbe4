/*
 * Concrete binding for fragment_home with a single dirty bit: invalidateAll sets 0x1 and requests
 * a rebind, hasPendingBindings reads the bit under the instance lock, and executeBindings clears
 * it without writing to any view. The static table gives the layout's views their slot numbers,
 * while the constructor receives views already resolved and only forwards them to the parent.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.altavio.bingtian.haokan.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so view ids are numbered from 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.top_bg, 2);
        sViewsWithIds.put(R.id.ll_top_search, 3);
        sViewsWithIds.put(R.id.edt_top_search, 4);
        sViewsWithIds.put(R.id.img_his, 5);
        sViewsWithIds.put(R.id.img_git, 6);
        sViewsWithIds.put(R.id.mg_indicator, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }

    public FragmentHomeBindingImpl(View root, View topBg, ConstraintLayout toolbar, DataBindingComponent bindingComponent, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.ImageView imgGit, android.widget.ImageView imgHis, net.lucode.hackware.magicindicator.MagicIndicator mgIndicator, com.altavio.bingtian.haokan.app.widget.VerticalTextview verticalTextview, androidx.viewpager2.widget.ViewPager2 viewPager) {
        // Forwards the arguments in the parent's order, with the root first and the component
        // fourth.
        super(root, topBg, toolbar, bindingComponent, contentLayout, imgGit, imgHis, mgIndicator, verticalTextview, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables exist for this layout, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes are never reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound from expressions, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
