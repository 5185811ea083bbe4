package com.altavio.bingtian.haokan;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.MainFragment;

import java.time.Duration;

import org.robolectric.shadows.ShadowToast;

/** Shared steps of the rewards tests (sign-in, redeem, welcome passes, rating). */
final class RewardsSupport {
    private RewardsSupport() {
    }

    static MainFragment main(MainActivity a) {
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof MainFragment) return (MainFragment) f;
        }
        return null;
    }

    /** A bottom tab's page (0 Home, 2 Me) as the pager adapter tags it. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(MainActivity a, int index) {
        return (T) main(a).getChildFragmentManager().findFragmentByTag("f" + index);
    }

    /** A dialog fragment the main screen shows (its pages' parent manager) by tag, or null. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T mainDialog(MainActivity a, String tag) {
        MainFragment m = main(a);
        return m == null ? null : (T) m.getParentFragmentManager().findFragmentByTag(tag);
    }

    /** Clicks as the user does: click throttles (clock or wall time) ignore taps 500 ms apart or less. */
    static void tap(View v) {
        MeSupport.pause(550);
        AppTestSupport.idleFor(Duration.ofMillis(550));
        v.performClick();
        AppTestSupport.idleFor(Duration.ofMillis(200));
    }

    /** Text of the newest toast (plain, or the app's styled toast view). */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() != null) {
            TextView text = t.getView().findViewById(com.free.baselib.R.id.normal_text);
            if (text != null) return text.getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }
}
