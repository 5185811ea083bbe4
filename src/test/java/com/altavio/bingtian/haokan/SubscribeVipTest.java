/*
 * Opens the balance page's VIP tab, waits for its four plans, approves the next store purchase and
 * taps pay. The app profile and the server must then both show isVip "1", and the balance header
 * must show the profile's VIP end time. Finally the single stored order must reach state "5" with
 * product type "subs".
 */
package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.altavio.bingtian.haokan.data.manager.UserInfoManager;
import com.altavio.bingtian.haokan.databinding.FragmentBalanceDetailVipBinding;
import com.altavio.bingtian.haokan.ui.fragment.my.pay.BalanceDetailVIPFragment;
import com.altavio.bingtian.haokan.ui.fragment.my.pay.BalanceFragment;
import com.android.billingclient.api.BillingTestHook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/** J18: Me page balance entry -> VIP tab; the picked plan is subscribed in the store, acknowledged, checked by the server. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeVipTest {

    @Test
    public void approvedSubscriptionMakesTheUserVip() {
        ApiStubServer server = AppTestSupport.server();
        BalanceFragment balance = PaySupport.openBalance(AppTestSupport.launch().get());
        FragmentBalanceDetailVipBinding binding = (FragmentBalanceDetailVipBinding) PaySupport.tab(balance, BalanceDetailVIPFragment.class).getBinding();
        RecyclerView plans = binding.vipRv;
        // The count is checked only after the adapter exists, since the list has none until the
        // plans load; the stub server supplies four plans.
        AppTestSupport.waitUntil("plans", () -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 4);
        String token = server.latestToken();

        BillingTestHook.approveNextPurchase();
        // No plan is picked here, so the pay button buys whichever plan the tab starts with.
        binding.vipPay.performClick();
        AppTestSupport.waitUntil("vip", () -> "1".equals(UserInfoManager.INSTANCE.getUserInfo().isVip()));
        assertEquals("1", server.userInfo(token).get("isVip"));
        // The expected header is built from the profile's own end time, so it follows whatever
        // date the server sends.
        assertEquals("VIP valid until " + UserInfoManager.INSTANCE.getUserInfo().getVipEndTime(), PaySupport.header(balance));
        // stored at step 3 when acknowledged, marked done (5) once the server credited it
        AppTestSupport.waitUntil("order done", () -> PaySupport.orders().size() == 1 && "5".equals(PaySupport.orders().get(0).state));
        // A second order row, or a coin purchase, would fail these checks.
        assertEquals("subs", PaySupport.orders().get(0).productType);
    }
}
