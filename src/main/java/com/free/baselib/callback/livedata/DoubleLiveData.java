package com.free.baselib.callback.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * A MutableLiveData whose getValue never yields null: when no value or null is stored, it returns
 * 0.0.
 */
public final class DoubleLiveData extends MutableLiveData {

    @Override
    public final Object getValue() {
        Double obj = (Double) super.getValue();
        if (obj != null) {
            return obj;
        }
        return 0.0;
    }
}
