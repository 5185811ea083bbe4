package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.media3.common.Player;

import com.altavio.bingtian.haokan.data.response.EpisodeInfoBean;
import com.free.baselib.util.MMKVUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/**
 * J8: drama 1006 (five free episodes) opens on episode 1; each page logs the watch, keeps the
 * recent entry and the Room row; the fifth episode adds the drama to My List; the end of the last
 * episode counts down and opens the recommended next drama.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayEpisodesTest {

    @Test
    public void episodesPlayAreLoggedAddedToMyListAndTheNextDramaFollows() {
        ApiStubServer server = AppTestSupport.server();
        PlayerSupport s = PlayerSupport.open("1006");
        assertEquals("Spring Again EP 1", s.title());
        assertTrue(server.requests().containsAll(List.of("VideoCenter/getVideoDramaSite", "User/saveUserVideoLogs")));
        // the stand-in media cannot be decoded under Robolectric: the page shows the app's error view
        PlayerSupport.until("the play error view", () -> s.page(0).errorLayout.getVisibility() == View.VISIBLE);
        assertEquals("Spring Again", PlayerSupport.history("1006").name);
        EpisodeInfoBean recent = MMKVUtils.getInstance("recent_watch").decodeParcelable("recent", EpisodeInfoBean.class);
        assertEquals("1006", recent.getVid());

        for (int i = 1; i < 5; i++) {
            s.swipeTo(i);
            assertEquals("Spring Again EP " + (i + 1), s.title());
        }
        PlayerSupport.until("the automatic add", () -> server.favourites(s.token).contains("1006"));
        assertEquals("1", PlayerSupport.history("1006").addCollectType);

        // the last episode ends (reported as its player reports it: there is no decoder here)
        s.player.getOnStateChangeListener().onPlaybackStateChanged(Player.STATE_ENDED);
        assertEquals(View.VISIBLE, s.player.getBinding().cstRecommend.getVisibility());
        PlayerSupport.until("the next drama", () -> "endrec".equals(s.player.getArguments().getString("location"))
                && !s.player.getEpisodes().isEmpty() && s.title().endsWith("EP 1"));
        assertTrue(server.requests().contains("VideoCenter/getVideosEndRecommend"));
        String next = s.player.getArguments().getString("vid");
        assertNotEquals("1006", next);
        assertEquals(next, s.player.getEpisodes().get(0).getVid());
        assertEquals(View.GONE, s.player.getBinding().cstRecommend.getVisibility());
    }
}
