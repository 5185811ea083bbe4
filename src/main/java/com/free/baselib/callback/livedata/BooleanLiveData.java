package com.free.baselib.callback.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * A MutableLiveData whose getValue never yields null: when no value or null is stored, it returns
 * false.
 */
public final class BooleanLiveData extends MutableLiveData {

    @Override
    public final Object getValue() {
        Boolean obj = (Boolean) super.getValue();
        if (obj != null) {
            return obj;
        }
        return false;
    }
}
