/*
 * Concrete binding for fragment_home_new_ui that keeps one dirty bit and binds no expressions.
 * invalidateAll sets 0x1 and requests a rebind, hasPendingBindings reports any nonzero flag, and
 * executeBindings only clears the flag, so a rebind never changes view state. The static table
 * gives each listed view id a slot from 1 to 13.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.RatioImageView;
import com.altavio.bingtian.haokan.app.widget.VerticalTextview;
import com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentHomeNewUiBindingImpl extends FragmentHomeNewUiBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and ids take 1 to 13, so an array covering all slots needs 14
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh, 1);
        sViewsWithIds.put(R.id.crv, 2);
        sViewsWithIds.put(R.id.tab_top, 3);
        sViewsWithIds.put(R.id.ll_toolbar, 4);
        sViewsWithIds.put(R.id.ll_top_search, 5);
        sViewsWithIds.put(R.id.edt_top_search, 6);
        sViewsWithIds.put(R.id.img_gift, 7);
        sViewsWithIds.put(R.id.clt_recent_watch, 8);
        sViewsWithIds.put(R.id.cd, 9);
        sViewsWithIds.put(R.id.img_sl, 10);
        sViewsWithIds.put(R.id.tv_jx, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.img_bf, 13);
    }

    /**
     * Receives views already resolved and forwards them unchanged in the parent's order.
     */
    public FragmentHomeNewUiBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout cd,
            ConstraintLayout cltRecentWatch, XRecycleView crv, VerticalTextview edtTopSearch, ImageView img,
            RatioImageView img1, LinearLayout llTopSearch, SmartRefreshLayout smartRefresh, ConstraintLayout tabTop,
            TextView tvTitle) {
        super(bindingComponent, root, cd, cltRecentWatch, crv, edtTopSearch, img, img1, llTopSearch, smartRefresh,
                tabTop, tvTitle);
    }

    @Override
    public final void invalidateAll() {
        // The write happens under the instance lock, the same lock hasPendingBindings and
        // executeBindings use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, not only 0x1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and ignored.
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
        // Clearing under the lock pairs with the read in hasPendingBindings, so after this pass it
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
