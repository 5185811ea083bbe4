/*
 * Declares the views of the fragment_balance_detail_cz layout and the static ways to get a binding
 * for it. inflate builds a new view tree, and bind wraps a view that is already inflated. Two of
 * the four views can also be reached under a second field name. The zero passed to the parent
 * means no observable fields are tracked.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView;

public abstract class FragmentBalanceDetailCzBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clt;

  /**
   * Holds the same object as clt under another name; both fields are final, so they cannot
   * diverge.
   */
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View secondaryView;

  @NonNull
  public final XRecycleView vipRv;

  /**
   * Holds the same object as vipRv, assigned from the same constructor argument.
   */
  public final XRecycleView recyclerView;

  public FragmentBalanceDetailCzBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout clt, NestedScrollView scrollView, View secondaryView,
      XRecycleView vipRv) {
    // The 0 is the number of local observable fields, and this layout watches none.
    super((Object) _bindingComponent, _root, 0);
    this.clt = clt;
    this.constraintLayout = clt;
    this.scrollView = scrollView;
    this.secondaryView = secondaryView;
    this.vipRv = vipRv;
    this.recyclerView = vipRv;
  }

  @NonNull
  public static FragmentBalanceDetailCzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentBalanceDetailCzBinding>inflateInternal(inflater, R.layout.fragment_balance_detail_cz, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBalanceDetailCzBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentBalanceDetailCzBinding>inflateInternal(inflater, R.layout.fragment_balance_detail_cz, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBalanceDetailCzBinding bind(@NonNull View view) {
    // Uses the default component and this layout's id to return the binding for an already
    // inflated view.
    return (FragmentBalanceDetailCzBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_balance_detail_cz);
  }
}
