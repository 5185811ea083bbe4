/*
 * Tracks whether the app is in the foreground by writing the static appForeground flag on
 * lifecycle start and stop events. The single eager instance must be added as an observer of a
 * lifecycle before the flag changes at all. Until the first event, appForeground reads false,
 * because BooleanLiveData returns false when no value is set.
 */
package com.free.baselib.ext.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.free.baselib.callback.livedata.BooleanLiveData;

/*
 app 生命周期事件的观察者
 */
public final class KtxAppLifeObserver implements LifecycleObserver {

    /*
     饿汉单例
     */
    public static final KtxAppLifeObserver instance = new KtxAppLifeObserver();

    /**
     * Private so the static instance is the only object of this class.
     */
    private KtxAppLifeObserver() {
    }

    /*
     appForeground 是判断APP 是在前台还是后台
     */
    public static final BooleanLiveData appForeground = new BooleanLiveData();

    /**
     * ON_STOP writes false and ON_START writes true. Both use setValue, which LiveData only
     * accepts on the main thread.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private final void onBackground() {
        appForeground.setValue(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private final void onForeground() {
        appForeground.setValue(true);
    }

}
