/*
 * Adapts a Kotlin no-argument function into a LoadSir reload listener, so a reload request on a
 * load-state view runs that function.
 */
package com.altavio.bingtian.haokan.app.ext;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.io.Serializable;

/**
 * @Description: [OnReloadListener]的实现，重新加载时执行传入的回调
 */
public final class ReloadCallbackListener implements Callback.OnReloadListener, Serializable {
    //<editor-fold defaultstate="collapsed" desc="变量集合">
        public final kotlin.jvm.functions.Function0<?> action;

    //</editor-fold>


    public ReloadCallbackListener(kotlin.jvm.functions.Function0<?> cato) {
        this.action = cato;
    }


    @Override
    public final void onReload(View ctTest) {
        // The clicked view is ignored, and whatever the function returns is discarded.
        this.action.invoke();
    }
}
