// Stand-in for the AnyThink/TopOn ad SDK's com.anythink.interstitial.api.ATInterstitial: a plain
// stand-in ad network without ad UI. load() reports loaded (or a failure when ATAdTestHook asks
// for one); show(activity) on a loaded ad reports show, video start, video end and close; every
// report goes on the main looper to the listener set at that moment.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdTestHook;
import com.anythink.core.api.AdError;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        final boolean fail = ATAdTestHook.takeLoadFailure();
        ATAdTestHook.postToMain(new Runnable() {
            @Override
            public void run() {
                ATInterstitialListener current = listener;
                if (fail) {
                    ready = false;
                    if (current != null) {
                        current.onInterstitialAdLoadFail(new AdError(ATAdTestHook.NO_FILL_CODE, "no fill for " + placementId));
                    }
                } else {
                    ready = true;
                    if (current != null) {
                        current.onInterstitialAdLoaded();
                    }
                }
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        if (!ready || activity == null) {
            ATAdTestHook.postToMain(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onInterstitialAdVideoError(new AdError("4006", "ad not ready: " + placementId));
                    }
                }
            });
            return;
        }
        ready = false;
        final ATAdInfo info = new ATAdInfo(ATAdTestHook.NETWORK_NAME);
        ATAdTestHook.postToMain(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInterstitialAdShow(info);
                }
                if (listener != null) {
                    listener.onInterstitialAdVideoStart(info);
                }
                if (listener != null) {
                    listener.onInterstitialAdVideoEnd(info);
                }
                if (listener != null) {
                    listener.onInterstitialAdClose(info);
                }
            }
        });
    }
}
