/*
 * Abstract holder for the views of the fragment_shop layout, with static methods to inflate or
 * bind it. It keeps the included toolbar binding and three views. The scroll view and the swipe
 * recycler are each stored under two field names that point to the same object. The constructor
 * tells the parent there is one observed local field.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class FragmentShopBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;

    public final androidx.core.widget.NestedScrollView nest;

    @NonNull
    public final com.altavio.bingtian.haokan.databinding.IncludeToolbar5Binding toolbarInclude;

    @NonNull
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView swipeRecyclerView;

    /**
     * Same object as swipeRecyclerView, assigned in the constructor.
     */
    public final com.yanzhenjie.recyclerview.SwipeRecyclerView vipRv;

    public FragmentShopBinding(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout constraintLayout
        , NestedScrollView nestedScrollView
        , IncludeToolbar5Binding toolbarInclude
        , SwipeRecyclerView swipeRecyclerView
    ) {
        // The 1 is the number of local fields watched for changes; FragmentShopBindingImpl uses
        // index 0 for the toolbar include.
        super((Object) _bindingComponent, _root, 1);
        this.constraintLayout = constraintLayout;
        this.nestedScrollView = nestedScrollView;
        this.nest = nestedScrollView;
        this.toolbarInclude = toolbarInclude;
        this.swipeRecyclerView = swipeRecyclerView;
        this.vipRv = swipeRecyclerView;
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop, null, false, defaultComponent);
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, defaultComponent);
    }

    @NonNull
    public static FragmentShopBinding bind(@NonNull View view) {
        return (FragmentShopBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_shop);
    }
}
