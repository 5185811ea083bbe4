/*
 * Covers the launch path. The activity starts on MainFragment with its first-install tip showing
 * and tab 0 selected. Tab buttons switch the main pager, and the four start-up sync requests reach
 * the stub server. The tip is hidden after 2500 ms. The back key needs two presses to exit.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.altavio.bingtian.haokan.databinding.FragmentMainBinding;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.MainFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiStubServer;

/** J1: launcher -> MainActivity/MainFragment with three tabs, start-up sync, first-install tip, back-key rules. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchShowsTabsSyncsAndHandlesBack() {
        ApiStubServer server = AppTestSupport.server();
        MainActivity activity = AppTestSupport.launch().get();
        assertEquals(R.id.mainfragment, AppTestSupport.nav(activity).getCurrentDestination().getId());
        View tip = activity.binding.splashTipBinding.tipView;
        assertEquals(View.VISIBLE, tip.getVisibility());

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
        FragmentMainBinding binding = (FragmentMainBinding) ((MainFragment) current).getBinding();
        assertEquals(0, binding.mainViewpager.getCurrentItem());
        // rl_my selects pager item 2 and rl_my_collect selects item 1, so the buttons are not in
        // pager order.
        activity.findViewById(R.id.rl_my).performClick();
        AppTestSupport.idle();
        assertEquals(2, binding.mainViewpager.getCurrentItem());
        activity.findViewById(R.id.rl_my_collect).performClick();
        AppTestSupport.idle();
        assertEquals(1, binding.mainViewpager.getCurrentItem());

        AppTestSupport.waitUntil("start-up sync", () -> server.requests().containsAll(List.of(
                "Setting/getConfig", "User/get_info", "VideoCenter/getRecommendVideo", "User/getVideoHistory")));

        // After 2500 ms idle the tip must be hidden.
        AppTestSupport.idleFor(Duration.ofMillis(2500));
        assertEquals(View.GONE, tip.getVisibility());

        // The first back press only adds one toast and keeps the activity; the second press
        // finishes it.
        int toasts = ShadowToast.shownToastCount();
        AppTestSupport.pressBack(activity);
        assertFalse(activity.isFinishing());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        AppTestSupport.pressBack(activity);
        assertTrue(activity.isFinishing());
    }
}
