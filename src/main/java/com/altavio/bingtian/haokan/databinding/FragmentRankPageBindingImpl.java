/*
 * Concrete binding for the ranking page. It accepts one String variable under id 1 without storing
 * it. Its dirty flags are set by invalidateAll and cleared by executeBindings without touching any
 * view.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.recyclerview.RankRecyclerview;

public class FragmentRankPageBindingImpl extends FragmentRankPageBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long mDirtyFlags;

  static {
    viewIdMap.put(R.id.crv, 1);
  }

  public FragmentRankPageBindingImpl(DataBindingComponent bindingComponent, View root,
      RankRecyclerview crv, ConstraintLayout cstCrv) {
    super(bindingComponent, root, crv, cstCrv);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind; 0 means nothing is pending.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 1 is accepted; a non-String value there throws ClassCastException, while null passes
    // the cast. Every other id returns false.
    if (1 == variableId) {
      // the value is only type-checked, not stored
      String viewModel = (String) variable;
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local field is observed, so no change is handled.
    return false;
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
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
