/*
 * A LoadSir callback that shows layout_loading and marks reload taps as handled.
 */
package com.altavio.bingtian.haokan.app.widget.loadCallBack;

import android.content.Context;
import android.view.View;

import com.altavio.bingtian.haokan.R;
import com.kingja.loadsir.callback.Callback;

public final class LoadingCallback extends Callback {

    @Override
    public final int onCreateView() {
        return (R.layout.layout_loading);
    }

    /**
     * Returns true for every reload tap, marking the event as handled while loading is shown.
     */
    @Override
    public final boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
