/*
 * Application base class that owns a ViewModelStore for the whole process, so view models taken
 * from it live as long as the app. The store is created in onCreate, and getViewModelStore returns
 * null if it is called before that.
 */
package com.free.baselib.base;

import android.app.Application;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class BaseApp extends Application implements ViewModelStoreOwner {

    public ViewModelStore viewModelStore;

    @Override
    public void onCreate() {
        super.onCreate();
        viewModelStore = new ViewModelStore();
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
