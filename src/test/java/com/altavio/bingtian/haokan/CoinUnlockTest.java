package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.altavio.bingtian.haokan.data.ConfigConst;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J12: a user whose coins cover a locked episode gets it by WechatPay/buyVideosDrama and it plays. */
@RunWith(RobolectricTestRunner.class)
public class CoinUnlockTest {

    @Test
    public void coinsBuyTheLockedEpisode() {
        UnlockSupport u = UnlockSupport.open(30, 0);

        u.swipeTo(5);
        UnlockSupport.until("episode 6 playing", () -> u.playing(5) != null);

        assertTrue(UnlockSupport.server().requests().contains("WechatPay/buyVideosDrama"));
        assertEquals(0, ((Number) UnlockSupport.server().userInfo(u.token).get("gold")).intValue());
        assertEquals(0, ConfigConst.INSTANCE.getGOLD());
        assertEquals(1, u.play(5));
        assertTrue(u.playing(5), u.playing(5).contains("/media/1001/6.mp4"));
        assertEquals(View.GONE, u.page(5).getRootLayout().getVisibility());
        assertEquals(UnlockSupport.string(R.string.unlock_successfully), UnlockSupport.toast());
    }
}
