/*
 * Shows legacy home screens that have no navigation route and checks that each reaches the resumed
 * state. The old home page and a category page are placed into the main screen with RankPageTest's
 * helper. The category page is given arguments and must load HomeCube/browser and its view. The
 * more-dramas page is opened through a navigation action and checked as the nav host's primary
 * fragment.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.home.CategoryPageFragment;
import com.altavio.bingtian.haokan.ui.fragment.home.HomeFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/** The legacy home screens (no route) show without crashing: the old home page, a category page, the more-dramas page. */
@RunWith(RobolectricTestRunner.class)
public class LegacyHomeScreensTest {

    @Test
    public void legacyHomeScreensShow() {
        ApiStubServer server = AppTestSupport.server();
        MainActivity a = AppTestSupport.launch().get();
        // These screens have no route, so they are hosted directly in the main screen.
        HomeFragment old = RankPageTest.showInMain(a, new HomeFragment());
        CategoryPageFragment category = new CategoryPageFragment();
        Bundle args = new Bundle();
        // The category page reads its category type "1" and display name "Romance" from these
        // arguments.
        args.putString("type", "1");
        args.putString("type_name", "Romance");
        category.setArguments(args);
        RankPageTest.showInMain(a, category);
        AppTestSupport.idleFor(Duration.ofMillis(300));
        // The page counts as loaded only when the browser request has gone out and its view
        // exists.
        AppTestSupport.waitUntil("category page", () -> server.requests().contains("HomeCube/browser")
                && category.getView() != null);
        assertTrue(old.isResumed());
        assertTrue(category.isResumed());

        NavController nav = AppTestSupport.nav(a);
        // The more-dramas page does have an action, so it is reached through the nav controller
        // instead.
        nav.navigate(R.id.action_home_to_more);
        AppTestSupport.idleFor(Duration.ofMillis(300));
        assertEquals(R.id.moreDramaFragment, nav.getCurrentDestination().getId());
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment more = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(more.isResumed());
    }
}
