/*
 * Exercises the home tab's feed. The test waits for HomeCube/browser to fill the adapter with rows
 * and compares their ui_type order to a fixed list. It checks the Room cache and the "More Dramas"
 * labels, then opens the player from a hot row. A second launch must show the same rows from the
 * cache without a new browser request. The static helpers home, view, types and show are also used
 * by other tests to reach the home tab and scroll to a row.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altavio.bingtian.haokan.data.response.Cube;
import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean;
import com.altavio.bingtian.haokan.databinding.FragmentHomeNewUiBinding;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.MainFragment;
import com.altavio.bingtian.haokan.ui.fragment.home.HomeNewUiFragment;
import app.pay.DatabaseManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.ApiStubServer;

/** J5: the home tab loads HomeCube/browser into rows by ui_type, opens the player from a row, caches the rows in Room and shows them on the next start. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    /**
     * Finds the home tab by walking from the nav host to its primary fragment (MainFragment), then
     * taking that fragment's child tagged "f0", the tag ViewPager2 gives its first page.
     */
    static HomeNewUiFragment home(MainActivity a) {
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        MainFragment main = (MainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        return (HomeNewUiFragment) main.getChildFragmentManager().findFragmentByTag("f0");
    }

    static FragmentHomeNewUiBinding view(HomeNewUiFragment h) {
        return (FragmentHomeNewUiBinding) h.getBinding();
    }

    /**
     * Lists the ui_type of each adapter row in order. Tests use it to compare the layout and to
     * find a row's position by type.
     */
    static List<String> types(HomeNewUiFragment h) {
        List<String> out = new ArrayList<>();
        for (Cube c : h.getAdapter().getCubes()) out.add(c.getUi_type());
        return out;
    }

    /** Scrolls the list to the first row of this type and lets the scroll stop (state idle), as a user's fling ends. */
    static View show(HomeNewUiFragment h, String type) {
        // The position is the first row whose ui_type matches.
        int position = types(h).indexOf(type);
        RecyclerView list = view(h).crv;
        list.smoothScrollToPosition(position);
        // Idling for a second lets the smooth scroll finish. Before that,
        // findViewHolderForAdapterPosition can return null for a row not yet laid out.
        AppTestSupport.idleFor(Duration.ofSeconds(1));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void feedShowsRowsOpensThePlayerAndIsCached() {
        ApiStubServer server = AppTestSupport.server();
        ActivityController<MainActivity> first = AppTestSupport.launch();
        MainActivity a = first.get();
        NavController nav = AppTestSupport.nav(a);
        AppTestSupport.idleFor(Duration.ofMillis(200));
        HomeNewUiFragment home = home(a);
        // A size above 1 means the feed has loaded, not just a single placeholder row.
        AppTestSupport.waitUntil("home rows", () -> home.getAdapter().getCubes().size() > 1);
        // Twenty rows in the order the stub feed is expected to produce: titled sections followed
        // by their rows, ending with none_end.
        List<String> rows = List.of("topbanner", "horizontal_list_title", "horizontal_list", "rank_title", "rank",
                "hot_title", "hot", "hot", "hot", "vertical_list_title", "vertical_list", "vertical_list", "vertical_list",
                "vertical_list", "play_title", "play", "default_title", "default", "default", "none_end");
        assertEquals(rows, types(home));
        String cached = DatabaseManager.getInstance().getHomeCache().json;
        // The cached JSON holds the feed's "Watch Now" text, so the Room cache was written from
        // this answer.
        assertTrue(cached.contains("Watch Now"));
        // each "More Dramas" slot shows its own drama's tag
        View more = show(home, "default");
        List<EpisodeInfoBean> three = home.getAdapter().getCubes().get(types(home).indexOf("default")).getList();
        int[] labels = {R.id.stv_label1, R.id.stv_label2, R.id.stv_label3};
        // Each of the three slots must show the first label of its own drama, by index.
        for (int i = 0; i < 3; i++)
            assertEquals(three.get(i).getLabel().get(0).getName(), ((TextView) more.findViewById(labels[i])).getText().toString());

        // a hot row opens the player with its drama and location
        show(home, "hot").performClick();
        AppTestSupport.waitUntil("player", () -> nav.getCurrentDestination().getId() == R.id.playerFragment);
        Bundle args = nav.getCurrentBackStackEntry().getArguments();
        // The first hot row opens drama 1001 with location "hot".
        assertEquals("1001", args.getString("vid"));
        assertEquals("hot", args.getString("location"));

        // the next start's home shows the Room cache's rows (HomeVideoFlowData id 0) before its own request
        first.pause().stop().destroy();
        // The browser request count is taken after the first activity is destroyed, so any request
        // from the second start would raise it.
        int asked = Collections.frequency(server.requests(), "HomeCube/browser");
        MainActivity next = AppTestSupport.launch().get();
        // Popping back to the main fragment makes the second start show the home tab.
        AppTestSupport.nav(next).popBackStack(R.id.mainfragment, false);
        AppTestSupport.idle();
        // An unchanged request count shows the rows came from the cache.
        assertEquals(asked, Collections.frequency(server.requests(), "HomeCube/browser"));
        assertEquals(cached, home(next).getCachedHomeData().json);
        assertEquals(rows, types(home(next)));
    }
}
