package com.altavio.bingtian.haokan;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.altavio.bingtian.haokan.data.manager.UserInfoManager;
import com.altavio.bingtian.haokan.databinding.FragmentBalanceBinding;
import com.altavio.bingtian.haokan.databinding.FragmentBalanceDetailVipBinding;
import com.altavio.bingtian.haokan.ui.activity.MainActivity;
import com.altavio.bingtian.haokan.ui.fragment.my.pay.BalanceDetailVIPFragment;
import com.altavio.bingtian.haokan.ui.fragment.my.pay.BalanceFragment;
import com.android.billingclient.api.BillingTestHook;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.ApiStubServer;

/** J18: Me page VIP card -> VIP tab; the picked plan is subscribed in the store, acknowledged, checked by the server. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeVipTest {

    @Test
    public void approvedSubscriptionMakesTheUserVip() {
        ApiStubServer server = AppTestSupport.server();
        MainActivity activity = AppTestSupport.launch().get();
        AppTestSupport.waitUntil("profile", () -> UserInfoManager.INSTANCE.getUserInfo() != null);
        activity.findViewById(R.id.rl_my).performClick();
        AppTestSupport.idle();
        activity.findViewById(R.id.cdv_balance).performClick();
        AppTestSupport.idleFor(Duration.ofMillis(200));
        BalanceFragment balance = (BalanceFragment) BuyCoinsTest.current(activity);
        BalanceDetailVIPFragment vip = (BalanceDetailVIPFragment) balance.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BalanceDetailVIPFragment).findFirst().get();
        FragmentBalanceDetailVipBinding binding = (FragmentBalanceDetailVipBinding) vip.getBinding();
        RecyclerView plans = binding.vipRv;
        AppTestSupport.waitUntil("plans", () -> plans.getAdapter() != null && plans.getAdapter().getItemCount() == 2);
        String token = server.latestToken();

        BillingTestHook.approveNextPurchase();
        binding.vipPay.performClick();
        AppTestSupport.waitUntil("vip", () -> "1".equals(UserInfoManager.INSTANCE.getUserInfo().isVip()));
        assertEquals("1", server.userInfo(token).get("isVip"));
        String header = ((FragmentBalanceBinding) balance.getBinding()).balanceText.getText().toString();
        assertEquals("VIP valid until " + UserInfoManager.INSTANCE.getUserInfo().getVipEndTime(), header);
    }
}
