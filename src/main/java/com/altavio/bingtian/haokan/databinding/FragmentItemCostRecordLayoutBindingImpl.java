/*
 * Concrete binding for the cost-record layout with no bound variables, so its rebind cycle tracks
 * a single dirty flag. invalidateAll raises the flag and schedules a rebind, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.altavio.bingtian.haokan.R;

public class FragmentItemCostRecordLayoutBindingImpl extends FragmentItemCostRecordLayoutBinding {

  /**
   * Maps each of the four view resource ids to a slot index, numbered 1 to 4 in listing order.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_top_margin, 1);
    sViewsWithIds.put(R.id.tv_cost_title, 2);
    sViewsWithIds.put(R.id.tv_cost_time, 3);
    sViewsWithIds.put(R.id.tv_cost_coin, 4);
  }

  public FragmentItemCostRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      View vTopMargin) {
    super(bindingComponent, root, vTopMargin);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses; any nonzero value means a rebind is pending.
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
      // With no variables or expressions, clearing the flag is the whole rebind. After it,
      // hasPendingBindings returns false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
