/*
 * Wraps an Observer and forwards LiveData changes only when flags on the source allow it, with
 * mode choosing the check. Mode 0 expects a SingleLiveEvent and any other mode a
 * ProtectedUnPeekLiveDataV3; the cast throws otherwise. The flags live on the LiveData, so all
 * wrappers on one source share them.
 */
package com.altavio.bingtian.haokan.app.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveDataV3;

public final class EventObserver implements Observer {
    public final LiveData liveData;
    public final Observer observer;
    public final int mode;

    public EventObserver(LiveData liveData, Observer observer, int mode) {
        this.mode = mode;
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object event) {
        switch (mode) {
            case 0:
                SingleLiveEvent singleEvent = (SingleLiveEvent) this.liveData;
                // compareAndSet lets just one call clear pending: with two wrappers on one event,
                // the first delivers and the second sees false.
                if (((SingleLiveEvent) singleEvent).pending.compareAndSet(true, false)) {
                    this.observer.onChanged(event);
                }
                return;
            default:

                ProtectedUnPeekLiveDataV3 unPeekData = (ProtectedUnPeekLiveDataV3) this.liveData;
                if (unPeekData.a) {
                    //跳过本次分发,之后不再分发
                    unPeekData.b = true;
                    unPeekData.c = false;
                    unPeekData.a = false;
                } else {
                    if (!unPeekData.b) {
                        //首次分发,之后持续分发
                        unPeekData.b = true;
                        unPeekData.c = true;
                        this.observer.onChanged(event);
                    } else if (unPeekData.c) {
                        //持续分发不丢弃
                        this.observer.onChanged(event);
                    }

                }
                break;
        }
    }
}
