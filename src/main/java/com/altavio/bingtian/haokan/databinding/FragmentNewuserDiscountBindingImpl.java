/*
 * Concrete binding for fragment_newuser_discount without variables, so its rebind cycle is one
 * dirty flag. invalidateAll sets the flag and requests a rebind, hasPendingBindings returns true
 * while it is nonzero, and executeBindings clears it without touching the views. The static table
 * assigns slot indices to 21 view ids.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.hjq.shape.view.ShapeTextView;
import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.LangTextView;

public class FragmentNewuserDiscountBindingImpl extends FragmentNewuserDiscountBinding {

  /**
   * Maps each of the 21 view ids to a slot index from 1 to 21. The values are literals, so ids and
   * indices pair only as written.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_group, 1);
    sViewsWithIds.put(R.id.line_h_0364, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.line_h_0140, 4);
    sViewsWithIds.put(R.id.img_close, 5);
    sViewsWithIds.put(R.id.line_h_1709, 6);
    sViewsWithIds.put(R.id.line_h_2113, 7);
    sViewsWithIds.put(R.id.line_h_6806, 8);
    sViewsWithIds.put(R.id.img_gift03, 9);
    sViewsWithIds.put(R.id.img_gift01, 10);
    sViewsWithIds.put(R.id.line_h_3448, 11);
    sViewsWithIds.put(R.id.tv_gift02, 12);
    sViewsWithIds.put(R.id.line_h_6461, 13);
    sViewsWithIds.put(R.id.mcv_sku, 14);
    sViewsWithIds.put(R.id.tv_01, 15);
    sViewsWithIds.put(R.id.tv_02, 16);
    sViewsWithIds.put(R.id.tv_03, 17);
    sViewsWithIds.put(R.id.line_h_8425, 18);
    sViewsWithIds.put(R.id.tv_ljcz, 19);
    sViewsWithIds.put(R.id.group_splash, 20);
    sViewsWithIds.put(R.id.cl_content, 21);
  }

  public FragmentNewuserDiscountBindingImpl(DataBindingComponent bindingComponent, View root,
      CoordinatorLayout coordinatorLayout, ConstraintLayout contentLayout, Group groupSplash,
      ImageView imgGift01, LangTextView tv01, LangTextView tv02, LangTextView tv03,
      ShapeTextView tvLjczButton) {
    // Arguments are forwarded by position. tv01, tv02 and tv03 share a type, so swapping them
    // would compile but cross the three views.
    super(bindingComponent, root, coordinatorLayout, contentLayout, groupSplash, imgGift01, tv01,
        tv02, tv03, tvLjczButton);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit; a nonzero value means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    // Schedules the rebind whose only effect is clearing this flag.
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
      // Nothing is bound from expressions, so resetting the flag completes the rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
