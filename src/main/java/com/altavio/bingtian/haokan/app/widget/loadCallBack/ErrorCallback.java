/*
 * Supplies the layout_error layout for a LoadSir error-state callback.
 */
package com.altavio.bingtian.haokan.app.widget.loadCallBack;

import com.altavio.bingtian.haokan.R;
import com.kingja.loadsir.callback.Callback;

public final class ErrorCallback extends Callback {

    @Override
    public final int onCreateView() {
        return R.layout.layout_error;
    }
}
