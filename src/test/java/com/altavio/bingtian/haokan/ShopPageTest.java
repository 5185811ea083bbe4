/*
 * Adds the shop fragment straight onto the activity's content view, waits for its five products,
 * buys the coins_100 pack through the billing test hook and checks that 100 gold shows up both in
 * the app's profile and in the stub server's record. It then makes the server's purchase check
 * fail once for the weekly plan, so the user stays non-VIP, and taps the toolbar's right button
 * (Restore), after which the server must mark the user VIP. Each
 * BillingTestHook.approveNextPurchase call comes just before the click it answers, and the 600 ms
 * idles keep taps apart.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altavio.bingtian.haokan.data.enity.PayConfBean;
import com.altavio.bingtian.haokan.data.manager.UserInfoManager;
import com.altavio.bingtian.haokan.databinding.FragmentShopBinding;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.my.pay.ShopFragment;
import com.android.billingclient.api.BillingTestHook;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/**
 * J19: the shop page (no route: shown in MainActivity as a plain fragment) lists plans and coins and
 * sells a coin pack; its Restore finishes a plan the server did not confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopPageTest {

    @Test
    public void shopListsProductsAndSellsCoins() {
        ApiStubServer server = AppTestSupport.server();
        MainActivity activity = AppTestSupport.launch().get();
        // The fragment is added only once a profile is stored, so the shop opens for a user the
        // server already knows.
        AppTestSupport.waitUntil("profile", () -> UserInfoManager.INSTANCE.getUserInfo() != null);
        ShopFragment shop = new ShopFragment();
        // commitNow runs the transaction at once, so the fragment's view and binding exist before
        // they are read below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        AppTestSupport.idleFor(Duration.ofMillis(200));
        RecyclerView list = ((FragmentShopBinding) shop.getBinding()).vipRv;
        // The adapter null check comes first because the list has no adapter until the products
        // arrive; 5 is the stub server's count of plans and coin packs.
        AppTestSupport.waitUntil("products", () -> list.getAdapter() != null && shop.getAdapter().getData().size() == 5);
        int coins = -1;
        // The loop stops at the first coins_100 row because of the coins < 0 test; if no row
        // matches, coins stays -1 and the view-holder lookup below yields null.
        for (int i = 0; i < shop.getAdapter().getData().size() && coins < 0; i++) {
            if ("coins_100".equals(shop.getAdapter().getData().get(i).getId())) coins = i;
        }
        // The token is taken before buying so the server's record for this user can be read
        // afterwards.
        String token = server.latestToken();

        BillingTestHook.approveNextPurchase();
        // The row must be scrolled into view and laid out, since findViewHolderForAdapterPosition
        // returns null for a row that is not bound.
        list.scrollToPosition(coins);
        AppTestSupport.idle();
        list.findViewHolderForAdapterPosition(coins).itemView.performClick();
        AppTestSupport.waitUntil("credited", () -> UserInfoManager.INSTANCE.getUserInfo().getGold() == 100);
        // Exactly 100 on both sides means the new user starts with no gold and the pack is
        // credited once.
        assertEquals(100, ((Number) server.userInfo(token).get("gold")).intValue());

        // a weekly plan, titled by the store, paid but not confirmed by the server: Restore finishes it
        int week = shop.getAdapter().getData().stream().map(PayConfBean::getId).toList().indexOf("vip_week");
        list.scrollToPosition(week);
        AppTestSupport.idle();
        View card = list.findViewHolderForAdapterPosition(week).itemView;
        assertEquals("Weekly VIP", ((TextView) card.findViewById(R.id.tv_title)).getText().toString());
        // Only the next appGoogleNotify call fails, so this purchase is paid in the store but not
        // confirmed by the server.
        server.failNext("WechatPay/appGoogleNotify");
        BillingTestHook.approveNextPurchase();
        AppTestSupport.idleFor(Duration.ofMillis(600));
        card.performClick();
        // Two calls: the coin pack's successful check plus this plan's failed one.
        AppTestSupport.waitUntil("the failed check", () -> PaySupport.calls("WechatPay/appGoogleNotify") == 2);
        assertEquals("0", server.userInfo(token).get("isVip"));
        AppTestSupport.idleFor(Duration.ofMillis(600));
        ((FragmentShopBinding) shop.getBinding()).toolbarInclude.tvRight.performClick();
        AppTestSupport.waitUntil("restored", () -> "1".equals(server.userInfo(token).get("isVip")));
    }
}
