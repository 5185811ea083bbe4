/*
 * Supplies the layout_empty1 layout as a separate LoadSir empty-state callback.
 */
package com.altavio.bingtian.haokan.app.widget.loadCallBack;

import com.altavio.bingtian.haokan.R;
import com.kingja.loadsir.callback.Callback;

public final class EmptyCallback1 extends Callback {

    @Override
    public final int onCreateView() {
        return R.layout.layout_empty1;
    }
}
