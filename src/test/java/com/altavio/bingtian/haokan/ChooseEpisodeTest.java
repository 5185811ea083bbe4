/*
 * Drives the episode chooser end to end: it opens drama 1006's player, backs out of it and waits,
 * then opens a drama from the home feed's hot row. It opens the chooser dialog from the first
 * page's episode label and taps the third card. The test then checks the title, the pager position
 * and that the dialog has closed, and polls the stub server until the watch history holds episode
 * 3.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.altavio.bingtian.haokan.app.widget.dialog.ChooseEpisodeDialog;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.play.ChooseEpisodeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J9: the episode chooser over the player; picking episode 3 shows episode 3. The user has left
 * another player before (its events ended), then opened this drama from the home feed.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseEpisodeTest {

    @Test
    public void pickingEpisodeThreeShowsEpisodeThree() {
        MainActivity a = PlayerSupport.open("1006").activity;
        // Leaving the first player and settling for 2000 ms lets that player's events end before
        // the next player starts, so the chooser is exercised after a previous player's teardown.
        AppTestSupport.pressBack(a);
        PlayerSupport.settle(2000);
        HomeFeedTest.show(HomeFeedTest.home(a), "hot").performClick();
        PlayerSupport s = PlayerSupport.shown(a, 4);
        PlayerSupport.tap(s.page(0).getChooseText());
        ChooseEpisodeDialog dialog = ChooseEpisodeDialog.Companion.getInstance();
        assertTrue(dialog.isShow());
        RecyclerView grid = ((ChooseEpisodeFragment) dialog.getFragments().get(0)).getBinding().recyclerView;
        // The chooser's first tab must hold 12 episode cards for this drama before a card is
        // picked.
        assertEquals(12, grid.getAdapter().getItemCount());

        // Child index 2 is the third card, so this picks episode 3; for the same zero-based reason
        // the pager is expected at item 2 below.
        PlayerSupport.tap(grid.getChildAt(2).findViewById(R.id.card));
        PlayerSupport.until("episode 3", () -> "The Silent Heir EP 3".equals(s.title()));
        assertEquals(2, s.player.getBinding().viewPager.getCurrentItem());
        assertFalse(dialog.isShow());
        // The watch log reaches the server asynchronously, so this polls the server's history
        // answer until its text holds dramaNum=3.
        PlayerSupport.until("the watch log of episode 3", () -> AppTestSupport.server().call(s.token, "User/getVideoHistory", "{}")
                .toString().contains("dramaNum=3"));
    }
}
