package com.altavio.bingtian.haokan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.activity.TempActivity;
import com.free.baselib.base.Ktx;
import com.free.baselib.util.MMKVUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.ApiStubServer;

/** Starts the backend stand-in once per test JVM and launches the app the way a user does. */
public final class AppTestSupport {
    private static ApiStubServer server;
    private static String baseUrl;

    private AppTestSupport() {
    }

    public static synchronized ApiStubServer server() {
        if (server == null) {
            server = new ApiStubServer();
            try {
                baseUrl = server.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    /** The app reads its API address from the `dev_url` setting (MMKV), set before the first request. */
    public static void pointAppAtServer() {
        server();
        MMKVUtils.getInstance().encode("dev_url", baseUrl);
    }

    /** Launcher activity -> MainActivity, as the manifest starts the app. */
    public static ActivityController<MainActivity> launch() {
        return launch(null);
    }

    /** The same, started by a link (a VIEW intent carrying `link`) when link is not null. */
    public static ActivityController<MainActivity> launch(Uri link) {
        // Robolectric creates manifest providers only on first use; the system starts them with the process.
        Robolectric.setupContentProvider(Ktx.class, "com.altavio.bingtian.haokan.KtxInstaller");
        pointAppAtServer();
        Intent start = link == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, link);
        ActivityController<TempActivity> temp = Robolectric.buildActivity(TempActivity.class, start).setup();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        temp.destroy();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        idle();
        return main;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock (delayed posts such as the splash tip timers run). */
    public static void idleFor(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    public static NavController nav(FragmentActivity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment);
    }

    /** The back key as the system delivers it (down, then up). */
    public static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }
}
