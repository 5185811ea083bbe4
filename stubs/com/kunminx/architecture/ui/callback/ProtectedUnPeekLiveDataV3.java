// Stand-in for UnPeekLiveData (com.kunminx.arch:unpeek-livedata) ProtectedUnPeekLiveDataV3: a LiveData
// for one-off events, with the dispatch rule of the V3 observer the app's EventObserver copies: a value
// no observer has handled yet goes to the first observer that comes (even one added after the value
// was set); for DELAY_TO_CLEAR_EVENT ms after that it also goes to further observers; then the value
// is cleared and is not replayed to observers added later. An observer added with plain observe() gets
// only the values set after it subscribed, and never the null that clear() leaves.
package com.kunminx.architecture.ui.callback;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public class ProtectedUnPeekLiveDataV3<T> extends LiveData<T> {
    private static final long DELAY_TO_CLEAR_EVENT = 1000;
    protected boolean isAllowNullValue;
    private boolean hasHandled = true;
    private boolean isDelaying;
    private int version;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable clearRunnable = this::clear;

    public void observeInActivity(@NonNull AppCompatActivity activity, @NonNull Observer<? super T> observer) {
        observeFromNow(activity, observer);
    }

    public void observeInFragment(@NonNull Fragment fragment, @NonNull Observer<? super T> observer) {
        observeFromNow(fragment.getViewLifecycleOwner(), observer);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        final int from = version;
        super.observe(owner, t -> {
            if (version > from && (t != null || isAllowNullValue)) {
                observer.onChanged(t);
            }
        });
    }

    private void observeFromNow(LifecycleOwner owner, final Observer<? super T> observer) {
        super.observe(owner, t -> {
            if (!hasHandled) {
                hasHandled = true;
                isDelaying = true;
                observer.onChanged(t);
            } else if (isDelaying) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    protected void setValue(T value) {
        if (value != null || isAllowNullValue) {
            hasHandled = false;
            isDelaying = false;
            handler.removeCallbacks(clearRunnable);
            handler.postDelayed(clearRunnable, DELAY_TO_CLEAR_EVENT);
            version++;
            super.setValue(value);
        }
    }

    /** Ends the event: the held value becomes null and no observer is given anything more. */
    protected void clear() {
        hasHandled = true;
        isDelaying = false;
        super.setValue(null);
    }
}
