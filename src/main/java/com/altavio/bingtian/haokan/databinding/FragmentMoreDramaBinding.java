/*
 * Abstract binding for the fragment_more_drama layout. It exposes the content container, the list
 * view and the included toolbar layout's own binding. The toolbar binding is reachable under two
 * names, toolbarBinding and titleLayout, which the constructor sets to the same object. Static
 * inflate and bind factories produce the concrete subclass through the default
 * DataBindingComponent.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;

public abstract class FragmentMoreDramaBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final IncludeToolbar1Binding toolbarBinding;

  /**
   * Same instance as toolbarBinding, assigned from the same constructor argument.
   */
  public final IncludeToolbar1Binding titleLayout;

  public final com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView recyclerView;

  public FragmentMoreDramaBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout contentLayout, IncludeToolbar1Binding toolbarBinding, com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView recyclerView) {
    // The 1 reserves one tracked local field; the subclass uses it, as field 0, for the included
    // toolbar binding.
    super((Object) _bindingComponent, _root, 1);
    this.contentLayout = contentLayout;
    this.toolbarBinding = toolbarBinding;
    this.titleLayout = toolbarBinding;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentMoreDramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentMoreDramaBinding>inflateInternal(inflater, R.layout.fragment_more_drama, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoreDramaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentMoreDramaBinding>inflateInternal(inflater, R.layout.fragment_more_drama, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMoreDramaBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_more_drama; the cast narrows the base return
    // type.
    return (FragmentMoreDramaBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_more_drama);
  }
}
