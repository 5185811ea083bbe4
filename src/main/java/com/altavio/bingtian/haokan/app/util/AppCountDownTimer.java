/*
 * CountDownTimer that forwards each tick and the finish to the CountdownCallback held in listener,
 * which callers assign after construction.
 */
package com.altavio.bingtian.haokan.app.util;

import android.os.CountDownTimer;

public final class AppCountDownTimer extends CountDownTimer {
    public CountdownCallback listener;

    public AppCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public final void onFinish() {
        // Events are dropped while listener is null; the field is copied to a local before the
        // call.
        if (this.listener != null) {
            CountdownCallback callback = this.listener;
            if (this.listener != null) {
                callback.onFinish();
            }
        }

    }

    @Override
    public final void onTick(long millisUntilFinished) {
        if (this.listener != null) {
            CountdownCallback callback = this.listener;
            if (this.listener != null) {
                // The remaining time is not passed on, since CountdownCallback.onTick takes no
                // arguments.
                callback.onTick();
            }
        }

    }
}
