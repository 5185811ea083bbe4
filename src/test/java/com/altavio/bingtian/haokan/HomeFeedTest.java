package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altavio.bingtian.haokan.data.response.Cube;
import com.altavio.bingtian.haokan.databinding.FragmentHomeNewUiBinding;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.MainFragment;
import com.altavio.bingtian.haokan.ui.fragment.home.HomeNewUiFragment;
import com.js.player.player.player.BaseVideoView;

import app.pay.DatabaseManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.ApiStubServer;

/** J5: the home tab loads HomeCube/browser into rows by ui_type, caches them in Room, plays the play row inline, opens the player. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    static HomeNewUiFragment home(MainActivity a) {
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        MainFragment main = (MainFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        return (HomeNewUiFragment) main.getChildFragmentManager().findFragmentByTag("f0");
    }

    static List<String> types(HomeNewUiFragment h) {
        List<String> out = new ArrayList<>();
        for (Cube c : h.getAdapter().getCubes()) out.add(c.getUi_type());
        return out;
    }

    static int row(HomeNewUiFragment h, String type) {
        return types(h).indexOf(type);
    }

    /** Scrolls the list so the row shows and stops (scroll state idle), as a user's fling ends. */
    static View show(HomeNewUiFragment h, int position) {
        RecyclerView list = ((FragmentHomeNewUiBinding) h.getBinding()).crv;
        System.out.println("PROBE crv " + list.getWidth() + "x" + list.getHeight() + " children " + list.getChildCount() + " attached " + list.isAttachedToWindow() + " shown " + list.isShown() + " lm " + list.getLayoutManager() + " parent " + list.getParent() + " " + ((View) list.getParent()).getHeight());
        for (android.view.ViewParent v = list.getParent(); v instanceof View; v = v.getParent()) System.out.println("PROBE up " + v + " root=" + (v == h.getView()));
        list.smoothScrollToPosition(position);
        AppTestSupport.idleFor(Duration.ofSeconds(2));
        System.out.println("PROBE after children " + list.getChildCount() + " first " + (list.getChildCount() > 0 ? list.getChildAdapterPosition(list.getChildAt(0)) : -1));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void feedShowsCachesPlaysAndOpensThePlayer() {
        ApiStubServer server = AppTestSupport.server();
        ActivityController<MainActivity> first = AppTestSupport.launch();
        AppTestSupport.idleFor(Duration.ofMillis(200));
        HomeNewUiFragment home = home(first.get());
        AppTestSupport.waitUntil("home rows", () -> home.getAdapter().getCubes().size() > 1);
        assertEquals(List.of("topbanner", "horizontal_list_title", "horizontal_list", "rank_title", "rank",
                "hot_title", "hot", "hot", "hot", "vertical_list_title", "vertical_list", "vertical_list", "vertical_list",
                "vertical_list", "play_title", "play", "default_title", "default", "default", "none_end"), types(home));
        FragmentHomeNewUiBinding b = (FragmentHomeNewUiBinding) home.getBinding();
        assertEquals(List.of("Spring Again", "Hidden Billionaire Mom", "Moonlight Contract", "Border Line"), b.noticeTextView.getTextList());
        assertTrue(DatabaseManager.getInstance().getHomeCache().json.contains("Watch Now"));

        // the play row starts its first card's preview in the shared video view once scrolling stops
        View playRow = show(home, row(home, "play"));
        BaseVideoView video = home.getVideoView();
        assertSame(playRow.findViewById(R.id.fl_video_container), video.getParent());
        assertNotEquals(BaseVideoView.STATE_IDLE, video.getCurrentPlayState());

        // a hot row opens the player with its drama and location
        NavController nav = AppTestSupport.nav(first.get());
        show(home, row(home, "hot")).performClick();
        AppTestSupport.waitUntil("player", () -> nav.getCurrentDestination().getId() == R.id.playerFragment);
        Bundle args = nav.getCurrentBackStackEntry().getArguments();
        assertEquals("1001", args.getString("vid"));
        assertEquals("hot", args.getString("location"));
    }
}
