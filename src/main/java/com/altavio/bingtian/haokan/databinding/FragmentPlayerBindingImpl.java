/*
 * Concrete binding for the player layout that keeps only a dirty-flag word, since the layout has
 * no variables or observed fields. invalidateAll sets the flag and asks for a rebind, and
 * hasPendingBindings reports whether the flag is set. executeBindings clears the flag without
 * touching any view, so a rebind pass leaves nothing pending.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.LSuperTextView;
import com.altavio.bingtian.haokan.app.widget.LangTextView;

public class FragmentPlayerBindingImpl extends FragmentPlayerBinding {
  /**
   * Maps 24 view resource ids of the layout to slot numbers 1 through 24, filled once in the
   * static block.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * Bit 0x1 marks that a full rebind was requested; 0 means nothing is pending. Every read and
   * write happens under the instance lock.
   */
  public long mDirtyFlags;

  static {
    viewIdMap.put(R.id.view_pager, 1);
    viewIdMap.put(R.id.clt_title, 2);
    viewIdMap.put(R.id.tv_back, 3);
    viewIdMap.put(R.id.tv_title, 4);
    viewIdMap.put(R.id.tv_choose, 5);
    viewIdMap.put(R.id.cst_recommend, 6);
    viewIdMap.put(R.id.img1, 7);
    viewIdMap.put(R.id.lstv_watch_immediately, 8);
    viewIdMap.put(R.id.cl_area_cannot_play, 9);
    viewIdMap.put(R.id.line_h_4236, 10);
    viewIdMap.put(R.id.line_h_5209, 11);
    viewIdMap.put(R.id.tv_area_back, 12);
    viewIdMap.put(R.id.all_unlock_fail, 13);
    viewIdMap.put(R.id.tv_fail_title, 14);
    viewIdMap.put(R.id.tv_fail_content, 15);
    viewIdMap.put(R.id.ll_A_reward_to_lock, 16);
    viewIdMap.put(R.id.tv_A_local, 17);
    viewIdMap.put(R.id.ll_A_reward_to_lock1, 18);
    viewIdMap.put(R.id.tv_A_local1, 19);
    viewIdMap.put(R.id.img_close, 20);
    viewIdMap.put(R.id.all_how_unlock, 21);
    viewIdMap.put(R.id.tv_how_title, 22);
    viewIdMap.put(R.id.fl_video_container, 23);
    viewIdMap.put(R.id.flt_container, 24);
  }

  public FragmentPlayerBindingImpl(DataBindingComponent bindingComponent, View root,
      ConstraintLayout allHowUnlock, ConstraintLayout allUnlockFail,
      ConstraintLayout clAreaCannotPlay, FrameLayout flContainer, FrameLayout fltContainer,
      ConstraintLayout llAReward, LSuperTextView lstvWatchImmediately, LangTextView tvA,
      TextView tvBack, TextView tvChoose, LangTextView tvTitle, ViewPager2 viewPager,
      ConstraintLayout cstRecommend, TextView failContentText) {
    super(bindingComponent, root, allHowUnlock, allUnlockFail, clAreaCannotPlay, flContainer,
        fltContainer, llAReward, lstvWatchImmediately, tvA, tvBack, tvChoose, tvTitle, viewPager,
        cstRecommend, failContentText);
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
    // Returns true for any variable id and stores nothing, so setting a variable never changes a
    // view.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed local fields there is nothing to mark dirty, so every change report is
    // declined.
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
      // Clearing the flags is the whole binding pass; no view is updated.
      mDirtyFlags = 0;
    }
  }
}
