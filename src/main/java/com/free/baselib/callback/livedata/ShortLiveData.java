package com.free.baselib.callback.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * A MutableLiveData whose getValue never yields null: when no value or null is stored, it returns
 * a short 0.
 */
public final class ShortLiveData extends MutableLiveData {

    @Override
    public final Object getValue() {
        Short obj = (Short) super.getValue();
        if (obj != null) {
            return obj;
        }
        return (short) 0;
    }
}
