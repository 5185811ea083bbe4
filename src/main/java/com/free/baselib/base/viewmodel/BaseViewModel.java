package com.free.baselib.base.viewmodel;

import androidx.lifecycle.ViewModel;

import com.free.baselib.util.toast.toast.AdapterFactory;

import helper.ViewModelHelper;
import lazy.LazyValue;

import kotlin.a_2;

public class BaseViewModel extends ViewModel {

    public final LazyValue lazyHelper = a_2.b(new AdapterFactory(this));

    /**
     * Casts the value held by lazyHelper, which is built from an AdapterFactory tied to this view
     * model.
     */
    public final ViewModelHelper getHelper() {
        return (ViewModelHelper) lazyHelper.getValue();
    }

}
