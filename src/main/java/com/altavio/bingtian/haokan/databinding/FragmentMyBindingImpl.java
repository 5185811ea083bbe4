/*
 * Concrete binding for fragment_my with no variables. One dirty flag is raised by invalidateAll,
 * reported by hasPendingBindings and cleared by executeBindings, which writes nothing to the
 * views. Its static table numbers the layout's view ids from 1 to 44, and the constructor forwards
 * its view references to the abstract parent in the parent's parameter order.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView;

public class FragmentMyBindingImpl extends FragmentMyBinding {

  /**
   * Maps 44 distinct view resource ids to slot indices 1 through 44 in listing order. The indices
   * are literals, so each id pairs with its index only as written.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.view_group, 2);
    sViewsWithIds.put(R.id.img_avtar, 3);
    sViewsWithIds.put(R.id.user, 4);
    sViewsWithIds.put(R.id.tv_id, 5);
    sViewsWithIds.put(R.id.vip_card, 6);
    sViewsWithIds.put(R.id.img_bg, 7);
    sViewsWithIds.put(R.id.tv_vip, 8);
    sViewsWithIds.put(R.id.vip_tip, 9);
    sViewsWithIds.put(R.id.tv_vip_desc, 10);
    sViewsWithIds.put(R.id.btn_tx, 11);
    sViewsWithIds.put(R.id.cd_ljcz, 12);
    sViewsWithIds.put(R.id.cdv_balance, 13);
    sViewsWithIds.put(R.id.tv_balance_title, 14);
    sViewsWithIds.put(R.id.img_icon, 15);
    sViewsWithIds.put(R.id.tv_icon_counts, 16);
    sViewsWithIds.put(R.id.tv_ad_ljcz, 17);
    sViewsWithIds.put(R.id.cdv_pass, 18);
    sViewsWithIds.put(R.id.tv_ad_title, 19);
    sViewsWithIds.put(R.id.img_ad_icon, 20);
    sViewsWithIds.put(R.id.tv_ad_icon_counts, 21);
    sViewsWithIds.put(R.id.tv_ljcz, 22);
    sViewsWithIds.put(R.id.recent_history, 23);
    sViewsWithIds.put(R.id.cl_his, 24);
    sViewsWithIds.put(R.id.tv_rencet, 25);
    sViewsWithIds.put(R.id.tv_more_his, 26);
    sViewsWithIds.put(R.id.recycler_view, 27);
    sViewsWithIds.put(R.id.bottom_items, 28);
    sViewsWithIds.put(R.id.ctl_xf, 29);
    sViewsWithIds.put(R.id.img_item2, 30);
    sViewsWithIds.put(R.id.img_item2_act, 31);
    sViewsWithIds.put(R.id.ctl_redeem, 32);
    sViewsWithIds.put(R.id.img_item22, 33);
    sViewsWithIds.put(R.id.img_item22_act, 34);
    sViewsWithIds.put(R.id.clt_feedback, 35);
    sViewsWithIds.put(R.id.img_item3, 36);
    sViewsWithIds.put(R.id.img_item3_act, 37);
    sViewsWithIds.put(R.id.clt_about, 38);
    sViewsWithIds.put(R.id.img_item4, 39);
    sViewsWithIds.put(R.id.img_item4_act, 40);
    sViewsWithIds.put(R.id.view_ad_test, 41);
    sViewsWithIds.put(R.id.clt_ad_test, 42);
    sViewsWithIds.put(R.id.img_item5, 43);
    sViewsWithIds.put(R.id.img_item5_act, 44);
  }

  public FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvId,
      CardView cdvBalance, CardView cdvPass, ConstraintLayout ctlXf, ConstraintLayout ctlRedeem,
      ConstraintLayout cltFeedback, ConstraintLayout cltAbout, ConstraintLayout cltAdTest,
      ImageView imgAvtar, XRecycleView recyclerView, TextView tvRencet, TextView tvMoreHis,
      TextView tvIconCounts, TextView tvAdIconCounts, View viewAdTest, CardView cdLjcz,
      TextView tvLjcz) {
    // Arguments are passed by position in the parent constructor's order. Swapping two of the same
    // type, for example ctlXf and ctlRedeem, would still compile but cross the views.
    super(bindingComponent, root, tvId, cdvBalance, cdvPass, ctlXf, ctlRedeem, cltFeedback,
        cltAbout, cltAdTest, imgAvtar, recyclerView, tvRencet, tvMoreHis, tvIconCounts,
        tvAdIconCounts, viewAdTest, cdLjcz, tvLjcz);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means pending; 0x1 is the only bit used.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings, which only resets the flag because there are no expressions to
    // evaluate.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // The read takes the same lock as the writes in invalidateAll and executeBindings.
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
      // Clearing the flag completes the rebind; hasPendingBindings then returns false until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags;
}
