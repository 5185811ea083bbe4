// Stand-in for the AnyThink/TopOn ad SDK's com.anythink.rewardvideo.api.ATRewardVideoAd: a plain
// stand-in ad network without ad UI. load() reports loaded (or a failure when ATAdTestHook asks
// for one); show(activity) on a loaded ad reports play start, play end, the reward and close;
// every report goes on the main looper to the listener set at that moment.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdTestHook;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        final boolean fail = ATAdTestHook.takeLoadFailure();
        ATAdTestHook.postToMain(new Runnable() {
            @Override
            public void run() {
                ATRewardVideoListener current = listener;
                if (fail) {
                    ready = false;
                    if (current != null) {
                        current.onRewardedVideoAdFailed(new AdError(ATAdTestHook.NO_FILL_CODE, "no fill for " + placementId));
                    }
                } else {
                    ready = true;
                    if (current != null) {
                        current.onRewardedVideoAdLoaded();
                    }
                }
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        final ATAdInfo info = new ATAdInfo(ATAdTestHook.NETWORK_NAME);
        if (!ready || activity == null) {
            ATAdTestHook.postToMain(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onRewardedVideoAdPlayFailed(new AdError("4006", "ad not ready: " + placementId), info);
                    }
                }
            });
            return;
        }
        ready = false;
        ATAdTestHook.postToMain(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewardedVideoAdPlayStart(info);
                }
                if (listener != null) {
                    listener.onRewardedVideoAdPlayEnd(info);
                }
                if (listener != null) {
                    listener.onReward(info);
                }
                if (listener != null) {
                    listener.onRewardedVideoAdClosed(info);
                }
            }
        });
    }
}
