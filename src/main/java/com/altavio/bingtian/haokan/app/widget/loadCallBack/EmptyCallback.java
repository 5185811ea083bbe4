/*
 * Supplies the layout_empty layout for a LoadSir empty-state callback.
 */
package com.altavio.bingtian.haokan.app.widget.loadCallBack;

import com.altavio.bingtian.haokan.R;
import com.kingja.loadsir.callback.Callback;

public final class EmptyCallback extends Callback {

    @Override
    public final int onCreateView() {
        return R.layout.layout_empty;
    }
}
