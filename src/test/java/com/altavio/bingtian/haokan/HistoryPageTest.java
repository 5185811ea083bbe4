/*
 * Covers the watch-history page reached from the Me tab. The test seeds the stub server with three
 * watched dramas and opens the page. It checks the order of rows, then checks that load-more asks
 * for exactly one more page and that pull to refresh goes back to page one. Finally it taps a row
 * and checks the player's arguments. The view model's page counter is used to tell when each
 * answer has been handled.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.my.HistoryRecordFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/** J26: the watch history page lists the dramas watched, asks for the next page on load-more, shows the first page again on a pull to refresh, and a row opens the player. */
@RunWith(RobolectricTestRunner.class)
public class HistoryPageTest {

    @Test
    public void historyListsPagesAndOpensThePlayer() {
        ApiStubServer server = AppTestSupport.server();
        String token = MeSupport.returningUser("history-page");
        // Each drama is logged at episode 2 in this order, so 1003 is the most recent and heads
        // the list.
        for (String vid : List.of("1004", "1002", "1003")) {
            server.call(token, "User/saveUserVideoLogs", "{\"vid\":\"" + vid + "\",\"id\":\"2\"}");
        }
        MainActivity a = AppTestSupport.launch().get();
        AppTestSupport.waitUntil("user info", () -> server.requests().contains("User/get_info"));

        MeSupport.tap(MeSupport.tab(a, 2).requireView().findViewById(R.id.tv_more_his));
        HistoryRecordFragment history = (HistoryRecordFragment) MeSupport.current(a);
        AppTestSupport.waitUntil("history", () -> history.getAdapter().getData().size() == 3);
        assertEquals("1003", history.getAdapter().getData().get(0).getVid());

        // Counting getVideoHistory calls before load-more lets the wait below require exactly one
        // new request.
        long asked = server.requests().stream().filter("User/getVideoHistory"::equals).count();
        MeSupport.loadMore(history.getBinding().swipeRefresh);
        AppTestSupport.waitUntil("next page asked", () ->
                server.requests().stream().filter("User/getVideoHistory"::equals).count() == asked + 1);
        // The counter holds the next page to ask for: 2 after the first page and 3 once page 2 is
        // answered.
        AppTestSupport.waitUntil("page 2 answered", () -> history.getViewModel().getPage() == 3);
        // The second page adds no rows, so the list stays at 3.
        assertEquals(3, history.getAdapter().getData().size());

        // a pull to refresh shows the first page again in place of the list
        MeSupport.refresh(history.getBinding().swipeRefresh);
        // After the refresh the counter is back to 2, the value it has after only the first page.
        AppTestSupport.waitUntil("first page again", () -> history.getViewModel().getPage() == 2);
        assertEquals(3, history.getAdapter().getData().size());

        MeSupport.waitFor("rows laid out", () -> history.getBinding().crv.findViewHolderForAdapterPosition(0) != null);
        MeSupport.tap(history.getBinding().crv.findViewHolderForAdapterPosition(0).itemView);
        assertEquals(R.id.playerFragment, AppTestSupport.nav(a).getCurrentDestination().getId());
        Bundle args = AppTestSupport.nav(a).getCurrentBackStackEntry().getArguments();
        assertEquals("1003", args.getString("vid"));
        // A row opens the player with its vid and the location "history".
        assertEquals("history", args.getString("location"));
    }
}
