/*
 * Concrete binding for item_choose_episode_layout that tracks pending work in one dirty-flag word
 * under the instance lock. invalidateAll sets the word to 1 and requests a rebind,
 * hasPendingBindings checks it against zero, and executeBindings clears it without updating any
 * view. setVariable accepts every id and ignores the value. sViewsWithIds maps seven layout ids to
 * the slots 1 to 7.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.altavio.bingtian.haokan.R;

public class ItemChooseEpisodeLayoutBindingImpl extends ItemChooseEpisodeLayoutBinding {

    /**
     * Keys are view ids and values are slot numbers; it is filled once in the static block and not
     * changed afterwards.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_cover, 1);
        sViewsWithIds.put(R.id.stv_episode_num, 2);
        sViewsWithIds.put(R.id.stv_lock_mask, 3);
        sViewsWithIds.put(R.id.iv_lock_icon, 4);
        sViewsWithIds.put(R.id.tv_lock_tip, 5);
        sViewsWithIds.put(R.id.discount_price_tv, 6);
        sViewsWithIds.put(R.id.clt_select, 7);
    }

    public ItemChooseEpisodeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, CardView cardView) {
        super(bindingComponent, root, cardView);
    }
    /**
     * Starts at zero because it has no initializer, so hasPendingBindings returns false until
     * invalidateAll runs.
     */
    public long mDirtyFlags;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Requested after the lock is released, so the synchronized section covers only the flag
        // write.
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
        // Returns true for any id, including ids no layout variable uses.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the rebind, and no view is written.
            mDirtyFlags = 0;
        }
    }
}
