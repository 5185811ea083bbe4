/*
 * Concrete binding for play_list_item with no variables, so its behaviour is limited to a
 * lock-guarded dirty flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings
 * returns whether the flag is non-zero, and executeBindings clears it without touching any view.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.altavio.bingtian.haokan.R;

public class PlayListItemBindingImpl extends PlayListItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Nine ids are numbered 1 to 9 in the listed order, from fl_video_container as 1 to
        // tv_detail as 9; the table is filled once, during static initialization.
        sViewsWithIds.put(R.id.fl_video_container, 1);
        sViewsWithIds.put(R.id.ctl_cover, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.img_play, 4);
        sViewsWithIds.put(R.id.img_audio, 5);
        sViewsWithIds.put(R.id.card_small_cover, 6);
        sViewsWithIds.put(R.id.iv_cover1, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_detail, 9);
    }

    /**
     * Both view references are forwarded untouched to the base class, which stores them as
     * cardView and videoContainer.
     */
    public PlayListItemBindingImpl(DataBindingComponent _bindingComponent, View _root, CardView cardView, FrameLayout videoContainer) {
        super(_bindingComponent, _root, cardView, videoContainer);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The one bit 0x1 covers the whole binding, because no variable has its own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated; zeroing the flag under the lock completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
