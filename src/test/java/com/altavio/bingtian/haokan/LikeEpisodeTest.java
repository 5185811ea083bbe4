/*
 * Opens drama 1001 on the player, taps the collect button on its first page twice and checks that
 * the count text and the button's tint switch from 450 with _F3F3F3 to 451 with _E53361 and back.
 * The count is polled with until after each tap, while the tint is read at once.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.altavio.bingtian.haokan.ui.fragment.play.ExoMediaHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J10: liking an episode on the player; the count and the button follow the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class LikeEpisodeTest {

    @Test
    public void likeAndUnlikeFollowTheServer() {
        Context c = RuntimeEnvironment.getApplication();
        PlayerSupport s = PlayerSupport.open("1001");
        ExoMediaHolder page = s.page(0);
        assertEquals("450", page.getCountText().getText().toString());

        // The first tap likes the episode, so the count should rise by one.
        PlayerSupport.tap(page.getCollectButton());
        PlayerSupport.until("the liked count", () -> "451".equals(page.getCountText().getText().toString()));
        assertEquals(c.getColor(R.color._E53361), page.getCollectButton().getImageTintList().getDefaultColor());

        // A second tap on the same button undoes the like and the count falls back to 450.
        PlayerSupport.tap(page.getCollectButton());
        PlayerSupport.until("the count again", () -> "450".equals(page.getCountText().getText().toString()));
        assertEquals(c.getColor(R.color._F3F3F3), page.getCollectButton().getImageTintList().getDefaultColor());
    }
}
