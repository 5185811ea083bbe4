package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J15: when the server's unlock source is a firefly task, the lock page's button starts the task
 * (FireflyUnlock/start) and opens its page; with Firefly_Jump_Out "0" that is the in-app task page
 * (H5AdWebFragment). Back in the player after the required stay, FireflyUnlock/refresh unlocks
 * the task's episodes.
 */
@RunWith(RobolectricTestRunner.class)
public class FireflyUnlockTest {

    @Test
    public void taskPageStayUnlocksEpisodes() {
        UnlockSupport.server().setConfig("ad_ssp", "firefly");
        UnlockSupport u = UnlockSupport.open(0, 0);
        u.swipeTo(5);
        assertEquals(View.VISIBLE, u.page(5).getRootLayout().getVisibility());

        UnlockSupport.tap(u.page(5).getRewardToLockLayout());
        UnlockSupport.until("the task page", () -> u.nav.getCurrentDestination().getId() == R.id.ad_webFragment);
        String url = u.nav.getCurrentBackStackEntry().getArguments().getString("url");
        assertTrue(url, url.contains("/page/firefly?task=ff_daily&vid=1001"));

        UnlockSupport.server().advanceClock(Duration.ofSeconds(20));
        AppTestSupport.pressBack(u.activity);
        UnlockSupport.until("episode 6 playing", () -> u.playing(5) != null);

        assertTrue(UnlockSupport.server().requests().contains("FireflyUnlock/refresh"));
        assertEquals(1, u.play(5));
        assertEquals(1, u.play(6));
        assertEquals(0, u.play(7));
        assertTrue(u.playing(5), u.playing(5).contains("/media/1001/6.mp4"));
    }
}
