package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import com.altavio.bingtian.haokan.ui.fragment.play.ExoMediaHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J16: the server gives odd user ids plan d (even ones plan a). Plan d's lock page first offers an
 * ad (as often as pop_unlock_x_ads says) with a pay button that opens the balance page; the lock
 * page is reported (Event/popBuyImpression). Back from the balance page, a swipe locks
 * the next page (reported too).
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

        AppTestSupport.pressBack(u.activity); // back on the player, whose view and pager are new
        u.swipeTo(6);
        assertEquals("{\"vid\":\"1001\",\"drama_num\":\"7\",\"payment_location\":\"topon\"}", u.lastEvent("popBuyImpression"));
    }
}
