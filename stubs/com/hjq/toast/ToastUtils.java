// Stand-in for Toaster (com.hjq.toast, getActivity/Toaster) ToastUtils: shows a short system Toast.
// Uses the Application given to init(), or else the process's current Application.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private static Application sApplication;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(final CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        final Context context = getContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void show(int id) {
        show(getContext().getResources().getText(id));
    }

    private static Context getContext() {
        // Before init() this stub looks up the current Application through ActivityThread by
        // reflection, while Toaster throws IllegalStateException until it has been initialized.
        if (sApplication == null) {
            try {
                sApplication = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("ToastUtils has not been initialized", e);
            }
        }
        if (sApplication == null) {
            throw new IllegalStateException("ToastUtils has not been initialized");
        }
        return sApplication;
    }
}
