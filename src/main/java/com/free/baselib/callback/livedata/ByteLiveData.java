package com.free.baselib.callback.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * A MutableLiveData whose getValue never yields null: when no value or null is stored, it returns
 * a byte 0.
 */
public final class ByteLiveData extends MutableLiveData {

    @Override
    public final Object getValue() {
        Byte obj = (Byte) super.getValue();
        if (obj != null) {
            return obj;
        }
        return (byte) 0;
    }
}
