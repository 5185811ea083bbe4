// Stand-in for LoadSir (com.kingja.loadsir:loadsir) core.LoadLayout: the frame that takes the target
// view's place and swaps between the success view and the inflated state pages.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.Map;

public class LoadLayout extends FrameLayout {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final Context context;
    private final Callback.OnReloadListener onReloadListener;
    private Class<? extends Callback> preCallback;
    private Class<? extends Callback> curCallback;

    public LoadLayout(Context context) {
        this(context, null);
    }

    public LoadLayout(Context context, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    public void setupSuccessLayout(Callback callback) {
        addCallback(callback);
        View successView = callback.getRootView();
        successView.setVisibility(View.INVISIBLE);
        addView(successView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        curCallback = SuccessCallback.class;
    }

    public void setupCallback(Callback callback) {
        Callback copy = callback.copy();
        copy.setCallback(null, context, onReloadListener);
        addCallback(copy);
    }

    public void addCallback(Callback callback) {
        if (!callbacks.containsKey(callback.getClass())) {
            callbacks.put(callback.getClass(), callback);
        }
    }

    public void showCallback(final Class<? extends Callback> callback) {
        checkCallbackExist(callback);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showCallbackView(callback);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    showCallbackView(callback);
                }
            });
        }
    }

    public Class<? extends Callback> getCurrentCallback() {
        return curCallback;
    }

    private void showCallbackView(Class<? extends Callback> status) {
        if (preCallback == status) {
            return;
        }
        if (preCallback != null) {
            Callback previous = callbacks.get(preCallback);
            previous.onDetach();
        }
        // the success view stays as child 0; any state page above it is replaced
        if (getChildCount() > 1) {
            removeViewAt(1);
        }
        for (Class<? extends Callback> key : callbacks.keySet()) {
            if (key == status) {
                SuccessCallback successCallback = (SuccessCallback) callbacks.get(SuccessCallback.class);
                if (key == SuccessCallback.class) {
                    successCallback.show();
                } else {
                    Callback target = callbacks.get(key);
                    successCallback.showWithCallback(target.getSuccessVisible());
                    View rootView = target.getRootView();
                    addView(rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                    target.onAttach(context, rootView);
                }
                preCallback = status;
            }
        }
        curCallback = status;
    }

    public void setCallBack(Class<? extends Callback> callback, Transport transport) {
        if (transport == null) {
            return;
        }
        checkCallbackExist(callback);
        transport.order(context, callbacks.get(callback).obtainRootView());
    }

    private void checkCallbackExist(Class<? extends Callback> callback) {
        if (!callbacks.containsKey(callback)) {
            throw new IllegalArgumentException(String.format(
                    "The Callback (%s) is nonexistent.", callback.getSimpleName()));
        }
    }
}
