/*
 * Abstract binding for the fragment_episode_choose layout, holding the one XRecycleView found in
 * it and offering static factories that either inflate the layout or attach to an existing view
 * through the default DataBindingComponent. Callers get the generated subclass for this layout
 * back from inflate or bind.
 */
package com.altavio.bingtian.haokan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altavio.bingtian.haokan.R;
import com.altavio.bingtian.haokan.app.widget.recyclerview.XRecycleView;

public abstract class FragmentEpisodeChooseBinding extends ViewDataBinding {

  @NonNull
  public final XRecycleView crv;

  /**
   * Second name for the view in crv; both fields are set from one constructor argument, so they
   * always refer to the same XRecycleView.
   */
  public final XRecycleView recyclerView;

  public FragmentEpisodeChooseBinding(DataBindingComponent _bindingComponent, View _root,
      XRecycleView crv) {
    // Passing 0 as the count of observable locals means this binding tracks no observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.crv=crv;
    this.recyclerView = crv;
  }

  @NonNull
  public static FragmentEpisodeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal picks the generated implementation for this layout id; with attachToRoot
    // false and a non-null root, the root still supplies layout parameters.
    return ViewDataBinding.<FragmentEpisodeChooseBinding>inflateInternal(inflater, R.layout.fragment_episode_choose, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEpisodeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentEpisodeChooseBinding>inflateInternal(inflater, R.layout.fragment_episode_choose, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from fragment_episode_choose; the cast holds only when the
   * view's layout matches.
   */
  public static FragmentEpisodeChooseBinding bind(@NonNull View view) {
    return (FragmentEpisodeChooseBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_episode_choose);
  }

}
