/*
 * Builds the collect-page binding from seven views given to its constructor and passes them
 * unchanged to the parent, which fills both names of each aliased field. There are no variables or
 * observed fields, so the dirty flags are the only state, and a binding pass writes no view.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentCollectBindingImpl extends FragmentCollectBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Zero at start, so no work is pending until invalidateAll runs.
     */
    public long mDirtyFlags;

    public FragmentCollectBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout clt,
            XRecycleView crv, ImageView editImage, ImageView watchHistoryImage, ConstraintLayout llLoading,
            SmartRefreshLayout swipeRefresh, TextView tvTitle) {
        // Argument order must match the parent constructor. Swapping the two ImageViews would
        // still compile but would silently swap editImage and watchHistoryImage.
        super(bindingComponent, root, clt, crv, editImage, watchHistoryImage, llLoading, swipeRefresh, tvTitle);
    }

    static {
        // Nine ids get slots 1 to 9; loading_progress and line_h_50 have no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.clt, 1);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.tv_title, 2);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.img_watch_history, 3);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.img_edit, 4);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.swipe_refresh, 5);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.crv, 6);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.ll_loading, 7);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.loading_progress, 8);
        sViewsWithIds.put(com.altavio.bingtian.haokan.R.id.line_h_50, 9);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any id is reported as set, and nothing is stored.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit covers the whole layout.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Pending only while that bit is set.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so always false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock ends the pass.
            mDirtyFlags = 0;
        }
    }
}
