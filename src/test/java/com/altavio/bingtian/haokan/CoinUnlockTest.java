package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.altavio.bingtian.haokan.data.ConfigConst;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J12: a user whose coins cover a locked episode gets it by WechatPay/buyVideosDrama and it plays.
 * Opened straight onto that episode, it stays on its own page through the page's reload (the
 * second drama answer), and the free episode next to it plays its own media with no lock view.
 */
@RunWith(RobolectricTestRunner.class)
public class CoinUnlockTest {

    @Test
    public void coinsBuyTheLockedEpisode() {
        UnlockSupport u = UnlockSupport.open(30, 0, 6);

        assertEquals(5, u.player.getBinding().viewPager.getCurrentItem());
        assertTrue(UnlockSupport.server().requests().contains("WechatPay/buyVideosDrama"));
        assertEquals(0, ((Number) UnlockSupport.server().userInfo(u.token).get("gold")).intValue());
        assertEquals(0, ConfigConst.INSTANCE.getGOLD());
        assertEquals(1, u.play(5));
        assertTrue(u.playing(5), u.playing(5).contains("/media/1001/6.mp4"));
        assertNull(u.playing(6));
        assertEquals(View.GONE, u.page(5).getRootLayout().getVisibility());
        assertEquals(UnlockSupport.string(R.string.unlock_successfully), UnlockSupport.toast());

        u.swipeTo(4);
        UnlockSupport.until("episode 5 playing", () -> u.playing(4) != null);
        assertTrue(u.playing(4), u.playing(4).contains("/media/1001/5.mp4"));
        assertEquals(View.GONE, u.page(4).getRootLayout().getVisibility());
    }
}
