package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.altavio.bingtian.haokan.ui.fragment.play.ExoMediaHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J13: with too few coins the lock page (plan a) offers a rewarded ad; the stand-in ad network
 * plays it, the shown ad is reported (RewardsAd/prepareDisplayAd) and the reward unlocks the
 * episode through VideoCenter/rewardsAdUnlock.
 */
@RunWith(RobolectricTestRunner.class)
public class AdUnlockTest {

    @Test
    public void rewardedAdUnlocksTheEpisode() {
        UnlockSupport u = UnlockSupport.open(0, 0);
        u.swipeTo(5);
        ExoMediaHolder lock = u.page(5);
        assertEquals(View.VISIBLE, lock.getRootLayout().getVisibility());

        UnlockSupport.tap(lock.getRewardToLockLayout());
        UnlockSupport.until("episode 6 playing", () -> u.playing(5) != null);

        assertTrue(u.lastEvent("prepareDisplayAd"), u.lastEvent("prepareDisplayAd").contains("\"dsp\":[\"StandInAdNetwork\"]"));
        assertTrue(UnlockSupport.server().requests().contains("VideoCenter/rewardsAdUnlock"));
        assertTrue(u.playing(5), u.playing(5).contains("/media/1001/6.mp4"));
        assertEquals(View.INVISIBLE, lock.getRootLayout().getVisibility());
        assertEquals(UnlockSupport.string(R.string.unlock_successfully), UnlockSupport.toast());
    }
}
