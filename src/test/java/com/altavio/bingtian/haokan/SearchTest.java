package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean;
import com.altavio.bingtian.haokan.databinding.FragmentSearchBinding;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.home.HomeNewUiFragment;
import com.altavio.bingtian.haokan.ui.fragment.home.SearchFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/** J6: the home ticker opens search; a text with no match shows the no-result panel and recommendations; a title is searched on the server and its match is listed. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    static Fragment current(MainActivity a) {
        NavHostFragment host = (NavHostFragment) a.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** From the app's start, the home ticker (the search box) opens search. */
    static SearchFragment openSearch(MainActivity a) {
        AppTestSupport.idleFor(Duration.ofMillis(200));
        HomeNewUiFragment home = HomeFeedTest.home(a);
        AppTestSupport.waitUntil("home rows", () -> home.getAdapter().getCubes().size() > 1);
        HomeFeedTest.view(home).noticeTextView.performClick();
        AppTestSupport.idle();
        assertEquals(R.id.searchFragment, AppTestSupport.nav(a).getCurrentDestination().getId());
        return (SearchFragment) current(a);
    }

    @Test
    public void tickerOpensSearchAndAResultOpensThePlayer() {
        ApiStubServer server = AppTestSupport.server();
        MainActivity a = AppTestSupport.launch().get();
        // the ticker opens search with the text on show as the hint
        SearchFragment search = openSearch(a);
        TextView input = ((FragmentSearchBinding) search.getBinding()).toolbarInclude.searchInput;
        assertEquals("Spring Again", input.getHint().toString());

        // no hit: the no-result panel names the text and lists the recommendations
        FragmentSearchBinding b = (FragmentSearchBinding) search.getBinding();
        input.setText("zzz");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitUntil("recommendations", () -> search.getRankAdapter().getItemCount() > 0);
        assertTrue(server.requests().contains("Search/recommend"));
        assertEquals(View.VISIBLE, b.rlt1.getVisibility());
        assertEquals("Nothing found about \"zzz\"", b.moreText.getText().toString());

        input.setText("moonlight");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppTestSupport.waitUntil("results", () -> !search.getSearchItemAdapter().getData().isEmpty());
        assertTrue(server.requests().contains("VideoCenter/getSearchVideoList"));
        assertEquals(View.VISIBLE, b.rlt.getVisibility());
        assertEquals(View.INVISIBLE, b.rlt1.getVisibility());
        EpisodeInfoBean hit = search.getSearchItemAdapter().getData().get(0);
        assertEquals("Moonlight Contract", hit.getName());

        // a result opens the player with its drama, and the click is reported
        AppTestSupport.idleFor(Duration.ofMillis(600));
        ((FragmentSearchBinding) search.getBinding()).resultRv.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.root_text_view).performClick();
        AppTestSupport.waitUntil("player", () -> AppTestSupport.nav(a).getCurrentDestination().getId() == R.id.playerFragment);
        assertEquals(hit.getVid(), AppTestSupport.nav(a).getCurrentBackStackEntry().getArguments().getString("vid"));
        assertTrue(server.requests().contains("Search/event"));
    }
}
