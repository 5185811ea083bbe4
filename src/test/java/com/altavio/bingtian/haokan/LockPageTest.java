package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.altavio.bingtian.haokan.data.enity.PayConfBean;
import com.altavio.bingtian.haokan.ui.fragment.play.ExoMediaHolder;
import com.android.billingclient.api.BillingTestHook;
import com.bumptech.glide.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J16: the server gives odd user ids plan d (even ones plan a). Plan d's lock page first offers an
 * ad (as often as pop_unlock_x_ads says) with a pay button that opens the balance page; the lock
 * page is reported (Event/popBuyImpression). Back from the balance page, a swipe locks
 * the next page (reported too) with the store's offers: a coin pack bought there (approved in the
 * store) unlocks it.
 */
@RunWith(RobolectricTestRunner.class)
public class LockPageTest {

    @Test
    public void oddUserGetsPlanDWithAPayButton() {
        UnlockSupport.server().setConfig("odd_plan", "d");
        UnlockSupport.server().setConfig("even_plan", "a");
        UnlockSupport.server().setConfig("pop_unlock_x_ads", "1");
        UnlockSupport u = UnlockSupport.open(0, 0);
        assertEquals("10001", UnlockSupport.server().userInfo(u.token).get("user_id"));

        u.swipeTo(5);
        ExoMediaHolder six = u.page(5);
        assertEquals(View.VISIBLE, six.getDPanelLayout1().getVisibility());
        assertEquals(View.GONE, six.getRootLayout().getVisibility());
        assertEquals("{\"vid\":\"1001\",\"drama_num\":\"6\",\"payment_location\":\"topon\"}", u.lastEvent("popBuyImpression"));

        UnlockSupport.tap(six.getBuyPlanText());
        assertEquals(R.id.balanceFragment, u.nav.getCurrentDestination().getId());
        Bundle args = u.nav.getCurrentBackStackEntry().getArguments();
        assertEquals(1, args.getInt("page"));
        assertEquals("playing", args.getString("from"));
        assertEquals("6", args.getString("drama"));

        long asked = PaySupport.calls("VideoCenter/getVideoDrama");
        AppTestSupport.pressBack(u.activity); // back on the player, whose view and pager are new: it loads the drama again
        UnlockSupport.until("the drama again", () -> PaySupport.calls("VideoCenter/getVideoDrama") >= asked + 2);
        UnlockSupport.settle(1000);
        u.swipeTo(6);
        assertEquals("{\"vid\":\"1001\",\"drama_num\":\"7\",\"payment_location\":\"topon\"}", u.lastEvent("popBuyImpression"));

        // the ad was offered once: now the store's offers; a coin pack ordered but not paid buys nothing
        assertEquals(View.VISIBLE, u.page(6).getDPanelLayout2().getVisibility());
        int pack = u.player.getPlanDAdapter().getData().stream().map(PayConfBean::getId).toList().indexOf("coins_100");
        u.page(6).getPlanRecyclerView().scrollToPosition(pack);
        AppTestSupport.idle();
        View offer = u.page(6).getPlanRecyclerView().findViewHolderForAdapterPosition(pack).itemView;
        UnlockSupport.tap(offer);
        assertTrue(UnlockSupport.server().requests().contains("WechatPay/getPrePayId"));
        assertNull(AppUtils.loadingDialog);
        assertEquals(0, ((Number) UnlockSupport.server().userInfo(u.token).get("gold")).intValue());
        // paid: 100 coins, of which episode 7 takes 30, and it plays
        BillingTestHook.approveNextPurchase();
        UnlockSupport.tap(offer);
        UnlockSupport.until("episode 7 playing", () -> u.playing(6) != null);
        assertEquals(70, ((Number) UnlockSupport.server().userInfo(u.token).get("gold")).intValue());
        assertTrue(u.playing(6), u.playing(6).contains("/media/1001/7.mp4"));
    }
}
