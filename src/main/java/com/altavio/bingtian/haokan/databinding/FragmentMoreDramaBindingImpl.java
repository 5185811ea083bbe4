/*
 * Concrete more-drama binding that nests the toolbar layout's binding and forwards its rebind
 * lifecycle to it. A two-bit dirty flag records either a change reported by the toolbar binding or
 * a full invalidation. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on toolbarBinding, which keeps the child in step with this parent.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.altavio.bingtian.haokan.R;

public class FragmentMoreDramaBindingImpl extends FragmentMoreDramaBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Three slots in total: the root at 0, the included toolbar at 1 and the list view at 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Declares that the view at index 0 contains one include, tagged include_toolbar1, at slot 1,
    // inflated from R.layout.include_toolbar1.
    sIncludes.setIncludes(0, 
            new String[] {"include_toolbar1"},
            new int[] {1},
            new int[] {R.layout.include_toolbar1});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.crv, 2);
  }

  public FragmentMoreDramaBindingImpl(DataBindingComponent bindingComponent, View root,
      ConstraintLayout contentLayout, IncludeToolbar1Binding toolbarBinding, com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView recyclerView) {
    super(bindingComponent, root, contentLayout, toolbarBinding, recyclerView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // This is a plain assignment, not an OR, so any earlier 0x1 is dropped; 0x2 already means
        // everything is stale.
        mDirtyFlags = 0x2L;
    }
    // Cascades the invalidation so the toolbar also rebinds on the next pass.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The parent counts as pending while its child still has work, even when its own flags are
    // zero.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down, so the included binding follows the same lifecycle as this one.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the toolbar binding, matching the single tracked field reserved by
            // the base constructor.
            return onChangeToolbarBinding((com.altavio.bingtian.haokan.databinding.IncludeToolbar1Binding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarBinding(com.altavio.bingtian.haokan.databinding.IncludeToolbar1Binding ToolbarBinding, int fieldId) {
    // field id 0 stands for a change of the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
          // The OR keeps any 0x2 already set; for example, 0x2 followed by a toolbar change gives
          // 0x3.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the toolbar's own pending bindings after this binding's flags are cleared.
    executeBindingsOn(toolbarBinding);
  }
  // dirty flag: 0x1L toolbar binding changed, 0x2L everything invalidated
  public long mDirtyFlags;
}
