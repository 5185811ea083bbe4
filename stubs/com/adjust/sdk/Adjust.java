// Stand-in for the Adjust SDK's com.adjust.sdk.Adjust (adjust-android is not served; it is an
// attribution service). Nothing goes to the network: events are only logged on the device, the
// adid is an id made once per install and kept in the app's own preferences, and a deferred deep
// link exists only when a test hands one to AdjustTestHook. Callbacks run on the main looper.
package com.adjust.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Adjust {
    private static final String TAG = "Adjust";
    private static final String PREFS = "adjust_stand_in";
    private static final String KEY_ADID = "adid";

    private static AdjustConfig config;
    private static final List<OnAdidReadListener> waitingForAdid = new ArrayList<>();

    private Adjust() {
    }

    public static void initSdk(AdjustConfig adjustConfig) {
        if (adjustConfig == null || adjustConfig.context == null) {
            Log.e(TAG, "AdjustConfig missing");
            return;
        }
        List<OnAdidReadListener> waiting;
        synchronized (Adjust.class) {
            config = adjustConfig;
            waiting = new ArrayList<>(waitingForAdid);
            waitingForAdid.clear();
        }
        for (OnAdidReadListener listener : waiting) {
            getAdid(listener);
        }
        Uri pending = AdjustTestHook.takeDeferredDeeplink();
        if (pending != null) {
            deliverDeferredDeeplink(pending);
        }
    }

    public static void trackEvent(AdjustEvent event) {
        if (event == null) {
            return;
        }
        if (!isInitialised()) {
            Log.w(TAG, "event " + event.eventToken + " dropped: SDK not initialised");
            return;
        }
        if (config.logLevel != LogLevel.SUPPRESS) {
            Log.d(TAG, "event " + event.eventToken + " (kept on the device)");
        }
    }

    /** Answers with this install's adid; before initSdk the listener waits for it. */
    public static void getAdid(final OnAdidReadListener listener) {
        if (listener == null) {
            return;
        }
        final Context context;
        synchronized (Adjust.class) {
            if (config == null) {
                waitingForAdid.add(listener);
                return;
            }
            context = config.context;
        }
        final String adid = installAdid(context);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdidRead(adid);
            }
        });
    }

    private static synchronized String installAdid(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String adid = preferences.getString(KEY_ADID, null);
        if (adid == null) {
            adid = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(KEY_ADID, adid).apply();
        }
        return adid;
    }

    static synchronized boolean isInitialised() {
        return config != null;
    }

    /** Hands the link to the configured listener; when it answers true the link is opened. */
    static void deliverDeferredDeeplink(final Uri deeplink) {
        final AdjustConfig current;
        synchronized (Adjust.class) {
            current = config;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                boolean open = current.deferredDeeplinkListener == null
                        || current.deferredDeeplinkListener.launchReceivedDeeplink(deeplink);
                if (open) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, deeplink);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage(current.context.getPackageName());
                    try {
                        current.context.startActivity(intent);
                    } catch (RuntimeException e) {
                        Log.w(TAG, "no activity opens " + deeplink);
                    }
                }
            }
        });
    }
}
