package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.altavio.bingtian.haokan.data.enity.PayConfBean;
import com.altavio.bingtian.haokan.ui.fragment.play.ExoMediaHolder;
import com.anythink.core.api.ATAdTestHook;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The server's refusals and the lock page's other branches (J12, J13, J15, J16). */
@RunWith(RobolectricTestRunner.class)
public class UnlockRulesTest {

    private UnlockSupport u;

    @Before
    public void freshServer() {
        UnlockSupport.server().reset();
    }

    @After
    public void leave() {
        UnlockSupport.close();
    }

    /** Fewer coins than the price: no purchase, the plan a lock page, whose pay button opens the balance page. */
    @Test
    public void tooFewCoinsShowThePayOptions() {
        u = UnlockSupport.open(10, 0);
        u.swipeTo(5);

        assertFalse(UnlockSupport.server().requests().contains("WechatPay/buyVideosDrama"));
        ExoMediaHolder lock = u.page(5);
        assertEquals(View.VISIBLE, lock.getRootLayout().getVisibility());
        UnlockSupport.tap(lock.getPayContinueText());
        assertEquals(R.id.balanceFragment, u.nav.getCurrentDestination().getId());
        assertEquals("6", u.nav.getCurrentBackStackEntry().getArguments().getString("drama"));
    }

    /** The coins were spent elsewhere since the profile came: the server refuses the buy (4001) and the lock page shows. */
    @Test
    public void refusedBuyShowsTheLockPage() {
        u = UnlockSupport.open(30, 0);
        UnlockSupport.server().addCoins(u.token, -30);
        u.swipeTo(5);

        assertTrue(UnlockSupport.server().requests().contains("WechatPay/buyVideosDrama"));
        assertEquals(0, u.play(5));
        assertNull(u.playing(5));
        assertEquals(View.VISIBLE, u.page(5).getRootLayout().getVisibility());
        assertEquals(View.INVISIBLE, u.page(5).getLoadingLayout().getVisibility());
    }

    /** No ad to show (the network has no fill): the failure toast, no unlock request, the lock stays. */
    @Test
    public void adThatFailsToLoadLeavesTheEpisodeLocked() {
        u = UnlockSupport.open(0, 0);
        ATAdTestHook.failNextLoad(); // the lock page's preload
        u.swipeTo(5);
        ATAdTestHook.failNextLoad(); // the load after the tap
        UnlockSupport.tap(u.page(5).getRewardToLockLayout());

        assertEquals(UnlockSupport.string(R.string.ad_fail), UnlockSupport.toast());
        assertFalse(UnlockSupport.server().requests().contains("VideoCenter/rewardsAdUnlock"));
        assertEquals(0, u.play(5));
        assertEquals(View.VISIBLE, u.page(5).getRootLayout().getVisibility());
    }

    /** The day's ad unlocks are used up: the server refuses (4012), its message is shown, the episode stays locked. */
    @Test
    public void dailyAdCapKeepsTheEpisodeLocked() {
        UnlockSupport.server().setConfig("daily_ad_unlocks", "0");
        u = UnlockSupport.open(0, 0);
        u.swipeTo(5);
        UnlockSupport.tap(u.page(5).getRewardToLockLayout());
        UnlockSupport.until("the refusal", () -> UnlockSupport.server().requests().contains("VideoCenter/rewardsAdUnlock"));
        UnlockSupport.settle(1000);

        assertEquals("daily ad unlock limit reached", UnlockSupport.toast());
        assertEquals(0, u.play(5));
        assertNull(u.playing(5));
    }

