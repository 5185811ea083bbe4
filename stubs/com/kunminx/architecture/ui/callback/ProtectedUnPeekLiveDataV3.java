// Stand-in for UnPeekLiveData (com.kunminx.arch:unpeek-livedata) ProtectedUnPeekLiveDataV3: a LiveData
// for one-off events. An observer added through observeInActivity/observeInFragment gets only values
// set after it subscribed; the value held at subscription time is not replayed to it.
package com.kunminx.architecture.ui.callback;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public class ProtectedUnPeekLiveDataV3<T> extends LiveData<T> {
    protected boolean isAllowNullValue;
    private int mVersion = 0;

    public void observeInActivity(@NonNull AppCompatActivity activity, @NonNull Observer<? super T> observer) {
        observeFromNow(activity, observer);
    }

    public void observeInFragment(@NonNull Fragment fragment, @NonNull Observer<? super T> observer) {
        observeFromNow(fragment.getViewLifecycleOwner(), observer);
    }

    private void observeFromNow(LifecycleOwner owner, final Observer<? super T> observer) {
        final int startVersion = mVersion;
        super.observe(owner, new Observer<T>() {
            private int lastSeen = startVersion;

            @Override
            public void onChanged(T t) {
                if (mVersion > lastSeen) {
                    lastSeen = mVersion;
                    if (t != null || isAllowNullValue) {
                        observer.onChanged(t);
                    }
                }
            }
        });
    }

    @Override
    protected void setValue(T value) {
        if (value != null || isAllowNullValue) {
            mVersion++;
            super.setValue(value);
        }
    }

    protected void clear() {
        super.setValue(null);
    }
}
