/*
 * Binds the search screen layout, which holds one included toolbar and twenty-two other id-bearing
 * views, and keeps that toolbar's bindings in step with its own. Two static tables say where the
 * include and each id sit among 24 view slots, and the constructor passes the resolved views to
 * the parent type. One long, mDirtyFlags, guarded by the instance lock, records pending work.
 * invalidateAll and onFieldChange set its bits, hasPendingBindings reads them, and executeBindings
 * clears them before running the toolbar's own bindings.
 */
package com.altavio.bingtian.haokan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.LSuperTextView;
import com.altavio.bingtian.haokan.app.widget.LangTextView;
import com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView;
import com.altavio.bingtian.haokan.app.widget.recyclerview.XSwipeRecycleView;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 24 slots: index 0 is the root view, index 1 the included toolbar, and indexes 2 to 23
        // the views mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The include sits inside the view at slot 0, takes slot 1 and is inflated from
        // R.layout.include_toolbar3.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar3"},
            new int[] {1},
            new int[] {R.layout.include_toolbar3});
        // Slot numbers continue after the toolbar's 1, so each id gets its own slot from 2 up to
        // 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all, 2);
        sViewsWithIds.put(R.id.nest, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.kan_rv, 5);
        sViewsWithIds.put(R.id.cardview, 6);
        sViewsWithIds.put(R.id.rank_title_tv, 7);
        sViewsWithIds.put(R.id.crv, 8);
        sViewsWithIds.put(R.id.cardview2, 9);
        sViewsWithIds.put(R.id.rank_title_tv2, 10);
        sViewsWithIds.put(R.id.crv2, 11);
        sViewsWithIds.put(R.id.cardview3, 12);
        sViewsWithIds.put(R.id.rank_title_tv3, 13);
        sViewsWithIds.put(R.id.crv3, 14);
        sViewsWithIds.put(R.id.rlt, 15);
        sViewsWithIds.put(R.id.srl, 16);
        sViewsWithIds.put(R.id.result_rv, 17);
        sViewsWithIds.put(R.id.rlt1, 18);
        sViewsWithIds.put(R.id.img_tip, 19);
        sViewsWithIds.put(R.id.tv_tip, 20);
        sViewsWithIds.put(R.id.ll_recommend, 21);
        sViewsWithIds.put(R.id.tv_nothing_recommend, 22);
        sViewsWithIds.put(R.id.tv_nothing_recommend_crv, 23);
    }

    /**
     * Only forwards the views. Several arguments share a type, such as five XRecycleView and four
     * LinearLayout, so the order must match the parent's parameters one for one: a swap would
     * still compile.
     */
    public FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout cardview,
            LinearLayout cardview2, LinearLayout cardview3, XRecycleView crv, XRecycleView crv2, XRecycleView crv3,
            XRecycleView kanRv, LinearLayout llRecommend, NestedScrollView nest, LangTextView rankTitleTv,
            LangTextView rankTitleTv2, LangTextView rankTitleTv3, XSwipeRecycleView resultRv, RelativeLayout rlt,
            RelativeLayout rlt1, SwipeRefreshLayout srl, IncludeToolbar3Binding toolbarInclude,
            LangTextView tvNothingRecommend, XRecycleView tvNothingRecommendCrv, LSuperTextView tvTip) {
        super(bindingComponent, root, cardview, cardview2, cardview3, crv, crv2, crv3, kanRv, llRecommend, nest,
                rankTitleTv, rankTitleTv2, rankTitleTv3, resultRv, rlt, rlt1, srl, toolbarInclude,
                tvNothingRecommend, tvNothingRecommendCrv, tvTip);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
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
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((com.altavio.bingtian.haokan.databinding.IncludeToolbar3Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object toolbar change marks this binding dirty, by OR-ing in 0x1. For example,
     * after invalidateAll (0x2) a toolbar change gives 0x3. Other field ids return false and leave
     * the flags alone.
     */
    private boolean onChangeToolbarInclude(com.altavio.bingtian.haokan.databinding.IncludeToolbar3Binding ToolbarInclude, int fieldId) {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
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
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
