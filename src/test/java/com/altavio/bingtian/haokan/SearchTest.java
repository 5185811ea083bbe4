package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean;
import com.altavio.bingtian.haokan.databinding.FragmentSearchBinding;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.home.HomeNewUiFragment;
import com.altavio.bingtian.haokan.ui.fragment.home.SearchFragment;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/** J6: the home ticker opens search, a title typed and submitted lists the stand-in catalogue's match, its row opens the player and reports the click. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    static Fragment current(MainActivity a) {
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void tickerOpensSearchAndAResultOpensThePlayer() {
        ApiStubServer server = AppTestSupport.server();
        MainActivity a = AppTestSupport.launch().get();
        NavController nav = AppTestSupport.nav(a);
        AppTestSupport.idleFor(Duration.ofMillis(200));
        HomeNewUiFragment home = HomeFeedTest.home(a);
        AppTestSupport.waitUntil("home rows", () -> home.getAdapter().getCubes().size() > 1);

        // the ticker on the search box opens search with the text on show as the hint
        HomeFeedTest.view(home).noticeTextView.performClick();
        AppTestSupport.idle();
        assertEquals(R.id.searchFragment, nav.getCurrentDestination().getId());
        SearchFragment search = (SearchFragment) current(a);
        TextView input = ((FragmentSearchBinding) search.getBinding()).toolbarInclude.searchInput;
        assertEquals("Spring Again", input.getHint().toString());

        input.setText("moonlight");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitUntil("results", () -> !search.getSearchItemAdapter().getData().isEmpty());
        assertTrue(server.requests().contains("VideoCenter/getSearchVideoList"));
        EpisodeInfoBean hit = search.getSearchItemAdapter().getData().get(0);
        assertEquals("Moonlight Contract", hit.getName());

        // the result row opens the player for that drama and the server gets the search click
        RecyclerView list = ((FragmentSearchBinding) search.getBinding()).resultRv;
        AppTestSupport.idleFor(Duration.ofMillis(600));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root_data_view).performClick();
        AppTestSupport.waitUntil("player", () -> nav.getCurrentDestination().getId() == R.id.playerFragment);
        assertEquals(hit.getVid(), nav.getCurrentBackStackEntry().getArguments().getString("vid"));
        assertEquals("search", nav.getCurrentBackStackEntry().getArguments().getString("location"));
        AppTestSupport.waitUntil("search click", () -> server.events().stream().map(e -> (Map<String, Object>) e)
                .anyMatch(e -> "search".equals(e.get("kind")) && e.get("body").toString().contains("search_video")));
    }
}
