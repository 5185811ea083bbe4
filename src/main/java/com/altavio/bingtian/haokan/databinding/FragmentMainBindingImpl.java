/*
 * Concrete fragment_main binding with no variables, so its whole rebind state is one dirty flag.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it. Every read and write of the flag locks on the binding itself, so a
 * rebind and an invalidate on different threads see one consistent value.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.AnimTabView;

public class FragmentMainBindingImpl extends FragmentMainBinding {

  /**
   * Maps view ids to slot indices 1 to 5 in listing order; the root layout has no entry here.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainViewpager, 1);
    sViewsWithIds.put(R.id.bottom_navigation_bar, 2);
    sViewsWithIds.put(R.id.ll_collect, 3);
    sViewsWithIds.put(R.id.tv_cancel, 4);
    sViewsWithIds.put(R.id.tv_remove, 5);
  }

  public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root,
      AnimTabView bottomNavigationBar, LinearLayout llCollect, ViewPager2 mainViewpager,
      ConstraintLayout rootLayout, TextView tvCancel, TextView tvRemove) {
    super(bindingComponent, root, bottomNavigationBar, llCollect, mainViewpager, rootLayout,
        tvCancel, tvRemove);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used; any nonzero value marks a pending rebind.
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
      // Nothing is written to views; clearing the flag marks the requested rebind as done.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
