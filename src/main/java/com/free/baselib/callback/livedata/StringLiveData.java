package com.free.baselib.callback.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * A MutableLiveData whose getValue never yields null: when no value or null is stored, it returns
 * an empty string.
 */
public final class StringLiveData extends MutableLiveData {

    @Override
    public final Object getValue() {
        String obj = (String) super.getValue();
        if (obj != null) {
            return obj;
        }
        return "";
    }
}
