/*
 * Two tests on purchase recovery, each starting from BillingTestHook.reset. In the first, coin row
 * 0 is bought with the order query failing, which leaves a stored order in state "3" while the
 * server already holds 100 gold; a relaunch drops the row after one appQueryPurchase and one
 * appGoogleNotify, and the gold stays 100. In the second, a VIP purchase whose first
 * appGoogleNotify fails leaves isVip "0", and the tvHf restore link sends a second notify that
 * makes the user VIP.
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.altavio.bingtian.haokan.databinding.FragmentBalanceDetailVipBinding;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.my.pay.BalanceDetailVIPFragment;
import com.altavio.bingtian.haokan.ui.fragment.my.pay.BalanceFragment;
import com.android.billingclient.api.BillingTestHook;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.ApiStubServer;

/** Rules the pay jobs rest on (J18/J21). */
@RunWith(RobolectricTestRunner.class)
public class PayRulesTest {

    /** The server credited the purchase but the app never learnt it: the next start drops the row and credits nothing twice. */
    @Test
    public void orderTheServerAlreadyCreditedIsDroppedAtTheNextStart() {
        ApiStubServer server = AppTestSupport.server();
        BillingTestHook.reset();
        ActivityController<MainActivity> first = AppTestSupport.launch();
        RecyclerView list = PaySupport.coinList(PaySupport.openBalance(first.get()));
        String token = server.latestToken();
        // Counts are taken before the purchase so each later call is measured as a delta.
        long queried = PaySupport.calls("WechatPay/appQueryPurchase"), notified = PaySupport.calls("WechatPay/appGoogleNotify");
        long asked = PaySupport.calls("WechatPay/getOrderRet");
        // Only the order query fails, yet the gold asserted below is already 100.
        server.failNext("WechatPay/getOrderRet");
        BillingTestHook.approveNextPurchase();
        PaySupport.tapRow(list, 0);
        AppTestSupport.waitUntil("the failed order query", () -> PaySupport.calls("WechatPay/getOrderRet") == asked + 1);
        AppTestSupport.idle();
        assertEquals("3", PaySupport.orders().get(0).state);
        assertEquals(100, ((Number) server.userInfo(token).get("gold")).intValue());

        first.pause().stop().destroy();
        // A fresh launch runs the start-up pass over the stored order rows.
        AppTestSupport.launch();
        AppTestSupport.waitUntil("the row dropped", () -> PaySupport.orders().isEmpty());
        // Exactly one query and one notify for the dropped row; gold staying at 100 shows nothing
        // was credited twice.
        assertEquals(queried + 1, PaySupport.calls("WechatPay/appQueryPurchase"));
        assertEquals(notified + 1, PaySupport.calls("WechatPay/appGoogleNotify"));
        assertEquals(100, ((Number) server.userInfo(token).get("gold")).intValue());
    }

    /** J18 restore: a subscription the store holds but the server never confirmed is reported again from the VIP tab's restore link. */
    @Test
    public void restoreReportsAHeldSubscription() {
        ApiStubServer server = AppTestSupport.server();
        BillingTestHook.reset();
        BalanceFragment balance = PaySupport.openBalance(AppTestSupport.launch().get());
        FragmentBalanceDetailVipBinding vip = (FragmentBalanceDetailVipBinding) PaySupport.tab(balance, BalanceDetailVIPFragment.class).getBinding();
        // All four plans must be bound before vipPay is clicked.
        AppTestSupport.waitUntil("plans", () -> vip.vipRv.getAdapter() != null && vip.vipRv.getAdapter().getItemCount() == 4);
        String token = server.latestToken();
        long notified = PaySupport.calls("WechatPay/appGoogleNotify");
        // The first notify fails, so the store holds the subscription while the server has not set
        // VIP.
        server.failNext("WechatPay/appGoogleNotify");
        BillingTestHook.approveNextPurchase();
        vip.vipPay.performClick();
        AppTestSupport.waitUntil("the failed check", () -> PaySupport.calls("WechatPay/appGoogleNotify") == notified + 1);
        AppTestSupport.idleFor(Duration.ofMillis(600));
        assertEquals("0", server.userInfo(token).get("isVip"));

        // tvHf is the restore link; the check below expects it to send a second notify.
        vip.tvHf.performClick();
        AppTestSupport.waitUntil("vip", () -> "1".equals(server.userInfo(token).get("isVip")));
        assertEquals(notified + 2, PaySupport.calls("WechatPay/appGoogleNotify"));
    }
}
