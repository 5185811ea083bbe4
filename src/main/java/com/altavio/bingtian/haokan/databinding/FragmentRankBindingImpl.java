/*
 * Concrete binding for the ranking layout, which has no variables or observed fields.
 * invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings reports whether that bit is
 * still set, and executeBindings only clears it.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.view.ShapeTextView;
import com.altavio.bingtian.haokan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentRankBindingImpl extends FragmentRankBinding {
  /**
   * Maps the five view ids of the layout to slots 1 through 5.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  public long mDirtyFlags;

  static {
    viewIdMap.put(R.id.clt, 1);
    viewIdMap.put(R.id.img_tool, 2);
    viewIdMap.put(R.id.mg_indicator, 3);
    viewIdMap.put(R.id.tv_tip, 4);
    viewIdMap.put(R.id.view_pager, 5);
  }

  public FragmentRankBindingImpl(DataBindingComponent bindingComponent, View root,
      ConstraintLayout clt, ConstraintLayout imgTool, MagicIndicator mgIndicator,
      ShapeTextView tvTip, ViewPager2 viewPager) {
    super(bindingComponent, root, clt, imgTool, mgIndicator, tvTip, viewPager);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Accepts any variable id and stores nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local field is observed, so every change report is declined.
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
      // No view is updated here; the pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
}