    /** Plan d once its ad offers are used up: the store offers of play_popbuy_sku, subscriptions first, in PlanDAdapter. */
    @Test
    public void planDThenShowsTheStoreOffers() {
        UnlockSupport.server().setConfig("odd_plan", "d");
        UnlockSupport.server().setConfig("pop_unlock_x_ads", "0");
        u = UnlockSupport.open(0, 0);
        u.swipeTo(5);
        UnlockSupport.until("the store offers", () -> u.player.getPlanDAdapter() != null);

        assertEquals(View.VISIBLE, u.page(5).getDPanelLayout2().getVisibility());
        assertEquals(View.GONE, u.page(5).getDPanelLayout1().getVisibility());
        List<String> offers = new ArrayList<>();
        for (Object o : u.player.getPlanDAdapter().getData()) {
            PayConfBean offer = (PayConfBean) o;
            offers.add(offer.getId() + (offer.getFormatMoney().startsWith("$") ? " priced" : ""));
        }
        assertEquals("[, vip_week priced, vip_month priced, coins_100 priced, coins_500 priced]", offers.toString());
        assertEquals(1, UnlockSupport.server().events().size());
    }
    /** Plan b without passes: an interstitial plays over the locked page, then the episode unlocks through VideoCenter/rewardsAdUnlock. */
    @Test
    public void planBUnlocksWithAnInterstitial() {
        UnlockSupport.server().setConfig("odd_plan", "b");
        UnlockSupport.server().setConfig("even_plan", "b");
        u = UnlockSupport.open(0, 0);
        u.swipeTo(5);
        UnlockSupport.until("episode 6 playing", () -> u.playing(5) != null);

        assertTrue(UnlockSupport.server().requests().contains("VideoCenter/rewardsAdUnlock"));
        assertFalse(UnlockSupport.server().requests().contains("AdReplacementCoupon/unlockVideo"));
        assertEquals("{\"vid\":\"1001\",\"drama_num\":\"6\",\"payment_location\":\"topon\"}", u.lastEvent("popBuyImpression"));
        assertEquals(1, u.play(5));
    }

    /** Back from the outside task page before 15 s: the app reports the task unfinished itself and asks the server nothing. */
    @Test
    public void fireflyTaskLeftTooEarlyUnlocksNothing() {
        UnlockSupport.server().setConfig("ad_ssp", "firefly");
        UnlockSupport.server().setConfig("firefly_jump_out", "1");
        u = UnlockSupport.open(0, 0);
        u.swipeTo(5);
        UnlockSupport.tap(u.page(5).getRewardToLockLayout());
        UnlockSupport.until("the task", () -> UnlockSupport.server().requests().contains("FireflyUnlock/start"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        u.controller.pause().stop();
        AppTestSupport.idleFor(java.time.Duration.ofSeconds(5));
        u.controller.restart().resume();
        UnlockSupport.settle(1000);

        assertEquals(UnlockSupport.string(R.string.click_2_ads_to_unlock_this_EP), UnlockSupport.toast());
        assertFalse(UnlockSupport.server().requests().contains("FireflyUnlock/refresh"));
        assertEquals(0, u.play(5));
    }

    /** Back from the in-app task page at once: the server refuses (4010); with an unlock-fail video set, the failure dialog shows. */
    @Test
    public void fireflyTaskPageLeftTooEarlyShowsTheFailDialog() {
        UnlockSupport.server().setConfig("ad_ssp", "firefly");
        UnlockSupport.server().setConfig("unlock_fail_video_url", UnlockSupport.server().baseUrl() + "media/1001/1.mp4");
        u = UnlockSupport.open(0, 0);
        u.swipeTo(5);
        UnlockSupport.tap(u.page(5).getRewardToLockLayout());
        UnlockSupport.until("the task page", () -> u.nav.getCurrentDestination().getId() == R.id.ad_webFragment);
        AppTestSupport.pressBack(u.activity);

        UnlockSupport.until("the failure dialog", () -> u.player.getParentFragmentManager().findFragmentByTag("AdlockFailDialog") != null);
        assertTrue(UnlockSupport.server().requests().contains("FireflyUnlock/refresh"));
        assertEquals(0, u.play(5));

        DialogFragment fail = (DialogFragment) u.player.getParentFragmentManager().findFragmentByTag("AdlockFailDialog");
        UnlockSupport.tap(fail.requireView().findViewById(R.id.how_to_unlock));
        UnlockSupport.until("the unlock tour", () -> u.player.getParentFragmentManager().findFragmentByTag("AdlockTourDialog") != null);
    }
}
