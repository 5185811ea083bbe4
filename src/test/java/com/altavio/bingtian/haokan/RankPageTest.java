/*
 * Attaches a RankFragment inside the main page, since the nav graph gives it no route of its own.
 * The test waits until the server's data yields three pages and checks the header text and the
 * pager's item count. It then taps the first row of the first page and checks that the player
 * opened with vid "1003" and location "rankPage". The helper showInMain does the attaching, so
 * navigation from the page's clicks starts at mainfragment.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altavio.bingtian.haokan.databinding.FragmentRankBinding;
import com.altavio.bingtian.haokan.databinding.FragmentRankPageBinding;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.rank.RankFragment;
import com.altavio.bingtian.haokan.ui.fragment.rank.RankPageFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J7: the rank page (no route: shown over the main page inside the nav host) builds one page per Rank/browser cube; a row opens the player. */
@RunWith(RobolectricTestRunner.class)
public class RankPageTest {

    /** Shows a page the code gives no route to as a child of the main page (its clicks navigate from mainfragment). */
    static <F extends Fragment> F showInMain(MainActivity a, F page) {
        // The main page is the nav host's primary navigation fragment; the new page becomes its
        // child, so NavController calls made from the page resolve from mainfragment.
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment main = host.getChildFragmentManager().getPrimaryNavigationFragment();
        FrameLayout box = new FrameLayout(a);
        // A fragment transaction needs a container id, so the box gets a generated one before it
        // is added to the main page's root view.
        box.setId(View.generateViewId());
        ((ViewGroup) main.requireView()).addView(box, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // commitNow runs the add at once, so the page is attached and has a view when it is
        // returned.
        main.getChildFragmentManager().beginTransaction().add(box.getId(), page).commitNow();
        return page;
    }

    @Test
    public void rankPagesFromTheServerOpenThePlayer() {
        MainActivity a = AppTestSupport.launch().get();
        RankFragment rank = showInMain(a, new RankFragment());
        AppTestSupport.idleFor(Duration.ofMillis(200));
        // Three items is the number of pages the stub server's rank data produces; the pager count
        // is checked against the same number below.
        AppTestSupport.waitUntil("rank pages", () -> rank.getItems().size() == 3);
        FragmentRankBinding b = (FragmentRankBinding) rank.getBinding();
        assertEquals("Most Popular", b.tipView.getText().toString());
        assertEquals(3, b.viewPager.getAdapter().getItemCount());

        // A second idle lets the first page bind its rows; before that,
        // findViewHolderForAdapterPosition(0) can return null.
        AppTestSupport.idleFor(Duration.ofMillis(200));
        RankPageFragment first = (RankPageFragment) rank.getItems().get(0);
        RecyclerView list = ((FragmentRankPageBinding) first.getBinding()).crv;
        RecyclerView.ViewHolder top = list.findViewHolderForAdapterPosition(0);
        assertEquals("Return of the Dragon King", ((TextView) top.itemView.findViewById(R.id.tv_title)).getText().toString());
        NavController nav = AppTestSupport.nav(a);
        top.itemView.performClick();
        AppTestSupport.waitUntil("player", () -> nav.getCurrentDestination().getId() == R.id.playerFragment);
        // The arguments of the new back stack entry carry what the row passed to the player.
        Bundle args = nav.getCurrentBackStackEntry().getArguments();
        assertEquals("1003", args.getString("vid"));
        assertEquals("rankPage", args.getString("location"));
    }
}
