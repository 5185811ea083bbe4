/*
 * A second LoadSir callback that shows the same layout_loading view and also handles reload taps.
 */
package com.altavio.bingtian.haokan.app.widget.loadCallBack;

import android.content.Context;
import android.view.View;

import com.altavio.bingtian.haokan.R;
import com.kingja.loadsir.callback.Callback;

public final class SmallLoadingCallback extends Callback {

    @Override
    public final int onCreateView() {
        return R.layout.layout_loading;
    }

    /**
     * Returns true for every reload tap, the same as LoadingCallback.
     */
    @Override
    public final boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
