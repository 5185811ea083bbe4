package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.altavio.bingtian.haokan.data.enity.PayConfBean;
import com.altavio.bingtian.haokan.ui.fragment.play.ExoMediaHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J16: the server gives odd user ids plan d (even ones plan a). Plan d's lock page first offers an
 * ad (as often as pop_unlock_x_ads says) with a pay button that opens the balance page, then the
 * store offers of play_popbuy_sku in PlanDAdapter; each lock page is reported (Event/popBuyImpression).
 */
@RunWith(RobolectricTestRunner.class)
public class LockPageTest {

    @Test
    public void planDOffersAnAdThenTheStoreOffers() {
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

        UnlockSupport.tap(six.getBuyToUnlockText());
        assertEquals(R.id.balanceFragment, u.nav.getCurrentDestination().getId());
        Bundle args = u.nav.getCurrentBackStackEntry().getArguments();
        assertEquals(1, args.getInt("page"));
        assertEquals("playing", args.getString("from"));
        assertEquals("6", args.getString("drama"));
        u.nav.popBackStack();
        UnlockSupport.settle(1000);

        System.out.println("BACK vp=" + u.player.getBinding().viewPager.getCurrentItem() + " cur=" + com.altavio.bingtian.haokan.ui.fragment.play.PlayerFragment.currentPosition + " n=" + u.player.getEpisodes().size() + " REQ " + UnlockSupport.server().requests() + " dest=" + u.nav.getCurrentDestination());
        u.swipeTo(6);
        System.out.println("SW vp=" + u.player.getBinding().viewPager.getCurrentItem() + " cur=" + com.altavio.bingtian.haokan.ui.fragment.play.PlayerFragment.currentPosition + " d1=" + u.page(6).getDPanelLayout1().getVisibility() + " d2=" + u.page(6).getDPanelLayout2().getVisibility() + " REQ " + UnlockSupport.server().requests());
        UnlockSupport.until("the store offers", () -> u.player.getPayAdapter() != null);
        assertEquals(View.VISIBLE, u.page(6).getDPanelLayout2().getVisibility());
        List<String> offers = new ArrayList<>();
        for (Object o : u.player.getPayAdapter().getData()) {
            PayConfBean offer = (PayConfBean) o;
            offers.add(offer.getId() + (offer.getFormatMoney().isEmpty() ? "" : " priced"));
        }
        assertEquals(List.of(" ", "vip_week priced", "vip_year priced", "coins_100 priced", "coins_500 priced").toString(), offers.toString());
        assertEquals("{\"vid\":\"1001\",\"drama_num\":\"7\",\"payment_location\":\"topon\"}", u.lastEvent("popBuyImpression"));
        assertEquals(0, u.play(6));
    }
}
