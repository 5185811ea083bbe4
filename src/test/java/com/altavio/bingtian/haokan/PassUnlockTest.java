/*
 * Under plan b for both parities, swipes to page 5 and waits for episode 6 to play. It then checks
 * that AdReplacementCoupon/unlockVideo was requested, that no popBuyImpression was reported, that
 * the coupon balance reads 1 on both the server and the app, and that the played URL is episode
 * 6's media.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.altavio.bingtian.haokan.data.manager.UserInfoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J14: under plan b a user holding ad-free passes gets a locked episode for one pass (AdReplacementCoupon/unlockVideo). */
@RunWith(RobolectricTestRunner.class)
public class PassUnlockTest {

    @Test
    public void passUnlocksTheEpisodeUnderPlanB() {
        UnlockSupport.server().setConfig("odd_plan", "b");
        UnlockSupport.server().setConfig("even_plan", "b");
        UnlockSupport u = UnlockSupport.open(0, 2);

        u.swipeTo(5);
        UnlockSupport.until("episode 6 playing", () -> u.playing(5) != null);

        assertTrue(UnlockSupport.server().requests().contains("AdReplacementCoupon/unlockVideo"));
        // No impression event means the lock page never showed; the pass unlocked the episode
        // directly.
        assertFalse(UnlockSupport.server().requests().contains("Event/popBuyImpression"));
        assertEquals(1, ((Number) UnlockSupport.server().userInfo(u.token).get("coupon_balance")).intValue());
        assertEquals(Integer.valueOf(1), UserInfoManager.INSTANCE.getUserInfo().getCoupon_balance());
        assertTrue(u.playing(5), u.playing(5).contains("/media/1001/6.mp4"));
    }
}
