/*
 * Saves the Adjust device id into the app-wide config object once the SDK has read it.
 */
package com.altavio.bingtian.haokan.app.network;

import com.adjust.sdk.OnAdidReadListener;
import com.altavio.bingtian.haokan.data.ConfigConst;

public final class AdjustIdListener implements OnAdidReadListener {
    public AdjustIdListener() {
        super();
    }

    @Override
    public final void onAdidRead(String cato) {
        ConfigConst configConst = ConfigConst.INSTANCE;
        // A null id is stored as an empty string, so null never reaches setAdjustid from here.
        if (cato == null) {
            cato = "";
        }
        configConst.setAdjustid(cato);
    }
}
