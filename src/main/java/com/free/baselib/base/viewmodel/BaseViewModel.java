package com.free.baselib.base.viewmodel;

import androidx.lifecycle.ViewModel;

import com.free.baselib.util.toast.toast.AdapterFactory;


import kotlin.Lazy;
import kotlin.LazyKt;

public class BaseViewModel extends ViewModel {

    public final Lazy lazyHelper = LazyKt.lazy(new AdapterFactory(this));

    /**
     * Casts the value held by lazyHelper, which is built from an AdapterFactory tied to this view
     * model.
     */
    public final ViewModelHelper getHelper() {
        return (ViewModelHelper) lazyHelper.getValue();
    }

    /**
     * The same helper under the name the baselib base classes use.
     */
    public final ViewModelHelper getUiChange() {
        return getHelper();
    }

}
