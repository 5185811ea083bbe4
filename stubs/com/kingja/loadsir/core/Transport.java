// Stand-in for LoadSir (com.kingja.loadsir:loadsir) core.Transport: lets a caller configure a state
// page's view (found by LoadService.setCallBack) before it is shown.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
