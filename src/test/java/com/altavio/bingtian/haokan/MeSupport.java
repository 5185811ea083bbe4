package com.altavio.bingtian.haokan;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.altavio.bingtian.haokan.data.manager.UserInfoManager;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.free.baselib.base.Ktx;
import com.free.baselib.util.MMKVUtils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Shared steps of the Me-area tests: a returning user, the main tabs, the screen on top. */
final class MeSupport {
    private MeSupport() {
    }

    /**
     * A user who started the app before: the server knows the token and the app has it stored and
     * has played a drama (so no default drama opens by itself).
     */
    static String returningUser(String token) {
        Robolectric.setupContentProvider(Ktx.class, "com.altavio.bingtian.haokan.KtxInstaller");
        AppTestSupport.server().call(token, "User/get_info", "{}");
        UserInfoManager.INSTANCE.saveToken(token);
        MMKVUtils.getInstance().encode("hasInVideo", true);
        return token;
    }

    /** The screen the nav host shows. */
    static Fragment current(MainActivity a) {
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps a bottom tab (1 My List, 2 Me) and returns its page, after its delayed first load ran. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(MainActivity a, int index) {
        a.findViewById(index == 1 ? R.id.rl_my_collect : R.id.rl_my).performClick();
        AppTestSupport.idleFor(Duration.ofMillis(200));
        return (T) current(a).getChildFragmentManager().findFragmentByTag("f" + index);
    }

    /**
     * Clicks a view as the user does and lets the screen change. Taps closer than 500 ms are
     * dropped (the app's click throttle runs on the device clock, navigation on the wall clock), so
     * both move on first.
     */
    static void tap(View v) {
        pause(550);
        AppTestSupport.idleFor(Duration.ofMillis(550));
        v.performClick();
        AppTestSupport.idleFor(Duration.ofMillis(200));
    }

    static void back(MainActivity a) {
        NavController nav = AppTestSupport.nav(a);
        nav.popBackStack();
        AppTestSupport.idleFor(Duration.ofMillis(200));
    }

    /**
     * The pull-up at the end of a list: the refresh layout hands it to the screen's load-more
     * listener. (The test hands it over at once rather than dragging the list.)
     */
    static void loadMore(SmartRefreshLayout layout) {
        ((OnLoadMoreListener) listener(layout, "mLoadMoreListener")).onLoadMore(layout);
    }

    /** A pull to refresh: the layout's refresh listener, as its gesture runs it. */
    static void refresh(SmartRefreshLayout layout) {
        ((OnRefreshListener) listener(layout, "mRefreshListener")).onRefresh(layout);
    }

    private static Object listener(SmartRefreshLayout layout, String field) {
        try {
            Field listener = SmartRefreshLayout.class.getDeclaredField(field);
            listener.setAccessible(true);
            return listener.get(layout);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Like AppTestSupport.waitUntil, but frames run too (layout passes wait for the next frame time). */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            AppTestSupport.idleFor(Duration.ofMillis(20));
            pause(20);
        }
    }

    static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
