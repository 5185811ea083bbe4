/*
 * Concrete binding for the episode dialog layout whose binding cycle only sets, reports and clears
 * one dirty flag; no view is written.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.LangTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PlayerChooseEpisodeDialogBindingImpl extends PlayerChooseEpisodeDialogBinding {

    /**
     * Gives each listed view id its own index, 1 through 5, and ids not listed have no entry.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_theater_name, 1);
        sViewsWithIds.put(R.id.tv_updated_episode, 2);
        sViewsWithIds.put(R.id.v_line, 3);
        sViewsWithIds.put(R.id.mi, 4);
        sViewsWithIds.put(R.id.episode_vp, 5);
    }
    /**
     * A nonzero value means a rebind is pending; invalidateAll sets bit 0x1 and executeBindings
     * resets it to 0.
     */
    public long mDirtyFlags;

    public PlayerChooseEpisodeDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout rootLayout, ViewPager2 episodePager, MagicIndicator indicator,
            LangTextView theaterNameTv, LangTextView updatedEpisodeTv, View vLine) {
        super(bindingComponent, root, rootLayout, episodePager, indicator, theaterNameTv, updatedEpisodeTv, vLine);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The write happens under the instance lock, the same lock hasPendingBindings
                // reads under, because Java does not guarantee that a plain long write is atomic.
                mDirtyFlags = 0x1L;
        }
        // This call runs after the lock is released, so scheduling the rebind does not hold this
        // binding's monitor.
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
            // Returns true for every variable id and stores nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so returning false never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag under the lock.
            mDirtyFlags = 0;
        }
    }
}
