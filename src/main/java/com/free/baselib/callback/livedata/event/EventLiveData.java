package com.free.baselib.callback.livedata.event;

import com.kunminx.architecture.ui.callback.UnPeekLiveData;

/**
 * Adds nothing to UnPeekLiveData; it only gives that type, with its parameter T, a name in this
 * package.
 */
public final class EventLiveData <T> extends UnPeekLiveData<T> {
}
