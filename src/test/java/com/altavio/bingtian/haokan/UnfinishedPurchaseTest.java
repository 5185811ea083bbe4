/*
 * Checks that a paid purchase whose server check failed stays stored at state "3" and is replayed
 * when the network comes back. For a coin pack, the replay must query the purchase and then notify
 * again, after which the server credits 100 gold, the order reaches "5" and the profile shows the
 * gold. The same is then done for a subscription on the VIP tab, ending with the server marking
 * the user VIP. networkReturns() fires the lost and available callbacks that start each replay.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import androidx.recyclerview.widget.RecyclerView;

import com.altavio.bingtian.haokan.data.manager.UserInfoManager;
import com.altavio.bingtian.haokan.databinding.FragmentBalanceDetailVipBinding;
import com.altavio.bingtian.haokan.ui.fragment.my.pay.BalanceDetailVIPFragment;
import com.altavio.bingtian.haokan.ui.fragment.my.pay.BalanceFragment;
import com.android.billingclient.api.BillingTestHook;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;

import stubserver.ApiStubServer;

/**
 * J21: a consumed coin purchase the server never confirmed (PayOrder step 3) is replayed when the
 * network returns; so is a subscription's.
 */
@RunWith(RobolectricTestRunner.class)
public class UnfinishedPurchaseTest {

    @Test
    public void stepThreeOrderIsReplayedWhenTheNetworkReturns() {
        ApiStubServer server = AppTestSupport.server();
        BalanceFragment balance = PaySupport.openBalance(AppTestSupport.launch().get());
        RecyclerView list = PaySupport.coinList(balance);
        String token = server.latestToken();
        // The notify call is made to fail before the purchase is approved, so the store pays but
        // the server never confirms.
        server.failNext("WechatPay/appGoogleNotify");
        BillingTestHook.approveNextPurchase();
        PaySupport.tapRow(list, 0);
        AppTestSupport.waitUntil("the failed check", () -> server.requests().contains("WechatPay/appGoogleNotify"));
        AppTestSupport.idle();
        assertEquals("3", PaySupport.orders().get(0).state);
        // Zero gold on the server shows that nothing was credited while the order sat at state 3.
        assertEquals(0, ((Number) server.userInfo(token).get("gold")).intValue());

        networkReturns();
        AppTestSupport.waitUntil("credited", () -> ((Number) server.userInfo(token).get("gold")).intValue() == 100);
        List<String> calls = server.requests();
        // query > 0 requires that appQueryPurchase was sent and was not the first request; the
        // last notify must come after it, so the check is repeated only after the query.
        int query = calls.lastIndexOf("WechatPay/appQueryPurchase");
        assertTrue(query > 0 && calls.lastIndexOf("WechatPay/appGoogleNotify") > query);
        AppTestSupport.waitUntil("order done", () -> "5".equals(PaySupport.orders().get(0).state));
        AppTestSupport.waitUntil("profile", () -> UserInfoManager.INSTANCE.getUserInfo().getGold() == 100);

        // a subscription (acknowledged, not consumed) whose check failed: its row too, replayed the same way
        RecyclerView plans = ((FragmentBalanceDetailVipBinding) PaySupport.tab(balance, BalanceDetailVIPFragment.class).getBinding()).vipRv;
        AppTestSupport.waitUntil("plans", () -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 4);
        server.failNext("WechatPay/appGoogleNotify");
        BillingTestHook.approveNextPurchase();
        ((FragmentBalanceDetailVipBinding) PaySupport.tab(balance, BalanceDetailVIPFragment.class).getBinding()).vipPay.performClick();
        // Three notify calls: the coin pack's failed check, its replay, and this subscription's
        // failed check.
        AppTestSupport.waitUntil("the failed check", () -> PaySupport.calls("WechatPay/appGoogleNotify") == 3);
        // The subscription adds a second row, at index 1, left at state "3".
        AppTestSupport.waitUntil("its row", () -> PaySupport.orders().size() == 2);
        assertEquals("3", PaySupport.orders().get(1).state);
        networkReturns();
        AppTestSupport.waitUntil("vip", () -> "1".equals(server.userInfo(token).get("isVip")));
    }

    /** The device loses its network and gets it back. */
    private static void networkReturns() {
        // The callbacks are read from the shadow of the system ConnectivityManager, which holds
        // those the app registered.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // One Network object is passed to both events, so every callback sees the same network
        // leave and come back.
        Network network = ShadowNetwork.newInstance(1);
        shadowOf(cm).getNetworkCallbacks().forEach(c -> c.onLost(network));
        // The looper runs between the two events, so work posted on loss finishes before
        // availability is reported.
        AppTestSupport.idle();
        shadowOf(cm).getNetworkCallbacks().forEach(c -> c.onAvailable(network));
    }
}
